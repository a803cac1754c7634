/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves, under the
 * shrunk name its caller uses: h(Context, String) tells whether a package is an installed app
 * other than the calling one.
 */
package org.interlaken.common.d;

import android.content.Context;

import org.interlaken.common.device.PackageUtils;

public final class m {
    private m() {
    }

    public static boolean h(Context context, String packageName) {
        return !context.getPackageName().equals(packageName) && PackageUtils.isInstalled(context, packageName);
    }
}
