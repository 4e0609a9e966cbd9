/*
 * Lists the event id strings reported for analytics. Each id begins with a prefix for its screen
 * or popup, such as home_, paishe_, album_ or vip_. Callers pass one of these constants, and the
 * string itself is what gets recorded. Two constants must therefore never share a value, and a
 * renamed string no longer lines up with records made under the old one.
 */
package com.nornelin.kuaipaizhengjianzhao.config;

/**
 * Analytics event ids and the "from" scene values sent with them (see util.UmengUtil).
 */
public class UmengConstants {

    /**
     * The constants are sorted alphabetically by name, not by screen flow, and within each prefix
     * the same order holds. Keeping that order makes a duplicate easy to spot.
     */
    public static final String EVENT_AGREEMENT_AGREE_CLICK = "agreement_agree_click";
    /**
     * The _from_ ids name the entry point rather than an action. The same album screen has one id
     * per caller, so whoever opens it decides which id to report.
     */
    public static final String EVENT_ALBUM_FROM_DETAIL = "album_from_detail";
    public static final String EVENT_ALBUM_FROM_HUANBEIJING = "album_from_huanbeijing";
    public static final String EVENT_ALBUM_FROM_MODIFY_CHICUN = "album_from_modify_chicun";
    public static final String EVENT_ALBUM_FROM_PAISHE = "album_from_paishe";
    public static final String EVENT_ALBUM_FROM_ZIDINGYI = "album_from_zidingyi";
    public static final String EVENT_ALBUM_QUEREN_CLICK = "album_queren_click";
    /**
     * The _show ids mark that a screen was displayed. The _click ids join a screen prefix with the
     * control that was pressed.
     */
    public static final String EVENT_ALBUM_SHOW = "album_show";
    public static final String EVENT_CUT_NEXT_CLICK = "cut_next_click";
    public static final String EVENT_EDIT_NEXT_CLICK = "edit_next_click";
    public static final String EVENT_HOME_ALLCHICUN_CLICK = "home_allchicun_click";
    public static final String EVENT_HOME_ERCUN_CLICK = "home_ercun_click";
    public static final String EVENT_HOME_HUANBEIJING_CLICK = "home_huanbeijing_click";
    public static final String EVENT_HOME_MAKE_CLICK = "home_make_click";
    public static final String EVENT_HOME_MANHUAZJZ_CLICK = "home_manhuazjz_click";
    public static final String EVENT_HOME_MODIFYCHICUN_CLICK = "home_modifychicun_click";
    public static final String EVENT_HOME_SHOW = "home_show";
    public static final String EVENT_HOME_YASUOPHOTO_CLICK = "home_yasuophoto_click";
    public static final String EVENT_HOME_YICUN_CLICK = "home_yicun_click";
    public static final String EVENT_HOME_ZIDINGYI_CLICK = "home_zidingyi_click";
    public static final String EVENT_HUANBEIJING_FINISH_CLICK = "huanbeijing_finish_click";
    public static final String EVENT_PAISHE_ALBUM_CLICK = "paishe_album_click";
    /**
     * There are four paishe_from_ ids, one for each way into that screen. A new entry path needs
     * its own id here, or it would be counted under an existing one.
     */
    public static final String EVENT_PAISHE_FROM_DETAIL = "paishe_from_detail";
    public static final String EVENT_PAISHE_FROM_MAKEBUTTON = "paishe_from_makebutton";
    public static final String EVENT_PAISHE_FROM_MANHUA = "paishe_from_manhua";
    public static final String EVENT_PAISHE_FROM_ZIDINGYI = "paishe_from_zidingyi";
    public static final String EVENT_PAISHE_PAISHE_CLICK = "paishe_paishe_click";
    public static final String EVENT_PAISHE_QUEREN_AGAIN_CLICK = "paishe_queren_again_click";
    public static final String EVENT_PAISHE_QUEREN_USE_CLICK = "paishe_queren_use_click";
    public static final String EVENT_PAISHE_SHOW = "paishe_show";
    public static final String EVENT_SAVEPHOTO_SAVE_CLICK = "savephoto_save_click";
    public static final String EVENT_SAVEPHOTO_SHARE_CLICK = "savephoto_share_click";
    public static final String EVENT_SIZEPOP_SIZE_CLICK = "sizepop_size_click";
    public static final String EVENT_VIP_CANCEL_CLICK = "vip_cancel_click";
    public static final String EVENT_VIP_CLOSE_CLICK = "vip_close_click";
    public static final String EVENT_VIP_FAIL_CLICK = "vip_fail_click";
    /**
     * There are four vip_from_ ids, each recording which feature led to the VIP screen. They are
     * separate from vip_show, which counts the display whatever its source.
     */
    public static final String EVENT_VIP_FROM_HUANBEIJING = "vip_from_huanbeijing";
    public static final String EVENT_VIP_FROM_MANHUA = "vip_from_manhua";
    public static final String EVENT_VIP_FROM_SAVE = "vip_from_save";
    public static final String EVENT_VIP_FROM_SHARE = "vip_from_share";
    public static final String EVENT_VIP_SHOW = "vip_show";
    public static final String EVENT_VIP_SUCCESS_CLICK = "vip_success_click";
    /**
     * The same popup has two ids, one per button, so closing it and opening VIP are counted apart.
     */
    public static final String EVENT_WANLIUPOP_VIP_CLOSE_CLICK = "wanliupop_vip_close_click";
    public static final String EVENT_WANLIUPOP_VIP_OPEN_CLICK = "wanliupop_vip_open_click";
}
