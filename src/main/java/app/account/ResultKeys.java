/*
 * Holds public string constants so that code comparing or storing these values shares one
 * spelling. Most values equal their constant's name, but not all. VIP_EXPIRE_TIME is
 * "VIP_EXPIRETIME" and VIP_TYPE is "VIPTYPE". The STATUS_CODE constants hold numeric strings such
 * as "9991" and "-1". Callers must use the constants rather than retyping the names.
 */
package app.account;

public class ResultKeys {
    public static final String ACCOUNT_ID = "ACCOUNT_ID";
    public static final String AUTO_PAY = "AUTO_PAY";
    public static final String AVATAR = "AVATAR";
    public static final String CHANGE_ACTIVITY_TIME = "CHANGE_ACTIVITY_TIME";
    public static final String DATA_ID = "DATA_ID";
    public static final String EMAIL = "EMAIL";
    public static final String FACEBOOK_USER_EMAIL = "FACEBOOK_USER_EMAIL";
    public static final String FREE_FLAG = "FREE_FLAG";
    public static final String GOOGLE_USER_EMAIL = "GOOGLE_USER_EMAIL";
    public static final String MOBILES = "MOBILES";
    public static final String NICK_NAME = "NICK_NAME";
    public static final String REAL_NAME_STATUS = "REAL_NAME_STATUS";
    public static final String REMAIN_TIME_SECONDS = "REMAIN_TIME_SECONDS";
    /**
     * These codes are strings, not ints, so they match only string values compared with equals.
     */
    public static final String STATUS_CODE_9991 = "9991";
    public static final String STATUS_CODE_NEG1 = "-1";
    public static final String STATUS_CODE_NEG2 = "-2";
    public static final String STATUS_CODE_NEG3 = "-3";
    public static final String STATUS_CODE_NEG4 = "-4";
    public static final String TIMES = "TIMES";
    public static final String TOKEN = "TOKEN";
    public static final String VIP_EXPIRE_DAYS = "VIP_EXPIRE_DAYS";
    public static final String VIP_EXPIRE_TIME = "VIP_EXPIRETIME";
    public static final String VIP_TYPE = "VIPTYPE";
    public static final String WECHAT_NICKNAME = "WECHAT_NICKNAME";
    public static final String WORDAGE = "WORDAGE";
}
