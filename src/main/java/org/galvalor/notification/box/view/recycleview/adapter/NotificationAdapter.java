/*
 * Lists saved HookNotifications in the order TimeComparator gives. Every row uses one layout with
 * two modes. Notifications without text show only a time and the stored bitmap; the others show
 * the app icon, title, text and time. Each mode has its own pair of timeline segments, hidden
 * above the first row and below the last so the line joins only between neighbours. Clicks report
 * the row's current layout position.
 */
package org.galvalor.notification.box.view.recycleview.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.galvalor.notification.box.R;
import org.galvalor.notification.box.ui.TimeUtils;
import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

public final class NotificationAdapter extends Adapter {

    private Context context;
    private ArrayList<HookNotification> notifications;
    public ItemClickListener itemClickListener;

    public NotificationAdapter(Context context, ArrayList notifications) {
        this.context = context;
        this.notifications = notifications;
        // The list is sorted in place, so the caller's list object takes the display order too.
        Collections.sort(this.notifications, new TimeComparator());
    }

    /**
     * Times before the start of today show as a date, and today's show as a time. Zero or negative
     * values leave whatever text the recycled view already had.
     */
    private static void setTimeText(long postTime, TextView textView) {
        if (postTime > 0) {
            if (postTime < TimeUtils.startOfDay(TimeUtils.currentTime())) {
                textView.setText(TimeUtils.formatDate(postTime));
            } else {
                textView.setText(TimeUtils.formatTime(postTime));
            }
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    final class NotificationViewHolder extends ViewHolder {

        ImageView remoteIconView;
        TextView timeExtraView;
        ImageView iconView;
        TextView titleView;
        TextView textView;
        TextView timeView;

        View timeLineTop;
        View timeLineBottom;
        View timeLineTopExtra;
        View timeLineBottomExtra;

        LinearLayout titleLayout;
        LinearLayout iconLayout;

        public NotificationViewHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.iv_icon);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            textView = (TextView) view.findViewById(R.id.tv_text);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            timeExtraView = (TextView) view.findViewById(R.id.tv_time_extra);
            timeLineTop = view.findViewById(R.id.time_line_top);
            timeLineBottom = view.findViewById(R.id.time_line_bottom);
            remoteIconView = (ImageView) view.findViewById(R.id.iv_remote);
            timeLineTopExtra = view.findViewById(R.id.time_line_top_extra);
            timeLineBottomExtra = view.findViewById(R.id.time_line_bottom_extra);
            titleLayout = (LinearLayout) view.findViewById(R.id.title_layout);
            iconLayout = (LinearLayout) view.findViewById(R.id.icon_layout);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_box_item_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;
        // Null or empty text selects the time-only mode.
        if (TextUtils.isEmpty(notifications.get(position).text)) {
            // 只有时间时，需要隐藏标题栏，显示时间栏，重写设置Item上下Line,重写设置远程图片的bitmap
            viewHolder.titleLayout.setVisibility(View.GONE);
            viewHolder.iconLayout.setVisibility(View.VISIBLE);
            setTimeText(notifications.get(position).postTime, viewHolder.timeExtraView);
            viewHolder.remoteIconView.setImageBitmap(notifications.get(position).bitmap);
            // A single row hides both segments. With 5 rows, row 0 hides its top, row 4 hides its
            // bottom, and rows 1 to 3 show both.
            if (getItemCount() == 1) {
                viewHolder.timeLineTopExtra.setVisibility(View.INVISIBLE);
                viewHolder.timeLineBottomExtra.setVisibility(View.INVISIBLE);
            } else if (position == 0) {
                viewHolder.timeLineTopExtra.setVisibility(View.INVISIBLE);
                viewHolder.timeLineBottomExtra.setVisibility(View.VISIBLE);
            } else if (position == getItemCount()-1) {
                viewHolder.timeLineBottomExtra.setVisibility(View.INVISIBLE);
                viewHolder.timeLineTopExtra.setVisibility(View.VISIBLE);
            } else {
                viewHolder.timeLineTopExtra.setVisibility(View.VISIBLE);
                viewHolder.timeLineBottomExtra.setVisibility(View.VISIBLE);
            }
        } else {
            // Both layouts are set on every bind because a recycled view may come from the other
            // mode.
            viewHolder.titleLayout.setVisibility(View.VISIBLE);
            viewHolder.iconLayout.setVisibility(View.GONE);
            try {
                // If the package is not installed, the default app icon is shown.
                Drawable drawable = context.getPackageManager().getApplicationIcon(notifications.get(position).packageName);
                if (drawable != null) {
                    viewHolder.iconView.setImageDrawable(drawable);
                }
            } catch (PackageManager.NameNotFoundException e) {
                viewHolder.iconView.setImageDrawable(context.getPackageManager().getDefaultActivityIcon());
            }
            viewHolder.titleView.setText(notifications.get(position).title);
            viewHolder.textView.setText(notifications.get(position).text);
            setTimeText(notifications.get(position).postTime, viewHolder.timeView);
            if (getItemCount() == 1) {
                viewHolder.timeLineTop.setVisibility(View.INVISIBLE);
                viewHolder.timeLineBottom.setVisibility(View.INVISIBLE);
            } else if (position == 0) {
                viewHolder.timeLineTop.setVisibility(View.INVISIBLE);
                viewHolder.timeLineBottom.setVisibility(View.VISIBLE);
            } else if (position == getItemCount()-1) {
                viewHolder.timeLineBottom.setVisibility(View.INVISIBLE);
                viewHolder.timeLineTop.setVisibility(View.VISIBLE);
            } else {
                viewHolder.timeLineTop.setVisibility(View.VISIBLE);
                viewHolder.timeLineBottom.setVisibility(View.VISIBLE);
            }
        }

        // The listener is read at bind time, so rows bound before it was set get no click handler
        // until they are rebound.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is the layout position at click time, not the bound position, so it
                    // stays right after rows move.
                    final int pos = viewHolder.getLayoutPosition();
                    itemClickListener.onItemClick(pos);
                }
            });
        }
    }
}
