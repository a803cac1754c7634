/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: its HTTP
 * client, an Apache HttpClient with timeouts and the headers its requests carry (gzip accepted).
 */
package org.interlaken.common.net;

import org.apache.http.HttpRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

@SuppressWarnings("deprecation")
public class NetClient extends DefaultHttpClient {

    public void setTimeouts(int connectMs, int readMs) {
        HttpConnectionParams.setConnectionTimeout(getParams(), connectMs);
        HttpConnectionParams.setSoTimeout(getParams(), readMs);
    }

    public static void prepareRequest(HttpRequest request) {
        request.addHeader("Accept-Encoding", "gzip");
    }

    public void shutdown() {
        getConnectionManager().shutdown();
    }
}
