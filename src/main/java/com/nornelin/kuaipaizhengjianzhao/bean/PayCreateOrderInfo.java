/*
 * Only getters exist, so "SUCCESS".equals(status) is false for a reply that left status unset.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

/**
 * Reply to creating an order: status "SUCCESS" with the new orderId.
 */
public class PayCreateOrderInfo implements Serializable {

    private String status;
    private String orderId;

    public String getStatus() {
        return status;
    }

    public String getOrderId() {
        return orderId;
    }
}
