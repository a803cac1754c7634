package org.galvalor.stark.nativeads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * One loaded native ad, handed to the load listener. The caller fills its own views from
 * getContent(), then binds them with prepare(ViewBinder) so the ad's network counts impression
 * and clicks, which reach the interaction listener.
 */
public final class AdItem {

    /** onImpression when the bound view is shown, onClick when it is clicked. */
    public interface InteractionListener extends BaseNativeAd.NativeEventListener {
    }

    final Context context;
    public final int unitId;
    private final NativeAd ad;

    public AdItem(final Context context, final int unitId, final NativeAd ad) {
        this.context = context;
        this.unitId = unitId;
        this.ad = ad;
    }

    public final NativeAd getAd() {
        return ad;
    }

    public final AdPlatform getPlatform() {
        return ad.platform;
    }

    public final AdContent getContent() {
        return ad.content;
    }

    public final void setInteractionListener(final InteractionListener listener) {
        ad.setNativeEventListener(listener);
    }

    /**
     * Writes title, text and call to action into the binder's text views that exist, and
     * registers the root view (a click on the call to action counts as a click on it).
     */
    public final void prepare(final ViewBinder binder) {
        final ViewBinder.Builder b = binder.settings;
        final View root = b.rootView;
        if (root == null) {
            return;
        }
        setText(root, b.titleId, ad.content.title);
        setText(root, b.textId, ad.content.text);
        setText(root, b.callToActionId, ad.content.callToAction);
        final View cta = b.callToActionId != 0 ? root.findViewById(b.callToActionId) : null;
        if (cta != null) {
            cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    root.performClick();
                }
            });
        }
        ad.prepare(root);
    }

    private static void setText(final View root, final int id, final String text) {
        final View view = id != 0 ? root.findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** True once the ad is older than the valid duration its source gave it. */
    public final boolean isExpired() {
        final long age = System.currentTimeMillis() - ad.content.loadedTime;
        return age < 0 || age > ad.content.validDuration;
    }

    /** True once the ad has been shown: its network counts one impression per ad. */
    public final boolean isImpressionRecorded() {
        return ad.impressionRecorded;
    }
}
