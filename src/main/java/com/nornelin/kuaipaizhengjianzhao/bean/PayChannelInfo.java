/*
 * type is compared as a plain string; an unset type is null and matches neither channel.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

/**
 * A pay channel the server offers; type is "WECHAT_PAY" or "ALIPAY".
 */
public class PayChannelInfo implements Serializable {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
