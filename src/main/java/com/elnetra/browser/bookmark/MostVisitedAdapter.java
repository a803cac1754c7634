/*
 * Lists MostVisitedItem rows for a ListView from the public items list, which the owner sets and
 * then redraws with notifyDataSetChanged; a null list counts as empty. Each row is inflated from
 * most_visit_history_item only when no view can be reused, and nightMode chooses the text colours
 * the next time rows are drawn.
 */
package com.elnetra.browser.bookmark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnetra.browser.R;

import java.util.ArrayList;

/**
 * Rows of the most-visited panel: the page title (or its URL) over the URL.
 */
public final class MostVisitedAdapter extends BaseAdapter {
    private final Context context;
    public ArrayList<MostVisitedItem> items;
    public boolean nightMode;

    public MostVisitedAdapter(Context context) {
        this.context = context;
    }

    /**
     * Bounds-checked lookup that returns null for a null list or for a position outside 0..size-1,
     * instead of throwing; getItem goes through it as well.
     */
    public MostVisitedItem itemAt(int position) {
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return itemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.most_visit_history_item, parent, false);
        }
        MostVisitedItem item = itemAt(position);
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView url = (TextView) convertView.findViewById(R.id.url);
        // A null or empty title shows the URL instead, so the first line of a row is never blank.
        title.setText(TextUtils.isEmpty(item.title) ? item.url : item.title);
        url.setText(item.url);
        title.setTextColor(nightMode ? 0xFF919EA9 : 0xFF444444);
        // The URL uses the title's colour with alpha 0x80, about half opacity, so it reads as the
        // dimmer second line.
        url.setTextColor(nightMode ? 0x80919EA9 : 0x80444444);
        return convertView;
    }
}
