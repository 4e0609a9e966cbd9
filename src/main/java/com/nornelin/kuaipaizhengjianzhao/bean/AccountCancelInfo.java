/*
 * Serializable record of an account cancellation request: apply time, cancel time, consumed days,
 * mobile number and status. All values are plain strings with no parsing or validation, and each
 * getter and setter mirrors one field.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

import java.io.Serializable;

public class AccountCancelInfo implements Serializable{


    private String applyTime;
    private String canncelTime;
    private String consumeDays;
    private String mobile;
    private String status;
    public String getApplyTime() {
        return applyTime;
    }

    public String getCanncelTime() {
        return canncelTime;
    }

    public String getConsumeDays() {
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

    public void setConsumeDays(String consumeDays) {
        this.consumeDays = consumeDays;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setStatus(String status) {
        this.status = status;
    }




    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 5541222638986405491L;
}
