package org.galvalor.stark.nativeads;

import android.content.Context;

/**
 * The loader for a config whose request type is set. It asks the sources in order like the other.
 */
final class PrimaryAdLoader extends AdLoader {
    PrimaryAdLoader(final Context context, final NativeAdWaterfall waterfall) {
        super(context, waterfall);
    }
}
