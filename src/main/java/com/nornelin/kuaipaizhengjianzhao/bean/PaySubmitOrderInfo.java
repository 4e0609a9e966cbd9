/*
 * Serializable result of submitting a payment order: a pay-info string plus a result code and
 * message, all kept as raw strings with no parsing here.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

public class PaySubmitOrderInfo implements Serializable {

    /**
     * Kept exactly as received, and null until set.
     */
    private String payInfo;
    private String resultCode;
    private String resultMsg;

    public String getPayInfo() {
        return payInfo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
