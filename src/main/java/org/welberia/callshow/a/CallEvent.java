package org.welberia.callshow.a;

/**
 * One missed or ended call: the number, the matched contact (when hasContact) and, for an ended
 * call, its duration in seconds.
 */
public final class CallEvent {
    public String contactId;
    public String name;
    public String label;
    public boolean hasContact;
    public String number;
    public String extra;
    public String duration;
}
