/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: its HTTP
 * client, an Apache HttpClient with timeouts and the headers its requests carry (gzip accepted).
 * Its connections come from a pool, so a request goes out while an earlier answer (one that was
 * not read, such as a 404) still holds its connection.
 */
package org.interlaken.common.net;

import org.apache.http.HttpRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;

@SuppressWarnings("deprecation")
public class NetClient extends DefaultHttpClient {

    private static final int MAX_CONNECTIONS = 20;

    public NetClient() {
        super(pool());
    }

    private static PoolingClientConnectionManager pool() {
        PoolingClientConnectionManager pool = new PoolingClientConnectionManager();
        pool.setMaxTotal(MAX_CONNECTIONS);
        pool.setDefaultMaxPerRoute(MAX_CONNECTIONS);
        return pool;
    }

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
