/*
 * Plain holder for the result of an image-processing job: state, error code and message, end time,
 * content, an array of raw strings and an array of result URLs. It is not Serializable and does no
 * checking.
 */
package com.nornelin.kuaipaizhengjianzhao.bean;

public class ImageFeaturePreservingInfo {

    private String content;
    private String endTime;
    private String errorCode;
    private String errorMessage;
    private String[] raws;
    private String state;
    private String[] thirdResultUrls;

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the stored array itself, so writing to it changes this bean; the setters likewise
     * keep the caller's array.
     */
    public String[] getRaws() {
        return raws;
    }

    public String getState() {
        return state;
    }

    public String[] getThirdResultUrls() {
        return thirdResultUrls;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRaws(String[] raws) {
        this.raws = raws;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setThirdResultUrls(String[] thirdResultUrls) {
        this.thirdResultUrls = thirdResultUrls;
    }
}
