package org.welberia.callshow.a;

/**
 * The contact matched for a phone number.
 */
public final class ContactInfo {
    public String contactId;
    public String name;
    public String label;
}
