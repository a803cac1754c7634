/*
 * Fetches a survey offer from a server and hands it to a callback. fetch does the work on a
 * ThreadPool worker: buildQuery assembles device and app parameters, the base URL is read from
 * feedback.prop, download performs the GET, and the JSON reply is parsed into a ComplaintResult.
 * The static requesting flag allows one fetch at a time, and a call made while one is running gets
 * null at once. Callbacks run on the worker thread, not on the caller's thread.
 */
package com.elnetra.feedback;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.elnetra.launcher.config.PropertyStore;
import com.sword.a.PackageInfoUtils;

import java.io.InputStream;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.ByteArrayBuffer;
import org.interlaken.common.concurrent.ThreadPool;
import org.interlaken.common.device.DeviceInfo;
import org.interlaken.common.net.NetClient;
import org.interlaken.common.utils.HashUtils;
import org.json.JSONObject;

public final class ComplaintClient {

    /** The survey server: complaint.url in feedback.prop. */
    private static final String COMPLAINT_URL_KEY = "complaint.url";
    /**
     * Set in fetch while the class lock is held and cleared by the worker. It is volatile so the
     * next caller sees the worker's reset.
     */
    private static volatile boolean requesting = false;

    public static interface ResultCallback {
        void onResult(ComplaintResult result);
    }

    /**
     * Outcome of one fetch: failed and error describe a failure, and valid is true only when url
     * and the decoded title are both non-empty.
     */
    public static final class ComplaintResult {

        boolean failed = false;
        String error = null;

        boolean valid;
        String title;
        String url;
    }

    /**
     * Synchronized so the check and set of requesting cannot interleave between two callers. The
     * network work happens after this method returns.
     */
    public static synchronized void fetch(final Context context, final ResultCallback callback) {
        if (requesting) {
            // A second request while one is running is answered with null, not with a failed
            // result.
            callback.onResult(null);
            return;
        }
        requesting = true;

        ThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                ComplaintResult info = new ComplaintResult();

                String query = buildQuery(context);
                if (TextUtils.isEmpty(query)) {
                    info.error = "invalid params";
                    info.failed = true;
                    // requesting is cleared before the callback, so the callback may start a new
                    // fetch.
                    requesting = false;
                    if (callback != null) {
                        callback.onResult(info);
                    }
                    return;
                }

                boolean okFlag = false;
                // The query already begins with '?', so it is appended directly after the stored
                // URL, e.g. base + "?client_id=..&channel=..".
                String urlPath = new PropertyStore(context, "feedback.prop").getString(COMPLAINT_URL_KEY) + query;

                byte[] result = download(urlPath);
                if (result != null) {
                    try {
                        // The body is decoded with the platform default charset. Only the title is
                        // Base64 and decoded as UTF-8.
                        String dataStr = new String(result);
                        JSONObject json = new JSONObject(dataStr);
                        int error = json.getInt("error_code");
                        // A nonzero error_code leaves okFlag false and is reported as an invalid
                        // response. A parse error or a missing key reaches the same outcome
                        // through the catch.
                        if (error == 0) {
                            JSONObject data = json.getJSONObject("data");
                            info.url = data.getString("url");
                            info.title = data.getString("title");
                            // The title is sent Base64-encoded and decoded as UTF-8 text. A bad
                            // encoding throws into the catch below.
                            info.title = new String(Base64.decode(info.title,
                                    Base64.NO_WRAP), "utf-8");

                            Uri.parse(info.url);
                            if (!TextUtils.isEmpty(info.url) && !TextUtils.isEmpty(info.title)) {
                                info.valid = true;
                            }
                            // okFlag marks a well-formed reply even when valid stays false, so an
                            // empty url or title gives a result that is neither failed nor valid.
                            okFlag = true;
                        }
                    } catch (Exception e) {
                    }
                }

                if (!okFlag) {
                    info.error = "repsone is invalid";
                    info.failed = true;
                    requesting = false;
                    if (callback != null) {
                        callback.onResult(info);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(info);
                    }
                    requesting = false;
                }
            }
        });
    }

    /**
     * Blocking GET with timeouts of 5000 and 30000 ms. It returns the body bytes for a 2xx status,
     * an empty array for any other status, and null when the status line is missing or any
     * exception occurs.
     */
    public static byte[] download(String url) {
        NetClient client = new NetClient();
        client.setTimeouts(5000, 30000);
        HttpGet req = new HttpGet(url);
        ByteArrayBuffer body = new ByteArrayBuffer(8 * 1024);
        try {
            HttpResponse resp = client.execute(req);
            StatusLine statusLine = resp.getStatusLine();
            if (statusLine == null) {
                return null;
            }
            int code = statusLine.getStatusCode();
            // Non-2xx responses return the still-empty buffer, so callers get zero bytes rather
            // than null. In fetch, that makes the JSON parse fail.
            if (code < HttpStatus.SC_OK || code >= HttpStatus.SC_MULTIPLE_CHOICES) {
                return body.toByteArray();
            }
            HttpEntity entity = resp.getEntity();
            InputStream in = entity.getContent();
            int read = 0;
            byte[] buffer = new byte[8 * 1024];
            // Reads until read returns 0 or -1, appending each chunk to the growing buffer.
            while (true) {
                read = in.read(buffer);
                if (read > 0) {
                    body.append(buffer, 0, read);
                } else {
                    break;
                }
            }
            in.close();
            return body.toByteArray();
        } catch (Exception e) {
            // Closes the connection whose response was not read to the end.
            req.abort();
            body.clear();
            return null;
        } finally {
            // toByteArray has already copied the bytes, so clearing here only empties the buffer.
            body.clear();
        }
    }

    // format: ?client_id=..&channel=..&vc=..&lang=en_us&pname=..
    private static final String buildQuery(Context ctx) {
        // Returns null unless every part is available: a channel and its hash, a client id, a
        // language and the app's versionCode. Example: language "EN" with country "US" gives
        // lang=en_us, and with no country it gives lang=en.
        String params = null;

        String channel = DeviceInfo.getChannelId(ctx);
        String channelMd5 = null;
        if (!TextUtils.isEmpty(channel)) {
            // Only the hash of the channel id goes into the query.
            channelMd5 = HashUtils.hash(channel);
        }
        if (!TextUtils.isEmpty(channelMd5)) {
            String clientId = DeviceInfo.getClientId(ctx, null);
            if (!TextUtils.isEmpty(clientId)) {
                String pname = ctx.getPackageName();

                String country = null;
                String language = getLanguage();
                String localeCountry = getCountry();
                String lang = null;
                if (!TextUtils.isEmpty(language)) {
                    if (!TextUtils.isEmpty(localeCountry)) {
                        country = localeCountry.toLowerCase();
                    }
                    language = language.toLowerCase();
                    lang = language;
                    if (!TextUtils.isEmpty(country)) {
                        lang += "_" + country;
                    }
                }

                if (!TextUtils.isEmpty(lang)) {
                    String vcStr = null;
                    try {
                        // Any lookup failure leaves vcStr null, which makes the whole query null.
                        vcStr = String.valueOf(PackageInfoUtils.getPackageInfo(ctx, pname).versionCode);
                    } catch (Exception e) {
                    }
                    if (!TextUtils.isEmpty(vcStr)) {
                        params = new StringBuffer().append("?")
                                .append("client_id=" + clientId).append("&")
                                .append("channel=" + channelMd5).append("&")
                                .append("vc=" + vcStr).append("&")
                                .append("lang=" + lang).append("&")
                                .append("pname=" + pname)
                                .toString();
                    }
                }
            }
        }
        return params;
    }

    /**
     * Catches failures while reading the default locale. A null language makes buildQuery return
     * null.
     */
    private static String getLanguage() {
        try {
            return Locale.getDefault().getLanguage();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * A null or empty country only drops the "_country" suffix from lang.
     */
    private static String getCountry() {
        try {
            return Locale.getDefault().getCountry();
        } catch (Exception e) {
        }
        return null;
    }
}
