/*
 * Holds one account cancellation record (status, application and expiry times, consumed days and
 * mobile number) as plain getter and setter pairs with no checks, so any string, including null,
 * can be set.
 */
package com.elnorio.baseinfo.bean;

public class CancleInfoBean {
    //    applyTime	申请注销时间
//    canncelTime	注销到期时间
//    consumeDays	消耗天数（会员剩余天数）
//    mobile	手机号
//    status	注销状态（APPLY：申请，CANCEL：注销）
    private String status;
    /**
     * Both times are kept as raw strings; nothing here parses or compares them.
     */
    private String applyTime;
    private String canncelTime;
    private int consumeDays;
    private String mobile;

    public String getApplyTime() {
        return applyTime;
    }

    public String getCanncelTime() {
        return canncelTime;
    }

    public int getConsumeDays() {
        return consumeDays;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCanncelTime(String canncelTime) {
        this.canncelTime = canncelTime;
    }

    public void setConsumeDays(int consumeDays) {
        this.consumeDays = consumeDays;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
