/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves, under the
 * shrunk name its callers use: the HTTP client, a(connectMs, readMs) sets the timeouts.
 */
package org.interlaken.common.net;

public class b extends NetClient {
    public void a(int connectMs, int readMs) {
        setTimeouts(connectMs, readMs);
    }
}
