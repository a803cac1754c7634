/*
 * Shows the first page of a set-default-browser guide: it inflates a layout, fills two step
 * captions from format strings, and themes a background box and a logo by the nightMode flag of
 * the AdHistory singleton. onCreateView reads its strings, resources and that flag through the
 * activity that onCreate stores. The fragment lifecycle runs onCreate before onCreateView, so the
 * stored activity is in place when onCreateView needs it.
 */
package com.elnetra.browser.settings.defaultbrowser;

import android.app.Fragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.sp.AdHistory;

public final class DefaultBrowserStepOneFragment extends Fragment {
    /**
     * Set in onCreate from getActivity(), so it is null until then and must not be read earlier.
     */
    private Context context;
    private TextView stepOneText;
    private TextView stepTwoText;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.set_default_browser_view1, container, false);
        this.stepOneText = (TextView) view.findViewById(R.id.tips_step_one);
        this.stepTwoText = (TextView) view.findViewById(R.id.tips_step_two);
        // getString with arguments formats the resource string: the first caption gets the app
        // name, the second gets the label of the always button.
        this.stepOneText.setText(this.context.getString(R.string.set_default_first_step, context.getString(R.string.app_name)));
        this.stepTwoText.setText(this.context.getString(R.string.set_default_second_step, context.getString(R.string.set_default_allways_btn)));
        if (AdHistory.getInstance(context.getApplicationContext()).nightMode) {
            view.findViewById(R.id.guide_img_bg).setBackgroundResource(R.drawable.box_bg_night);
        } else {
            view.findViewById(R.id.guide_img_bg).setBackgroundResource(R.drawable.box_bg);
        }

        // A MULTIPLY filter scales each colour channel of the logo by one of two fixed colours,
        // picked by night mode. The tinted drawable then becomes the left compound drawable of the
        // logo text.
        Drawable drawable = context.getResources().getDrawable(R.drawable.set_default_apus_logo);
        if (AdHistory.getInstance(context.getApplicationContext()).nightMode) {
            drawable.setColorFilter(0xff919ea9, PorterDuff.Mode.MULTIPLY);
        } else {
            drawable.setColorFilter(0xff444444, PorterDuff.Mode.MULTIPLY);
        }

        TextView logo = (TextView) view.findViewById(R.id.apus_logo);
        logo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return view;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
    }
}
