package com.elnetra.browser.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.elnetra.browser.homepage.data.TopSiteDelegate;
import com.elnetra.browser.homepage.model.TopSiteItem;
import com.elnetra.browser.main.BrowserController;

import java.util.List;

/**
 * The home page's top-site grid: it owns the TopSiteAdapter and the TopSiteDelegate whose sites
 * it shows, and is as tall as its rows inside the scrolling home page.
 */
public class TopSiteGridView extends GridView implements TopSiteDelegate.SitesListener {
    private final TopSiteAdapter adapter;

    public TopSiteGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new TopSiteAdapter(context);
        adapter.anchorView = this;
        setAdapter(adapter);
        setOnItemClickListener(adapter);
        setOnItemLongClickListener(adapter);
        reload();
    }

    /** Reads the sites again, as after one was added. */
    public void reload() {
        adapter.delegate = new TopSiteDelegate(getContext());
        adapter.delegate.listener = this;
        onSitesChanged(null, TopSiteItem.TYPE_PRESET);
    }

    @Override
    public void onSitesChanged(List<TopSiteItem> sites, int type) {
        adapter.setItems(adapter.delegate.getSites());
        adapter.notifyDataSetChanged();
    }

    public void setController(BrowserController controller) {
        adapter.mainController = controller;
    }

    public void setNightMode(boolean night) {
        adapter.isDarkTheme = night;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
