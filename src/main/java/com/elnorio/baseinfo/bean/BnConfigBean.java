/*
 * Carries app-wide settings supplied once through the constructor: identity strings, the base URL,
 * header and body signing keys, language, package name and region flags. albumColor, albumBtnStr
 * and isNewLoginCallback are not constructor parameters and keep their initial values until
 * assigned.
 */
package com.elnorio.baseinfo.bean;

import util.StringHelper;

public class BnConfigBean{
    public String appName;              // 应用名称
    public String channel;              // 渠道
    public String versionName;          // 版本号
    public String uuid;                 // 数据唯一id
    public String baseUrl;              // 接口域名
    public String headerKey;            // 签名密钥
    public String bodyKey;              // 签名密钥
    public String language;             // 设备语言
    public int albumColor = 0xFF0152F3;        // 图片选择器(专辑页)返回箭头颜色
    public String albumBtnStr = "确认";        // 图片选择器(专辑页)确认按钮文本


    //============================================
    public boolean isNewLoginCallback = false;//是否是新的登录回调

    public String packageName;          // 包名
    public String overSeaFlag;          // 海外标识
    /**
     * Copied straight from the constructor argument; this class attaches no meaning to it.
     */
    public boolean isBlack;
    public String showAppName;          // 显示的应用名称

    public BnConfigBean(String appName, String channel, String versionName, String uuid, String baseUrl,
                        String headerKey, String bodyKey, String language, String packageName,String overSeaFlag,boolean isBlack,String showAppName) {

        this.appName = appName;
        this.channel = channel;
        this.versionName = versionName;
        this.uuid = uuid;
        this.baseUrl = baseUrl;
        this.headerKey = headerKey;
        this.bodyKey = bodyKey;
        // When StringHelper.isEmpty accepts the argument, language becomes zh; any other value,
        // such as en, is kept as given.
        if (StringHelper.isEmpty(language)) {
            this.language = "zh";
        } else {
            this.language = language;
        }
        this.packageName = packageName;
        this.overSeaFlag = overSeaFlag;
        this.isBlack = isBlack;
        this.showAppName = showAppName;

    }
}
