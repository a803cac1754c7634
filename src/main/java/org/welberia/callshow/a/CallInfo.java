package org.welberia.callshow.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * What the call-show card shows. action picks the right button's work: 1 and 4 open the app,
 * 2 opens the contact, 3 adds the number as a contact.
 */
public final class CallInfo {
    public CharSequence phoneNumber;
    public CharSequence summary;
    public CharSequence leftText;
    public CharSequence rightText;
    public Drawable rightImage;
    public int action;
    public Bitmap icon;
    public String contactId;
    public String number;
}
