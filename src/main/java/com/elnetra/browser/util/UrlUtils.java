package com.elnetra.browser.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Host and site name of a URL, for labels and letter tiles.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** "https://m.example.com/a" gives "m.example.com"; a URL without a scheme counts as http. */
    public static String getHost(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String host = Uri.parse(url.contains("://") ? url : "http://" + url).getHost();
        return host == null ? url : host;
    }

    /** The last two labels of the host: "https://m.example.com/a" gives "example.com". */
    public static String getDomain(String url) {
        String host = getHost(url);
        if (TextUtils.isEmpty(host)) {
            return host;
        }
        int last = host.lastIndexOf('.');
        int cut = last > 0 ? host.lastIndexOf('.', last - 1) : -1;
        return host.substring(cut + 1);
    }
}
