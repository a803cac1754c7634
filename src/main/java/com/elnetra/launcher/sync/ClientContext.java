/*
 * Holds an Android context and the default locale captured at construction, and offers a
 * hex-to-bytes helper that returns null instead of throwing on short or undecodable input.
 */
package com.elnetra.launcher.sync;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

import org.interlaken.common.device.HexCodec;

/**
 * Holding the client runtime context when communicating with server.
 */
public final class ClientContext {

    public final Context context;
    public final Locale locale = Locale.getDefault();

    public ClientContext(Context context) {
        this.context = context;
    }

    /**
     * Returns null for null, empty or under-eight-character input and whenever the decoder throws,
     * so callers must null-check; a seven-character string yields null without being decoded.
     */
    public static byte[] decodeHex(String string) {
        byte[] result = null;
        if (!TextUtils.isEmpty(string) && string.length() >= 8) {
            try {
                result = HexCodec.decode(string);
            } catch (Exception e) {
                // Ignore
            }
        }
        return result;
    }
}
