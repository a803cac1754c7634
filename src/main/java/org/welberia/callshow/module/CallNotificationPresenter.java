package org.welberia.callshow.module;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.InputStream;

import org.interlaken.common.device.IoUtils;
import org.welberia.callshow.R;
import org.welberia.callshow.a.CallEvent;
import org.welberia.callshow.a.CallInfo;

/**
 * Shows the call-show card after a missed or ended call. Without a contact the right button opens
 * the app after a missed call and adds the number as a contact after an ended one; with a contact
 * it opens the app (missed) or the contact (ended), and the card shows the contact's photo.
 */
public final class CallNotificationPresenter implements CallStateCallback {
    private final Context context;
    private CallShowWindow window;

    public CallNotificationPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onCallStarted() {
        // The phone rings: the card's ad loads meanwhile.
        AdManager.getInstance(context).loadAd();
    }

    @Override
    public void onCallMissed(CallEvent callEvent) {
        show(callEvent, true);
    }

    @Override
    public void onCallEnded(CallEvent callEvent) {
        show(callEvent, false);
    }

    private void show(CallEvent event, boolean missed) {
        Resources res = context.getResources();
        CallInfo info = new CallInfo();
        info.number = event.number;
        info.contactId = event.contactId;
        info.phoneNumber = event.number;
        String summary = missed ? res.getString(R.string.call_show_summary_miss)
                : res.getString(R.string.call_show_summary, event.duration);
        info.summary = event.hasContact ? res.getString(R.string.call_show_summary_contactd, event.name, summary) : summary;
        info.leftText = res.getString(R.string.call_show_action_left);
        if (event.hasContact) {
            info.action = missed ? 4 : 2;
            info.rightText = res.getString(missed ? R.string.call_show_action_right_contactd_history
                    : R.string.call_show_action_right_contactd);
            info.rightImage = res.getDrawable(missed ? R.drawable.call_show_history : R.drawable.call_show_contacts);
            info.icon = loadPhoto(event.contactId);
        } else {
            info.action = missed ? 1 : 3;
            info.rightText = res.getString(missed ? R.string.call_show_action_right_miss : R.string.call_show_action_right);
            info.rightImage = res.getDrawable(missed ? R.drawable.call_show_history : R.drawable.call_show_add_contacts);
        }
        // Built here, on the broadcast's main thread, since the window's handler needs a looper.
        if (window == null) {
            window = new CallShowWindow(context);
        }
        window.show(info);
    }

    private Bitmap loadPhoto(String contactId) {
        InputStream in = null;
        try {
            in = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                    Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId));
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
