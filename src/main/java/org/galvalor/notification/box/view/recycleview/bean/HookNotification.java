/*
 * Wraps one posted status-bar notification as a Parcelable snapshot. The constructor that takes a
 * StatusBarNotification copies its id, package, text extras, post time, count and content intent.
 * It also stores the intent as a URI string. When there is no body text, it renders the
 * notification's remote view into a bitmap instead. The Parcel constructor and writeToParcel move
 * twelve fields in one fixed order, so the two must change together.
 */
package org.galvalor.notification.box.view.recycleview.bean;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import org.galvalor.notification.box.ui.BitmapUtils;
import org.galvalor.notification.box.ui.IntentUtils;

public class HookNotification implements Parcelable {

    public int notificationId;
    public String packageName;
    public String title;
    public String text;
    public String infoText;
    public long postTime;
    public PendingIntent contentIntent;
    public String intentUri;
    public Bitmap bitmap;
    /**
     * Neither context nor icon is written to the parcel, so both are null in a copy rebuilt from a
     * Parcel.
     */
    public Context context;
    public Drawable icon;
    /**
     * The StatusBarNotification constructor never sets tag or priority; they keep their defaults
     * unless set directly or read back from a parcel.
     */
    public String tag;
    public int priority;
    public int number;

    public HookNotification() {
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public HookNotification(StatusBarNotification sbn, Context context) {
        this.context = context;

        notificationId = sbn.getId();
        packageName = sbn.getPackageName();

        // Below KitKat the three text fields stay null, so the empty-text check further down
        // always falls through to the bitmap capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Notification notification = sbn.getNotification();
            Bundle extra = notification.extras;

            title = string(extra.getCharSequence(Notification.EXTRA_TITLE));
            text = string(extra.getCharSequence(Notification.EXTRA_TEXT));
            infoText = string(extra.getCharSequence(Notification.EXTRA_INFO_TEXT));
        }

        postTime = sbn.getPostTime();
        number = sbn.getNotification().number;

        //intent
        contentIntent = sbn.getNotification().contentIntent;

        Intent intent = IntentUtils.getIntent(contentIntent);
        // Holds null when IntentUtils yields no Intent for the PendingIntent, which includes a
        // notification with no content intent.
        intentUri = (intent != null) ? intent.toUri(0) : null;

        // The big view is preferred over the normal view; if neither exists, bitmap stays null.
        if (TextUtils.isEmpty(text)) {
            if (sbn.getNotification().bigContentView != null) {
                bitmap = BitmapUtils.captureView(sbn.getNotification().bigContentView.apply(context, null));
            } else if (sbn.getNotification().contentView != null) {
                bitmap = BitmapUtils.captureView(sbn.getNotification().contentView.apply(context, null));
            }
        }

        // Receives this object only after every other field has been filled.
        BitmapUtils.loadAppIcon(context, this);
    }

    /**
     * Keeps null as null rather than turning it into the text "null".
     */
    private static String string(CharSequence value) {
        return value == null ? null : value.toString();
    }

    /**
     * Reads must follow writeToParcel's order exactly; a mismatch shifts every later field.
     */
    public HookNotification(Parcel in) {
        notificationId = in.readInt();
        packageName = in.readString();
        title = in.readString();
        text = in.readString();
        infoText = in.readString();
        postTime = in.readLong();
        contentIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        intentUri = in.readString();
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tag = in.readString();
        priority = in.readInt();
        number = in.readInt();
    }

    public static final Creator<HookNotification> CREATOR =
            new Creator<HookNotification>() {
                @Override
                public HookNotification createFromParcel(Parcel in) {
                    return new HookNotification(in);
                }

                @Override
                public HookNotification[] newArray(int size) {
                    return new HookNotification[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(notificationId);
        out.writeString(packageName);
        out.writeString(title);
        out.writeString(text);
        out.writeString(infoText);
        out.writeLong(postTime);
        out.writeParcelable(contentIntent, flags);
        out.writeString(intentUri);
        out.writeParcelable(bitmap, flags);
        out.writeString(tag);
        out.writeInt(priority);
        out.writeInt(number);
    }
}
