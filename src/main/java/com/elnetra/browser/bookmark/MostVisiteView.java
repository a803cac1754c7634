/*
 * Shows a titled list of most visited items, filled from results that MostVisitedManager delivers
 * to the registered callback. The callback posts each result through a Handler, so the adapter is
 * changed only on the thread that built the view. Tapping a row opens the item's preferred URL, or
 * else its plain URL, through the BrowserController given to setController. registerListener must
 * be called before any results arrive. setNightMode restyles the view and its adapter for either
 * theme.
 */
package com.elnetra.browser.bookmark;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.main.BrowserController;
import com.elnetra.browser.main.MostVisitedManager;
import com.elnetra.browser.theme.ThemeUtils;
import com.elnetra.launcher.stat.EventLogger;
import com.elnetra.launcher.widget.InnerScrollListView;

import java.util.ArrayList;

public class MostVisiteView extends FrameLayout implements AdapterView.OnItemClickListener {
    private Context context;
    private TextView titleView;
    private InnerScrollListView listView;
    private MostVisitedAdapter adapter;
    private TextView emptyView;
    private Drawable emptyIconDay;
    private Drawable emptyIconNight;
    private BrowserController controller;

    /**
     * Created without a Looper argument, so it runs on the thread that constructs the view;
     * message 1 carries the loaded item list as its obj.
     */
    private Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ArrayList<MostVisitedItem> items = (ArrayList<MostVisitedItem>) msg.obj;
                    if (adapter != null) {
                        // When the adapter has no list yet, a null or empty result leaves it null;
                        // otherwise the items are copied into a fresh list.
                        if (adapter.items == null) {
                            if (items != null && items.size() > 0) {
                                adapter.items = new ArrayList<>(items);
                            }
                        } else {
                            // An existing list is cleared and refilled in place, so a null or
                            // empty result empties the adapter instead of keeping the old rows.
                            adapter.items.clear();
                            if (items != null && items.size() > 0) {
                                for (MostVisitedItem item : items) {
                                    adapter.items.add(item);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * onLoaded may run off the UI thread; posting message 1 hands the list to the handler so the
     * adapter is touched only there.
     */
    private MostVisitedLoader.LoadCallback listener = new MostVisitedLoader.LoadCallback() {
        @Override
        public final void onLoaded(ArrayList<MostVisitedItem> items) {
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage(1, items));
            }
        }
    };

    public MostVisiteView(Context context) {
        super(context);
        init(context);
    }

    public MostVisiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.most_visite_view, this, true);
        titleView = (TextView) findViewById(R.id.most_visite_title);
        listView = (InnerScrollListView) findViewById(R.id.most_visite_listview);
        adapter = new MostVisitedAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        emptyView = (TextView) findViewById(R.id.most_visit_empty_view);
        // When the adapter is empty, the list shows the most_visit_layout view; emptyView is kept
        // separately so setNightMode can restyle its text and icon.
        listView.setEmptyView(findViewById(R.id.most_visit_layout));
        // The same icon is loaded twice, one copy per theme, each with its own multiply tint;
        // setNightMode picks between them.
        emptyIconDay = context.getResources().getDrawable(R.drawable.empty_list_icon);
        emptyIconDay.setColorFilter(0xff444444, PorterDuff.Mode.MULTIPLY);
        emptyIconNight = context.getResources().getDrawable(R.drawable.empty_list_icon);
        emptyIconNight.setColorFilter(0xff919ea9, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Drops results that are queued but not yet handled; nothing here unregisters the
            // callback, so a later onLoaded can still post.
            handler.removeMessages(1);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapter != null) {
            // preferredUrl wins over url. With no item, with neither URL, or with no controller,
            // nothing opens, but the click is still logged.
            MostVisitedItem item = adapter.itemAt(position);
            String itemUrl = null;
            if (item != null) {
                if (item.preferredUrl != null) {
                    itemUrl = item.preferredUrl;
                } else {
                    itemUrl = item.url;
                }
            }
            if (controller != null && itemUrl != null) {
                controller.openUrl(itemUrl);
            }

            EventLogger.log(11532);
        }
    }

    /**
     * Until this runs, no results reach the handler and the list keeps its current contents.
     */
    public final void registerListener() {
        MostVisitedManager.getInstance().registerCallback(listener);
    }

    public final void setNightMode(boolean isNightMode) {
        if (isNightMode) {
            setBackgroundColor(0xff14181c);
            titleView.setTextColor(0xff919ea9);
            listView.setSelector(R.drawable.selector_bg_white);
            emptyView.setTextColor(0x80919ea9);
            emptyView.setCompoundDrawablesWithIntrinsicBounds(null, emptyIconNight, null, null);
        } else {
            setBackgroundColor(0xffffffff);
            titleView.setTextColor(0xff4e8dff);
            listView.setSelector(R.drawable.selector_bg);
            emptyView.setTextColor(0x80444444);
            emptyView.setCompoundDrawablesWithIntrinsicBounds(null, emptyIconDay, null, null);
        }
        // The divider is cleared in both themes; the adapter's nightMode flag is then set and the
        // rows redrawn so they match.
        listView.setDivider(null);
        adapter.nightMode = isNightMode;
        adapter.notifyDataSetChanged();

        ThemeUtils.applyCardTheme(findViewById(R.id.game_card_bg), isNightMode);
    }

    public final void setController(BrowserController controller) {
        this.controller = controller;
    }
}
