/*
 * Chooses which of the localized error strings carried by an XResult to show, based on the
 * language and country of the default display locale.
 */
package app.util;

import com.elnorio.baseinfo.bean.XResult;

import java.util.Locale;

import util.StringHelper;

public class ErrorMessages {
    /**
     * Chinese language codes use errorMsg as the base text and prefer the Hong Kong or Taiwan
     * variant when StringHelper.isEmpty does not report it empty. Every other listed language
     * falls back to errorMsgEn instead.
     */
    public static String getLocalizedErrorMessage(XResult result) {
        // Reads the DISPLAY category, so a separately set format locale has no effect here.
        Locale locale = Locale.getDefault(Locale.Category.DISPLAY);
        String lang = locale.getLanguage();
        String country = locale.getCountry();
        // "zh", "yue" and "cn" all take this branch. A zh_SG locale returns errorMsg, because only
        // HK and TW have their own fields.
        if ("zh".equals(lang) || "yue".equals(lang) || "cn".equals(lang)) {
            if ("HK".equals(country)) {
                return StringHelper.isEmpty(result.errorMsgHk) ? result.errorMsg : result.errorMsgHk;
            } else if ("TW".equals(country)) {
                return StringHelper.isEmpty(result.errorMsgTw) ? result.errorMsg : result.errorMsgTw;
            } else {
                return result.errorMsg;
            }
        } else if ("fr".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgFr) ? result.errorMsgEn : result.errorMsgFr;
        } else if ("ja".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgJa) ? result.errorMsgEn : result.errorMsgJa;
        } else if ("pt".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgPt) ? result.errorMsgEn : result.errorMsgPt;
        } else if ("es".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgEs) ? result.errorMsgEn : result.errorMsgEs;
        } else if ("de".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgDe) ? result.errorMsgEn : result.errorMsgDe;
        } else if ("ko".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgKo) ? result.errorMsgEn : result.errorMsgKo;
        } else if ("ru".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgRu) ? result.errorMsgEn : result.errorMsgRu;
        } else if ("hi".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgHi) ? result.errorMsgEn : result.errorMsgHi;
        } else if ("in".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgIn) ? result.errorMsgEn : result.errorMsgIn;
        } else if ("th".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgTh) ? result.errorMsgEn : result.errorMsgTh;
        } else if ("vi".equals(lang)) {
            return StringHelper.isEmpty(result.errorMsgVi) ? result.errorMsgEn : result.errorMsgVi;
        } else if ("en".equals(lang)) {
            return result.errorMsgEn;
        }
        return result.errorMsgEn;
    }
}
