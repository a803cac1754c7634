package com.taldario.fw.event;

/**
 * One message on the locker's event bus: a type such as 3000017 and an optional payload.
 */
public class Event {
    public final int what;
    public final Object obj;

    public Event(int what) {
        this(what, null);
    }

    public Event(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
