/*
 * A mutable, serializable record with a getter and a setter for every field; any String field left
 * unset is null.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

/**
 * A VIP product; type is WEEK, MONTH, SEASON, YEAR or FOREVER and discountPrice the price paid.
 */
public class VIPProductInfo implements Serializable {

    private String productId;
    private String productName;
    /**
     * A primitive double reads 0.0 when unset, never null. Like any double it may not hold
     * decimals exactly: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double discountPrice;
    private String remarks;
    private String tag;
    /**
     * type is a plain string, so it must be compared with equals against the five names; a null
     * type matches none of them.
     */
    private String type;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }
}
