package org.galvalor.stark.nativeads;

import android.content.Context;

/**
 * The loader for the default request type: it asks the sources in order, each failure falling
 * back to the next.
 */
final class FallbackAdLoader extends AdLoader {
    FallbackAdLoader(final Context context, final NativeAdWaterfall waterfall) {
        super(context, waterfall);
    }
}
