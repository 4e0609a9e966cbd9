/*
 * Holds a user profile: counters for remaining seconds, wordage and times as ints that start at 0,
 * text fields for contact, login and realname data, and a list of VipGroupInfos, each with its own
 * membership values. The top level and each group both carry times, vipExpireDays and
 * vipExpireTime, with the counters typed as int at the top level and as String inside a group.
 * Every accessor is a plain getter or setter with no checks.
 */
package com.elnorio.baseinfo.bean;

import java.util.ArrayList;

public class UserInfoBean {

    private int remainTimeSeconds = 0;//剩余翻译时长
    private int wordage = 0;//剩余翻译字数翻译次数
    /**
     * Starts at 0 like the two counters above, unlike the String and list fields, which are null
     * until set.
     */
    private int times = 0;
    private String dataId;
    private String email;
    private String facebookUserEmail;
    private String freeFlag;
    private String googleUserEmail;
    private String headImg;
    private String mobile;
    private String nickname;
    private String realnameStatus;
    /**
     * A free-form string; nothing in this class restricts its values.
     */
    private String type;
    /**
     * An int here, while the same-named value inside VipGroupInfos is a String, so code moving
     * values between them must parse or format; for example, the string 30 becomes the int 30.
     */
    private int vipExpireDays;
    private String vipExpireTime;
    /**
     * Null until set, so callers reading it should expect null as well as an empty list.
     */
    private ArrayList<VipGroupInfos> vipGroupInfos;
    private String wechatNickname;

    /**
     * One membership group; all six values are strings, including times and vipExpireDays, and
     * each group keeps its own autoPay and vipType.
     */
    public static class VipGroupInfos {
        private String autoPay;
        private String groupType;
        private String times;
        private String vipExpireDays;
        private String vipExpireTime;
        private String vipType;

        public String getAutoPay() {
            return autoPay;
        }

        public String getGroupType() {
            return groupType;
        }

        public String getTimes() {
            return times;
        }

        public String getVipExpireDays() {
            return vipExpireDays;
        }

        public String getVipExpireTime() {
            return vipExpireTime;
        }

        public String getVipType() {
            return vipType;
        }

        public void setAutoPay(String autoPay) {
            this.autoPay = autoPay;
        }

        public void setGroupType(String groupType) {
            this.groupType = groupType;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setVipExpireDays(String vipExpireDays) {
            this.vipExpireDays = vipExpireDays;
        }

        public void setVipExpireTime(String vipExpireTime) {
            this.vipExpireTime = vipExpireTime;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }
    }

    public String getDataId() {
        return dataId;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookUserEmail() {
        return facebookUserEmail;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getGoogleUserEmail() {
        return googleUserEmail;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public int getTimes() {
        return times;
    }

    public String getType() {
        return type;
    }

    public int getVipExpireDays() {
        return vipExpireDays;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing groups through it changes
     * this bean.
     */
    public ArrayList<VipGroupInfos> getVipGroupInfos() {
        return vipGroupInfos;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public int getWordage() {
        return wordage;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookUserEmail(String facebookUserEmail) {
        this.facebookUserEmail = facebookUserEmail;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setGoogleUserEmail(String googleUserEmail) {
        this.googleUserEmail = googleUserEmail;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRealnameStatus(String realnameStatus) {
        this.realnameStatus = realnameStatus;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
    }

    /**
     * Accepts any int, including negatives; no range is enforced.
     */
    public void setTimes(int times) {
        this.times = times;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVipExpireDays(int vipExpireDays) {
        this.vipExpireDays = vipExpireDays;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    /**
     * Keeps the given list reference, so later edits by the caller show through getVipGroupInfos.
     */
    public void setVipGroupInfos(ArrayList<VipGroupInfos> vipGroupInfos) {
        this.vipGroupInfos = vipGroupInfos;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public void setWordage(int wordage) {
        this.wordage = wordage;
    }
}
