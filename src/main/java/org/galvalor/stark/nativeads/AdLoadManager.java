/*
 * Keeps a context, a waterfall, a listener and weakly held loaders; setListener stores the
 * listener and copies it onto each loader that is still alive.
 */
package org.galvalor.stark.nativeads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.galvalor.stark.nativeads.listener.AdLoadListener;

// 管理多个WaterfallLoader
public final class AdLoadManager {

    public NativeAdWaterfall waterfall;

    public Context context;
    public AdLoadListener listener;

    /**
     * Weak references do not keep loaders alive, and a collected loader's entry stays in the list.
     */
    public List<WeakReference<WaterfallLoader>> loaders = null;

    public AdLoadManager(final Context context, final NativeAdWaterfall waterfall) {
        this.context = context;
        this.waterfall = waterfall;
        this.loaders = new ArrayList<WeakReference<WaterfallLoader>>();
    }

    public final void setListener(final AdLoadListener listener) {

        this.listener = listener;

        if (loaders != null && loaders.isEmpty() == false) {
            int size = loaders.size();
            for (int index = 0; index < size; index ++) {
                final WeakReference<WaterfallLoader> reference = loaders.get(index);
                // Entries whose loader was collected are skipped rather than removed.
                if (reference != null && reference.get() != null) {
                    reference.get().listener = listener;
                }
            }
        }
    }


}
