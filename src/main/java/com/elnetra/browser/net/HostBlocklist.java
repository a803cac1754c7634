package com.elnetra.browser.net;

import android.content.Context;
import android.text.TextUtils;

import com.elnetra.browser.util.AssetReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.interlaken.common.device.IoUtils;

public final class HostBlocklist {
    private static HostBlocklist sInstance = null;
    // Filled on the loader thread while lookups read it, so each call holds the set's lock.
    private static Set<String> sHosts = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Captured once; both the stored lines and the looked-up hosts are lowercased with it, so they
     * compare alike.
     */
    private static Locale sLocale = Locale.getDefault();

    private Context mAppContext = null;
    /**
     * Checked by the constructor and isBlocked before starting a load, and cleared when the thread
     * ends, whether or not it read the asset.
     */
    private boolean mLoading = false;

    private HostBlocklist(Context context) {
        mAppContext = context.getApplicationContext();
        if (sHosts.isEmpty() && !mLoading) {
            loadHostsAsync();
        }
    }

    /**
     * Lazily creates the single instance; only the first caller's application context is kept.
     */
    public static synchronized HostBlocklist getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HostBlocklist(context);
        }
        return sInstance;
    }

    // Reads the "hosts.txt" asset line by line into the host set on a background thread.
    private synchronized void loadHostsAsync() {
        mLoading = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream asset = null;
                try {
                    asset = AssetReader.openAsset(mAppContext, "hosts.txt");
                } catch (Exception e) {
                }

                // With no asset the set stays empty, so the next isBlocked call tries again.
                if (asset == null) {
                    mLoading = false;
                    return;
                }
                try {
                    InputStreamReader streamReader = new InputStreamReader(asset, "UTF-8");
                    BufferedReader reader = new BufferedReader(streamReader);
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        // Each whole line becomes one entry after trimming and lowercasing.
                        String host = line.trim().toLowerCase(sLocale);
                        sHosts.add(host);
                    }
                    streamReader.close();
                    reader.close();
                } catch (IOException e) {
                } finally {
                    mLoading = false;
                    IoUtils.closeQuietly(asset);
                }
            }
        }).start();
    }

    private static String extractHost(String url) {
        String host = null;
        try {
            URI uri = new URI(url);
            host = uri.getHost();
            // A URI without a host part, such as a relative path, gives null.
            if (host == null) {
                host = null;
            } else if (host.startsWith("www.")) {
                host = host.substring(4);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
            host = null;
        }
        return host;
    }

    public final boolean isBlocked(String url) {
        // A null or empty URL is never blocked.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // An empty set triggers a fresh load, but this call still answers from the current set, so
        // URLs pass until the thread has filled it.
        if (sHosts == null || sHosts.isEmpty()) {
            if (!mLoading) {
                loadHostsAsync();
            }
        }

        String host = extractHost(url);
        // Only an exact host match counts: "ads.example.com" is not blocked by an entry
        // "example.com".
        return host != null && sHosts != null
                && sHosts.contains(host.toLowerCase(sLocale));
    }
}
