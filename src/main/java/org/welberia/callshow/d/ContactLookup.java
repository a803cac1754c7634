/*
 * Resolves a phone number to a contact through the contacts provider's phone-lookup filter. It
 * returns the first row's id, display name and label.
 */
package org.welberia.callshow.d;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import org.welberia.callshow.a.ContactInfo;

public final class ContactLookup {

    /**
     * The first contact whose phone matches the number, or null when none does or the contacts
     * cannot be read.
     */
    public static ContactInfo findContactByNumber(String number, Context context) {
        if (TextUtils.isEmpty(number) || context == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            // Encoding the number keeps characters such as '+' or '#' from changing the URI path.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
            cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup._ID,
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.LABEL}, null, null, null);
            // Only the first matching row is used; other contacts with the same number are
            // ignored.
            if (cursor != null && cursor.moveToFirst()) {
                ContactInfo info = new ContactInfo();
                info.contactId = cursor.getString(0);
                info.name = cursor.getString(1);
                info.label = cursor.getString(2);
                return info;
            }
        } catch (Exception ignored) {
        } finally {
            // The cursor is closed on every path, including the early return with a match and a
            // failed query.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
