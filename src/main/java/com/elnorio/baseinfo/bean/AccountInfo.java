/*
 * Holds the signed-in account in public fields and mirrors them in PreferenceHelper. init loads
 * each field from its key with a default, saveInfo writes the same seventeen keys back, and clear
 * blanks both the fields and the stored keys. A caller edits the fields, then calls saveInfo for
 * them to be stored; an init after saveInfo returns those values. token and accountId sit outside
 * that pair: neither init nor saveInfo touches them, and only clear writes their keys.
 */
package com.elnorio.baseinfo.bean;

import util.PreferenceHelper;

public class AccountInfo {
    /**
     * Starts empty rather than null; clear resets it to empty and saveInfo does not store it.
     */
    public String token = "";

    public int times;//剩余次数
    public int vipExpireDays;//会员剩余时间天数
    public String email;
    /**
     * Has no initializer, so it is null until assigned; clear also sets it back to null while the
     * other strings become empty.
     */
    public String accountId;
    public String mNickName = "";//昵称
    public String mMobile = "";//手机号
    public String mAvatar = "";//头像地址
    public String mVipExpireTime = "";//会员到期时间
    /**
     * NORMAL is the value used by the initializer, by clear and as init's default when the VIPTYPE
     * key is absent.
     */
    public String vipType = "NORMAL";//会员类型
    public String dataid = "";
    public int remainTimeSeconds = 0;//剩余翻译时长
    public int wordage = 0;//剩余翻译字数翻译次数
    public String wechatNickname;//微信号昵称
    public String facebookUserEmail;
    public String googleUserEmail;
    public String realnameStatus;//实名认证状态
    public String freeFlag;//是否是有免费使用次数的人
    public String autoPay = "NO";//自动续费,默认是NO


    /**
     * Resets all nineteen fields to empty or default values and writes matching values to their
     * nineteen keys, including ACCOUNT_ID and TOKEN, so a later init no longer sees the earlier
     * account.
     */
    public void clear() {
        email = "";
        dataid = "";
        accountId = null;
        token = "";
        mNickName = "";
        mAvatar = "";
        mMobile = "";
        mVipExpireTime = "";
        remainTimeSeconds = 0;
        wordage = 0;
        times = 0;
        vipType = "NORMAL";
        vipExpireDays = 0;
        wechatNickname = "";
        facebookUserEmail = "";
        googleUserEmail = "";
        realnameStatus = "";
        freeFlag = "";
        autoPay = "NO";
        // Key names here must match those in init and saveInfo exactly; MOBILES and VIPTYPE are
        // spelled differently from their fields, so renaming a field does not rename its key.
        PreferenceHelper.getInstance().putString("EMAIL", "");
        PreferenceHelper.getInstance().putString("ACCOUNT_ID",
                "");
        PreferenceHelper.getInstance().putString("TOKEN",
                "");
        PreferenceHelper.getInstance().putString("NICK_NAME",
                "");
        PreferenceHelper.getInstance().putString("MOBILES",
                "");
        PreferenceHelper.getInstance().putString("AVATAR",
                "");
        PreferenceHelper.getInstance().putString("VIPTYPE",
                "NORMAL");
        PreferenceHelper.getInstance().putString(
                "VIP_EXPIRETIME", "");
        PreferenceHelper.getInstance().putString("WECHAT_NICKNAME", "");
        PreferenceHelper.getInstance().putString("DATA_ID", "");
        PreferenceHelper.getInstance().putInt("REMAIN_TIME_SECONDS", 0);
        PreferenceHelper.getInstance().putInt("WORDAGE", 0);
        PreferenceHelper.getInstance().putInt("TIMES", 0);
        PreferenceHelper.getInstance().putInt("VIP_EXPIRE_DAYS", 0);
        PreferenceHelper.getInstance().putString("FACEBOOK_USER_EMAIL", "");
        PreferenceHelper.getInstance().putString("GOOGLE_USER_EMAIL", "");
        PreferenceHelper.getInstance().putString("REAL_NAME_STATUS", "");
        PreferenceHelper.getInstance().putString("FREE_FLAG", "");
        PreferenceHelper.getInstance().putString("AUTO_PAY", "");

    }

    /**
     * Overwrites every field except token and accountId with the stored value or the given
     * default; for example, with no TIMES key stored, times becomes 0, and with no VIPTYPE key,
     * vipType becomes NORMAL.
     */
    public void init() {
        email = PreferenceHelper.getInstance().getString("EMAIL", "");
        dataid = PreferenceHelper.getInstance().getString("DATA_ID", "");
        remainTimeSeconds = PreferenceHelper.getInstance().getInt("REMAIN_TIME_SECONDS", 0);
        mNickName = PreferenceHelper.getInstance().getString("NICK_NAME", "");
        mMobile = PreferenceHelper.getInstance().getString("MOBILES", "");
        mAvatar = PreferenceHelper.getInstance().getString("AVATAR", "");
        vipType = PreferenceHelper.getInstance().getString("VIPTYPE", "NORMAL");
        mVipExpireTime = PreferenceHelper.getInstance().getString("VIP_EXPIRETIME", "");
        wechatNickname = PreferenceHelper.getInstance().getString("WECHAT_NICKNAME", "");
        wordage = PreferenceHelper.getInstance().getInt("WORDAGE", 0);
        times = PreferenceHelper.getInstance().getInt("TIMES", 0);
        vipExpireDays = PreferenceHelper.getInstance().getInt("VIP_EXPIRE_DAYS", 0);
        facebookUserEmail = PreferenceHelper.getInstance().getString("FACEBOOK_USER_EMAIL", "");
        googleUserEmail = PreferenceHelper.getInstance().getString("GOOGLE_USER_EMAIL", "");
        realnameStatus = PreferenceHelper.getInstance().getString("REAL_NAME_STATUS", "");
        freeFlag = PreferenceHelper.getInstance().getString("FREE_FLAG", "");
        autoPay = PreferenceHelper.getInstance().getString("AUTO_PAY", "NO");

    }

    /**
     * Writes the current field values to the keys init reads; call it after changing fields so a
     * later init sees them.
     */
    public void saveInfo() {
        PreferenceHelper.getInstance().putString("EMAIL", email);
        PreferenceHelper.getInstance().putString("DATA_ID", dataid);
        PreferenceHelper.getInstance().putString("NICK_NAME", mNickName);
        PreferenceHelper.getInstance().putString("MOBILES", mMobile);
        PreferenceHelper.getInstance().putString("AVATAR", mAvatar);
        PreferenceHelper.getInstance().putString("VIPTYPE", vipType);
        PreferenceHelper.getInstance().putString("VIP_EXPIRETIME", mVipExpireTime);
        PreferenceHelper.getInstance().putInt("REMAIN_TIME_SECONDS", remainTimeSeconds);
        PreferenceHelper.getInstance().putString("WECHAT_NICKNAME", wechatNickname);
        PreferenceHelper.getInstance().putInt("WORDAGE", wordage);
        PreferenceHelper.getInstance().putInt("TIMES", times);
        PreferenceHelper.getInstance().putInt("VIP_EXPIRE_DAYS", vipExpireDays);
        PreferenceHelper.getInstance().putString("FACEBOOK_USER_EMAIL", facebookUserEmail);
        PreferenceHelper.getInstance().putString("GOOGLE_USER_EMAIL", googleUserEmail);
        PreferenceHelper.getInstance().putString("REAL_NAME_STATUS", realnameStatus);
        PreferenceHelper.getInstance().putString("FREE_FLAG", freeFlag);
        PreferenceHelper.getInstance().putString("AUTO_PAY", autoPay);
    }
}
