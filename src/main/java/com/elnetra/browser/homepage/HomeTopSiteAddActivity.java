/*
 * Lets the user pick a site for the home page's top sites, either by typing an address or by
 * tapping one of WebSiteView's recommendations. Both paths end in onSiteSelected, which stores the
 * URL through TopSiteDelegate.addSite, sets RESULT_OK and finishes. The address field is prefilled
 * from the "extra_data_top_site_text" extra.
 */
package com.elnetra.browser.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.elnetra.browser.R;
import com.elnetra.browser.app.ThemeBaseActivity;
import com.elnetra.browser.homepage.data.TopSiteDelegate;
import com.elnetra.browser.recommendwebsites.WebSiteView;

/**
 * Adds a site to the home page's top sites: a typed address, or one of the recommended sites.
 * Answers RESULT_OK when a site was added.
 */
public class HomeTopSiteAddActivity extends ThemeBaseActivity {

    /**
     * How WebSiteView hands a recommended site's URL back to this screen.
     */
    public interface TopSiteAddCallback {
        void onSiteSelected(String url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_topsite_add);
        final EditText input = (EditText) findViewById(R.id.address_input);
        input.setText(getIntent().getStringExtra("extra_data_top_site_text"));
        findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = input.getText().toString().trim();
                if (!TextUtils.isEmpty(url)) {
                    onSiteSelected(url.contains("://") ? url : "http://" + url);
                }
            }
        });
        ((WebSiteView) findViewById(R.id.recommend_website_view)).setAddTopSiteCallback(new TopSiteAddCallback() {
            @Override
            public void onSiteSelected(String url) {
                HomeTopSiteAddActivity.this.onSiteSelected(url);
            }
        });
    }

    /**
     * Writes only to the store. The caller's grid shows the site once it builds a new
     * TopSiteDelegate, as TopSiteGridView.reload does.
     */
    void onSiteSelected(String url) {
        TopSiteDelegate.addSite(this, url);
        setResult(RESULT_OK);
        finish();
    }
}
