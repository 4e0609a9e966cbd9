/*
 * Any other resultCode, or null when unset, means the order is not confirmed as paid.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

/**
 * Reply to an order query: resultCode "SUCCESS" once the order is paid.
 */
public class PayOrderQueryInfo implements Serializable {

    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }
}
