/*
 * Stand-in for the maker's org.tethys SDK, which no registry serves: the logger the host app
 * hands to the SDK.
 */
package org.tethys.out;

import android.os.Bundle;

public interface IHostLogger {
    void log(String message);

    void log(String message, Bundle extras);
}
