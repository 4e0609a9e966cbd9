package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Matching is plain substring testing in a fixed order, so the first code found anywhere in
     * the string wins, and reordering the checks changes results. Simplified Chinese markers are
     * tested first, then Traditional ones, and anything unmatched falls back to "zh". The returned
     * code is the one passed to setLocale.
     */
    public static String applyLanguage(Context context, String local) {
        if (!local.contains("zh_CN") && !local.contains("#Hans")) {
            if (!local.contains("zh_HK") && !local.contains("zh_TW") && !local.contains("Hant")) {
                if (local.contains("en")) {
                    setLocale(context, "en");
                    return "en";
                } else if (local.contains("ja")) {
                    setLocale(context, "ja");
                    return "ja";
                } else if (local.contains("ko")) {
                    setLocale(context, "ko");
                    return "ko";
                } else if (local.contains("fr")) {
                    setLocale(context, "fr");
                    return "fr";
                } else if (local.contains("pt")) {
                    setLocale(context, "pt");
                    return "pt";
                } else if (local.contains("es")) {
                    setLocale(context, "es");
                    return "es";
                } else if (local.contains("de")) {
                    setLocale(context, "de");
                    return "de";
                } else if (local.contains("ru")) {
                    setLocale(context, "ru");
                    return "ru";
                } else if (local.contains("hi")) {
                    setLocale(context, "hi");
                    return "hi";
                } else if (local.contains("in")) {
                    setLocale(context, "in");
                    return "in";
                } else if (local.contains("th")) {
                    setLocale(context, "th");
                    return "th";
                } else if (local.contains("vi")) {
                    setLocale(context, "vi");
                    return "vi";
                } else {
                    setLocale(context, "zh");
                    return "zh";
                }
            }
            setLocale(context, "zh_HK");
            return "zh_HK";
        }
        setLocale(context, "zh");
        return "zh";
    }

    /**
     * Uses the same ordering as applyLanguage, but reports Simplified Chinese as "cn" and
     * unmatched tags as "zh".
     */
    public static String getLanguageCode() {
        String cc = getLocaleTag();
        if (cc.contains("zh_CN") || cc.contains("#Hans")) {
            return "cn";
        }
        if (cc.contains("zh_HK") || cc.contains("zh_TW") || cc.contains("Hant")) {
            return "zh_HK";
        } else if (cc.contains("en")) {
            return "en";
        } else if (cc.contains("ja")) {
            return "ja";
        } else if (cc.contains("ko")) {
            return "ko";
        } else if (cc.contains("fr")) {
            return "fr";
        } else if (cc.contains("pt")) {
            return "pt";
        } else if (cc.contains("es")) {
            return "es";
        } else if (cc.contains("de")) {
            return "de";
        } else if (cc.contains("hi")) {
            return "hi";
        } else if (cc.contains("in")) {
            return "id";
        } else if (cc.contains("th")) {
            return "th";
        } else if (cc.contains("vi")) {
            return "vi";
        } else {
            return "zh";
        }
    }

    /**
     * Joins the language and country of the first system locale with "_", such as "en_US". The
     * country part can be empty, giving "en_".
     */
    public static String getLocaleTag() {
        Locale local = LocaleList.getDefault().get(0);
        return local.getLanguage() + "_" + local.getCountry();
    }

    /**
     * Returns false for zh_TW, zh_HK and a bare "zh_".
     */
    public static boolean isSimplifiedChinese() {
        String cc = getLocaleTag();
        return cc.contains("zh_CN") || cc.contains("zh_cn") || cc.contains("#Hans");
    }

    /**
     * Changes the process-wide default Locale as well as the context's resources. The fresh
     * Configuration carries only the locale, with its other fields left at their defaults.
     */
    public static void setLocale(Context context, String language) {
        int sep = language.indexOf('_');
        Locale locale = sep < 0 ? new Locale(language) : new Locale(language.substring(0, sep), language.substring(sep + 1));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
