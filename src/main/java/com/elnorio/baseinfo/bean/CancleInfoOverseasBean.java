/*
 * Holds five status strings about an account's cancellation conditions, described in the class
 * comment, through plain getters and setters without validation. It implements Serializable, so
 * instances can go through Java serialization, for example into a Bundle or Intent extra.
 */
package com.elnorio.baseinfo.bean;

import java.io.Serializable;

/**
 *  appleAuthStatus	        是否有授权
 *  thirdAccountStatus	    是否有第三方账号
 *  subscribeStatus	        是否在自动续费
 *  vipStatus	            是否是会员
 *  cancelStatus	        注销状态（APPLY：申请，CANCEL：注销）
 */
public class CancleInfoOverseasBean  implements Serializable {
    /**
     * Fields are package-private, so other classes in this package can read and write them
     * directly, bypassing the accessors; every field stays null until set.
     */
    String appleAuthStatus;
    String thirdAccountStatus;
    String subscribeStatus;
    String vipStatus;
    String cancelStatus;

    public String getAppleAuthStatus() {
        return appleAuthStatus;
    }

    public String getCancelStatus() {
        return cancelStatus;
    }

    public String getSubscribeStatus() {
        return subscribeStatus;
    }

    public String getThirdAccountStatus() {
        return thirdAccountStatus;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setAppleAuthStatus(String appleAuthStatus) {
        this.appleAuthStatus = appleAuthStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }

    public void setThirdAccountStatus(String thirdAccountStatus) {
        this.thirdAccountStatus = thirdAccountStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }
}
