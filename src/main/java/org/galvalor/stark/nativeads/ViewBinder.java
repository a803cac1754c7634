package org.galvalor.stark.nativeads;

import android.view.View;

/**
 * The views of one ad layout: a root view and the ids of its parts inside it (0 = none).
 */
public final class ViewBinder {

    final Builder settings;

    ViewBinder(final Builder settings) {
        this.settings = settings;
    }

    public static final class Builder {
        final View rootView;
        public int titleId;
        public int textId;
        public int callToActionId;
        public int mainImageId;
        public int iconImageId;
        public int adChoicesId;

        public Builder(final View rootView) {
            this.rootView = rootView;
        }

        public final ViewBinder build() {
            return new ViewBinder(this);
        }
    }
}
