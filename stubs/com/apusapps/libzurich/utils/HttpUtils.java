/*
 * Stand-in for the maker's com.apusapps libzurich library, which no registry serves: HTTP reply
 * helpers.
 */
package com.apusapps.libzurich.utils;

import org.apache.http.Header;
import org.apache.http.HttpResponse;

public final class HttpUtils {
    private HttpUtils() {
    }

    /** Whether the reply body is gzip-encoded (Content-Encoding: gzip). */
    public static boolean isGzipped(HttpResponse response) {
        Header encoding = response.getFirstHeader("Content-Encoding");
        return encoding != null && "gzip".equalsIgnoreCase(encoding.getValue().trim());
    }
}
