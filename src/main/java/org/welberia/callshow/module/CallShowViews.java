/*
 * Plain holder for the views of the call-show window. CallShowWindow's constructor inflates one
 * layout, fills these fields by id, and later binds the call details and the ad content into them.
 * The view fields stay null until that inflation.
 */
package org.welberia.callshow.module;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CallShowViews {
    Context context;
    TextView rightText;
    TextView leftText;
    LinearLayout leftAction;
    LinearLayout rightAction;
    LinearLayout callbackAction;
    TextView phoneNumber;
    TextView summary;
    ImageView icon;
    CardView adContent;
    TextView adTitle;
    TextView adSummary;
    ImageView rightImage;
    ImageView adBanner;
    ImageView adIcon;
    View adTop;
    View adBottom;
    View rootView;
    View adPlaceholder;

    public CallShowViews(Context context) {
        this.context = context;
    }
}
