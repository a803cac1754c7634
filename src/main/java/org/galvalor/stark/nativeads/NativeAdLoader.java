/*
 * Starts ad loads over a waterfall of network sources and fans listener, readiness and destroy
 * calls out to every loader it started. Each Builder add method packs one network's ids and
 * timeout into a parameter map, wraps it in an AdSource and appends it; build turns the list into
 * a NativeAdWaterfall held in LoaderSettings. load picks PrimaryAdLoader or FallbackAdLoader from
 * the settings flag, records it and starts it.
 */
package org.galvalor.stark.nativeads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galvalor.stark.nativeads.adapter.AdmobNative;
import org.galvalor.stark.nativeads.listener.AdEventListener;
import org.galvalor.stark.util.SourceUtils;

public final class NativeAdLoader {

    private LoaderSettings state;


    NativeAdLoader(final LoaderSettings state) { this.state = state;}


    /**
     * Each call starts another loader over the same waterfall, so calling load twice leaves two
     * loaders tracked.
     */
    public final void load() {

        AdLoader adLoader;
        if (state.usePrimaryLoader) {
            adLoader = new PrimaryAdLoader(state.context, state.waterfall);
        } else {
            adLoader = new FallbackAdLoader(state.context, state.waterfall);
        }

        // Recorded before it starts so setListener, isReady and destroy reach it during loading;
        // the weak reference alone does not keep it alive.
        state.loaders.add(new WeakReference<AdLoader>(adLoader));
        adLoader.setListener(state.listener);
        adLoader.load();
    }

    public final void setListener(final AdEventListener listener) {

        // Stored so loaders started by later load calls receive it as well.
        state.listener = listener;

        final List<WeakReference<AdLoader>> loaderList = state.loaders;
        if (loaderList != null && loaderList.isEmpty() == false) {
            int size = loaderList.size();
            for (int index = 0; index < size; index ++) {
                final WeakReference<AdLoader> reference = loaderList.get(index);
                // Collected loaders are skipped; their entries stay until destroy clears the list.
                if (reference != null && reference.get() != null) {
                    reference.get().setListener(listener);
                }
            }
        }

    }


    /**
     * True once any live loader is ready; false when none were started or all were collected.
     */
    public final boolean isReady() {

        final List<WeakReference<AdLoader>> loaderList = state.loaders;
        if (loaderList != null && loaderList.isEmpty() == false) {
            int size = loaderList.size();
            for (int index = 0; index < size; index ++) {
                final WeakReference<AdLoader> reference = loaderList.get(index);
                if (reference != null && reference.get() != null) {

                    if (reference.get().isReady()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public final void destroy() {
        final List<WeakReference<AdLoader>> loaderList = state.loaders;
        if (loaderList != null && loaderList.isEmpty() == false) {
            int size = loaderList.size();
            for (int index = 0; index < size; index ++) {
                final WeakReference<AdLoader> reference = loaderList.get(index);
                if (reference != null && reference.get() != null) {
                    reference.get().destroy();
                }
            }
        }

        // After this isReady stays false until load runs again.
        state.loaders.clear();
    }

    public static final class Builder {

        protected Context context;
        protected NativeAdWaterfall.Builder builder;

        public Builder(final Context context, final int adUnitId) {
            this.context = context;
            builder = new NativeAdWaterfall.Builder(adUnitId);
        }


        /**
         * build weights sources from these add methods by position, so the one added earliest
         * sorts first in the waterfall.
         */
        public final NativeAdLoader.Builder addFacebook(final String adPlacementId,
                                                        final long timeout) {


            Map<String, Object> map = new HashMap<>();
            map.put("fb_placement_id", adPlacementId);
            map.put("facebook_timeout_duration", timeout);
            // This entry only mirrors the weight: AdSource's constructor sets the weight field to
            // -1 itself, and build overwrites the entry with the assigned value.
            map.put("network_weight", -1.0f);
            AdSource source = new AdSource(AdPlatform.FACEBOOK_NATIVE, map);

            builder.addSource(source);

            return this;
        }

        public final NativeAdLoader.Builder addAdmob(final String adUnitId, final long timeout, final AdmobNative.NativeType nativeType) {

            Map<String, Object> map = new HashMap<String, Object>();
            map.put("admob_unit_id", adUnitId);
            map.put("admob_timeout_duration", timeout);
            map.put("network_weight", -1.0f);
            // The native type goes in as the enum value, not a string.
            map.put("admob_native_type", nativeType);
            AdSource source = new AdSource(AdPlatform.ADMOB_NATIVE, map);

            builder.addSource(source);

            return this;
        }

        public final NativeAdLoader.Builder addUnionOffer(final int entryId, final long timeout) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("union_entry_id", entryId);
            map.put("union_subtype", 1);
            map.put("union_position", 0);
            map.put("union_timeout_duration", timeout);
            map.put("network_weight", -1.0f);
            AdSource source = new AdSource(AdPlatform.UNION_OFFER, map);

            builder.addSource(source);

            return this;
        }

        /**
         * Same parameters as addUnionOffer, with subtype fixed at 1 and position 0; only the
         * platform differs.
         */
        public final NativeAdLoader.Builder addFamilyApp(final int entryId, final long timeout) {
            final Map<String, Object> map = new HashMap<>();
            map.put("union_entry_id", entryId);
            map.put("union_subtype", 1);
            map.put("union_position", 0);
            map.put("union_timeout_duration", timeout);
            map.put("network_weight", -1.0f);
            final AdSource source = new AdSource(AdPlatform.FAMILY_APP_RECOMMEND, map);
            builder.addSource(source);

            return this;
        }

        public final NativeAdLoader.Builder addCustomSource(String strategy, long timeout) {

            // Hands the strategy and this waterfall builder to SourceUtils; which sources result
            // is decided there.
            SourceUtils.addCustomSource(builder, strategy, timeout);

            return this;
        }

        public final NativeAdLoader.Builder addMyTarget(final int slotId, final long timeout) {
            Map<String, Object> map = new HashMap<String, Object>();
            // The slot id is stored as an int, unlike the string ids of most other networks here.
            map.put("my_target_slot_id", slotId);
            map.put("my_target_timeout_duration", timeout);
            map.put("network_weight", -1.0f);
            AdSource source = new AdSource(AdPlatform.MY_TARGET_NATIVE, map);

            builder.addSource(source);

            return this;
        }

        public final NativeAdLoader.Builder addAppLovin(
                final String placementId, final long timeout) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("app_lovin_placement_id", placementId);
            map.put("app_lovin_timeout_duration", timeout);
            map.put("network_weight", -1.0f);
            AdSource source = new AdSource(AdPlatform.APP_LOVIN_NATIVE, map);

            builder.addSource(source);

            return this;
        }

        public final Builder setConfig(final AdConfig config) {

            // A null config makes build skip config, weights, expiry and sorting for every source.
            this.builder.config = config;

            return this;
        }

        public final NativeAdLoader build() {
            // Each build wraps the same waterfall builder, so repeated builds share one source
            // list.
            return new NativeAdLoader(new LoaderSettings(context, builder.build()));
        }
    }
}
