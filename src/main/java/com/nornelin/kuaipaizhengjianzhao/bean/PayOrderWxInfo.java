/*
 * Holds seven payment parameters as strings, with a getter and a setter for each. The fastjson
 * annotation is the only mapping that departs from the field names.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * WeChat Pay parameters from the submitted order's payInfo; the JSON key "package" is a Java
 * keyword, so it is read into packageValue.
 */
public class PayOrderWxInfo implements Serializable {

    private String appid;
    private String noncestr;
    /**
     * fastjson uses the key package for this field, so the name packageValue does not appear in
     * the JSON.
     */
    @JSONField(name = "package")
    private String packageValue;
    private String partnerid;
    private String prepayid;
    private String sign;
    /**
     * timestamp is a String rather than a number, so its digits are kept exactly as they arrive.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
