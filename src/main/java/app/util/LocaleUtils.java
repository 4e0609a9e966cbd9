/*
 * Maps a locale tag to one of a fixed set of app languages by substring tests. It can apply the
 * chosen language to the process default and to a context's resources, or just report a code for
 * the device's first preferred locale. applyLanguage and getLanguageCode share the same test order
 * but return different codes in some cases: simplified Chinese is "zh" in one and "cn" in the
 * other, and a tag containing "in" gives "in" in one and "id" in the other.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Requires a non-null tag. The tests are case-sensitive substring checks in a fixed order, so
     * the first match wins, and anything unmatched, such as "sv_SE", falls back to "zh".
     * Traditional-Chinese markers yield "zh_HK", which setLocale splits into a language and a
     * country.
     */
    public static String applyLanguage(Context context, String localeTag) {
        // "#Hans" and "Hant" match script text of the kind Locale.toString produces
        // ("zh_CN_#Hans"); tags built by getLocaleTag never contain a script.
        if (!localeTag.contains("zh_CN") && !localeTag.contains("#Hans")) {
            if (!localeTag.contains("zh_HK") && !localeTag.contains("zh_TW") && !localeTag.contains("Hant")) {
                if (localeTag.contains("en")) {
                    setLocale(context, "en");
                    return "en";
                } else if (localeTag.contains("ja")) {
                    setLocale(context, "ja");
                    return "ja";
                } else if (localeTag.contains("ko")) {
                    setLocale(context, "ko");
                    return "ko";
                } else if (localeTag.contains("fr")) {
                    setLocale(context, "fr");
                    return "fr";
                } else if (localeTag.contains("pt")) {
                    setLocale(context, "pt");
                    return "pt";
                } else if (localeTag.contains("es")) {
                    setLocale(context, "es");
                    return "es";
                } else if (localeTag.contains("de")) {
                    setLocale(context, "de");
                    return "de";
                } else if (localeTag.contains("ru")) {
                    setLocale(context, "ru");
                    return "ru";
                } else if (localeTag.contains("hi")) {
                    setLocale(context, "hi");
                    return "hi";
                } else if (localeTag.contains("in")) {
                    setLocale(context, "in");
                    return "in";
                } else if (localeTag.contains("th")) {
                    setLocale(context, "th");
                    return "th";
                } else if (localeTag.contains("vi")) {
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
     * Reads the device's first preferred locale and changes nothing.
     */
    public static String getLanguageCode() {
        String localeTag = getLocaleTag();
        if (localeTag.contains("zh_CN") || localeTag.contains("#Hans")) {
            return "cn";
        }
        if (localeTag.contains("zh_HK") || localeTag.contains("zh_TW") || localeTag.contains("Hant")) {
            return "zh_HK";
        } else if (localeTag.contains("en")) {
            return "en";
        } else if (localeTag.contains("ja")) {
            return "ja";
        } else if (localeTag.contains("ko")) {
            return "ko";
        } else if (localeTag.contains("fr")) {
            return "fr";
        } else if (localeTag.contains("pt")) {
            return "pt";
        } else if (localeTag.contains("es")) {
            return "es";
        } else if (localeTag.contains("de")) {
            return "de";
        } else if (localeTag.contains("ru")) {
            return "ru";
        } else if (localeTag.contains("hi")) {
            return "hi";
        } else if (localeTag.contains("in")) {
            return "id";
        } else if (localeTag.contains("th")) {
            return "th";
        } else if (localeTag.contains("vi")) {
            return "vi";
        } else {
            return "zh";
        }
    }

    /**
     * Language and country joined by an underscore, such as "en_US"; a locale without a country
     * gives "en_".
     */
    public static String getLocaleTag() {
        Locale locale = LocaleList.getDefault().get(0);
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static boolean isSimplifiedChinese() {
        String localeTag = getLocaleTag();
        // A zh_TW or zh_SG tag gives false here.
        return localeTag.contains("zh_CN") || localeTag.contains("zh_cn") || localeTag.contains("#Hans");
    }

    /**
     * Splits at the first underscore, so "zh_HK" becomes language zh and country HK. It sets the
     * JVM-wide default locale, then pushes a new Configuration holding only that locale into the
     * context's resources.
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
