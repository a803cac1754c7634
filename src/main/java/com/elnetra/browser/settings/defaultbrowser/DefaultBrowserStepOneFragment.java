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
    private Context context;
    private TextView stepOneText;
    private TextView stepTwoText;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.set_default_browser_view1, viewGroup, false);
        this.stepOneText = (TextView) inflate.findViewById(R.id.tips_step_one);
        this.stepTwoText = (TextView) inflate.findViewById(R.id.tips_step_two);
        this.stepOneText.setText(this.context.getString(R.string.set_default_first_step, context.getString(R.string.app_name)));
        this.stepTwoText.setText(this.context.getString(R.string.set_default_second_step, context.getString(R.string.set_default_allways_btn)));
        if (AdHistory.getInstance(context.getApplicationContext()).nightMode) {
            inflate.findViewById(R.id.guide_img_bg).setBackgroundResource(R.drawable.box_bg_night);
        } else {
            inflate.findViewById(R.id.guide_img_bg).setBackgroundResource(R.drawable.box_bg);
        }

        Drawable drawable = context.getResources().getDrawable(R.drawable.set_default_apus_logo);
        if (AdHistory.getInstance(context.getApplicationContext()).nightMode) {
            drawable.setColorFilter(0xff919ea9, PorterDuff.Mode.MULTIPLY);
        } else {
            drawable.setColorFilter(0xff444444, PorterDuff.Mode.MULTIPLY);
        }

        TextView logo = (TextView) inflate.findViewById(R.id.apus_logo);
        logo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return inflate;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = getActivity();
    }
}
