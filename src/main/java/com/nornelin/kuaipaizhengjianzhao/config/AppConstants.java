/*
 * Holds fixed strings and numbers that other classes use by name instead of repeating literals.
 * The only values with any logic are the four agreement URLs, which are built by putting
 * BuildConfig.BASE_URL in front of a path. Most values work as shared keys. The same string must
 * be used to write and read a preference, to post and filter an event, and to send and match an
 * intent action. Changing one value therefore breaks every place that pairs with it.
 */
package com.nornelin.kuaipaizhengjianzhao.config;

import com.nornelin.kuaipaizhengjianzhao.BuildConfig;

/**
 * App-wide constants: intent actions, request codes, preference keys, event types, app-server
 * paths (relative to BuildConfig.BASE_URL), identity keys and agreement pages (under it too).
 */
public class AppConstants {

    /**
     * AGREEMENT_PRIVACY_URL leaves a %s slot for the app name. Formatting it with this value gives
     * BASE_URL + "/agreement/privacy?app=kuaipaizhengjianzhao".
     */
    public static final String APP_NAME = "kuaipaizhengjianzhao";

    // Keys (placeholders: real values are issued to the app by its server operators)
    public static final String HEADER_KEY = "header-key-placeholder";
    public static final String BODY_KEY = "body-key-placeholder";
    public static final String UMENG_KEY = "umeng-key-placeholder";
    public static final String SHANYAN_APP_ID = "shanyan-app-id-placeholder";

    // App-server paths
    public static final String URL_EXTEND_CONFIG = "/app/common/extendConfig";
    /**
     * Each path begins with a slash and has no host, so it only works when joined to a base URL.
     * If the base URL ended in '/', the joined address would contain "//".
     */
    public static final String URL_ALIYUN_OSS_CONFIG = "/app/common/aliyunOssConfig";
    public static final String URL_PICUP_SEGMENTATION = "/app/picup/segmentation";
    public static final String URL_PICUP_FEATURE_PRESERVING = "/app/picup/featurePreserving";

    // Agreement pages, served by the app server (the privacy page takes the app name)
    public static final String AGREEMENT_PRIVACY_URL = BuildConfig.BASE_URL + "/agreement/privacy?app=%s";
    /**
     * Unlike the privacy URL, these have no format slot, so they are complete as soon as they are
     * concatenated.
     */
    public static final String AGREEMENT_USER_URL = BuildConfig.BASE_URL + "/agreement/user";
    public static final String VIP_URL = BuildConfig.BASE_URL + "/agreement/vip";
    public static final String ACCOUNT_CANCEL_PROXY_URL = BuildConfig.BASE_URL + "/agreement/accountCancel";

    // Intent "action" values
    public static final String ACTION_ID_PHOTO_IMMEDIATELY = "action_id_photo_immediately";
    /**
     * A receiving screen can only tell which flow started it by comparing against these exact
     * strings, so each action value must stay distinct.
     */
    public static final String ACTION_ID_PHOTO_COMIC = "action_id_photo_comic";
    public static final String ACTION_ID_PHOTO_RESIZE = "action_id_photo_resize";

    // Album request codes
    public static final int ALBUM_REQUEST_CODE_CUSTOM_SIZE = 2001;
    /**
     * The codes run from 2001 to 2004 and are all different, so one result handler can switch on
     * them. A new album code must not reuse any of these values.
     */
    public static final int ALBUM_REQUEST_CODE_CHANGE_BACKGROUND = 2002;
    public static final int ALBUM_REQUEST_CODE_RESIZE = 2003;
    public static final int ALBUM_REQUEST_CODE_COMPRESS = 2004;

    // SharedPreferences keys
    public static final String SP_HAS_AGREE_PRIVACY = "sp_has_agree_privacy";
    /**
     * These strings are the names stored on the device. Renaming a key leaves any value saved
     * under the old name unread. The three free-use counters have separate keys, so each feature's
     * count is kept apart.
     */
    public static final String SP_HAS_CLOTHES_SAVE_DB = "sp_has_clothes_save_db";
    public static final String SP_HAS_COLORS_SAVE_DB = "sp_has_colors_save_db";
    public static final String SP_SHANYAN_INIT_PHONE = "sp_shanyan_init_phone";
    public static final String SP_FREE_USE_COUNT_ID_PHOTO_CONSUMPTION = "sp_free_use_count_id_photo_consumption";
    public static final String SP_FREE_USE_COUNT_COMIC_CONSUMPTION = "sp_free_use_count_comic_consumption";
    public static final String SP_FREE_USE_COUNT_CHANGE_BG_CONSUMPTION = "sp_free_use_count_change_bg_consumption";
    public static final String SP_VIP_RETAIN_LAST_TIME = "sp_vip_retain_last_time";
    public static final String SP_VIP_PRODUCT_INFO_LIST = "sp_vip_product_info_list";

    // EventBus event types
    public static final String EVENT_LOGIN_STATE_CHANGE = "event_login_state_change";
    /**
     * The sender and the receiver must use the same constant. A mistyped literal copy would never
     * match.
     */
    public static final String EVENT_PORTFOLIO_REFRESH = "event_portfolio_refresh";
    public static final String EVENT_VIP_PAY_SUCCESS = "event_vip_pay_success";
    public static final String EVENT_VIP_QUERY_ORDER = "event_vip_query_order";
    public static final String EVENT_WECHAT_PAY_STATUS = "event_wechat_pay_status";
    public static final String EVENT_ID_PHOTO_SIZE_SELECT = "event_id_photo_size_select";

    // Background colour codes every basic size offers
    public static final String COLORS_ALL_BASIC = "1,2,3,4,5,6,7";

    // SMS code countdown (seconds) and its timer tag
    public static final int CODE_TIME = 60;
    /**
     * CODE_TIME is in seconds, so a countdown started from it ends after one minute.
     */
    public static final String TIME_TYPE_LOGIN = "time_type_login";
}
