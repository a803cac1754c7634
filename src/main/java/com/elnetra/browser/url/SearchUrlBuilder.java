/*
 * Builds a search URL by filling the format string stored under "b_t" with two "auto" values, the
 * locale tag and the query URL-encoded as UTF-8.
 */
package com.elnetra.browser.url;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.launcher.config.BrowserCommonPrefs;

import java.net.URLEncoder;
import java.util.Locale;

public final class SearchUrlBuilder {
    public static final String buildSearchUrl(Context context, String query) {
        try {
            String format = BrowserCommonPrefs.getInstance(context).getString("b_t");
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            String country = locale.getCountry();
            // English in the US gives en_US; with no country it is just en.
            String localeTag = !TextUtils.isEmpty(country) ? language + "_" + country : language;
            return String.format(format, new Object[]{"auto", "auto", localeTag, URLEncoder.encode(query, "UTF-8")});
        } catch (Exception e) {
            // If the format is missing or does not fit the four arguments, the raw query comes
            // back unchanged.
            return query;
        }
    }
}
