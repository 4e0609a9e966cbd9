/*
 * Describes one subscription with six string fields, covering agreement state, text content, next
 * deduction time, next renewal amount, pay channel and type, through plain getters and setters.
 */
package com.elnorio.baseinfo.bean;

public class SubscriptionBean {
    private String agreementState;
    private String content;
    /**
     * Time and amount stay as strings, so any date parsing or arithmetic falls to the caller; no
     * field has a default, so each is null until set.
     */
    private String nextDeductTime;
    private String nextRenewalAmount;
    private String payChannel;
    private String type;

    public String getAgreementState() {
        return agreementState;
    }

    public String getContent() {
        return content;
    }

    public String getNextDeductTime() {
        return nextDeductTime;
    }

    public String getNextRenewalAmount() {
        return nextRenewalAmount;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getType() {
        return type;
    }

    public void setAgreementState(String agreementState) {
        this.agreementState = agreementState;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNextDeductTime(String nextDeductTime) {
        this.nextDeductTime = nextDeductTime;
    }

    public void setNextRenewalAmount(String nextRenewalAmount) {
        this.nextRenewalAmount = nextRenewalAmount;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setType(String type) {
        this.type = type;
    }
}
