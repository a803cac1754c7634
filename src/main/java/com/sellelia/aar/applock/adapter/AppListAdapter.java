/*
 * Feeds the main screen's list from a list of AppInfo, binding each row's switch to the shared
 * AppLockStorage. Toggling a switch saves that package's lock state and then runs the callback the
 * screen passed in. setData does not notify the view, and the main screen sets the data before
 * attaching the adapter.
 */
package com.sellelia.aar.applock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelia.aar.applock.AppLockRegistry;
import com.sellelia.aar.applock.AppLockStorage;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.mvp.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

/** The app list: icon, name and a lock switch per app. */
public class AppListAdapter extends BaseAdapter {
    private final Context context;
    private final AppLockStorage storage;
    /**
     * Starts empty so getCount is 0 until setData runs; setData keeps the caller's list itself
     * rather than a copy.
     */
    private List<AppInfo> data = new ArrayList<>();
    private final Runnable onLockChanged;

    public AppListAdapter(Context context, Runnable onLockChanged) {
        this.context = context;
        // Taken from the registry, so this is the host's storage when the host set one.
        this.storage = AppLockRegistry.getStorage(context);
        this.onLockChanged = onLockChanged;
    }

    public void setData(List<AppInfo> apps) {
        data = apps;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one, which is why every field of the row is
        // set again below.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.applock_list_item_main_child, parent, false);
        final AppInfo app = getItem(position);
        ((ImageView) view.findViewById(R.id.list_item_applock_main_child_img)).setImageDrawable(app.icon);
        ((TextView) view.findViewById(R.id.list_item_applock_main_child_title)).setText(app.label);
        CompoundButton lock = (CompoundButton) view.findViewById(R.id.list_item_applock_main_child_checkbox);
        // The old listener is removed first, because on a recycled row it belongs to another app,
        // and setChecked would fire it and save that app's state with this row's value.
        lock.setOnCheckedChangeListener(null);
        lock.setChecked(storage.isLocked(app.packageName));
        lock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                storage.setLocked(app.packageName, checked);
                // Runs after the save, so the screen's locked count already sees the new state.
                onLockChanged.run();
            }
        });
        return view;
    }
}
