package com.taldario.fw.event;

/**
 * The engine's state and ad events; subscribers to Event receive them too.
 */
public final class BusEvent extends Event {
    public BusEvent(int what, Object obj) {
        super(what, obj);
    }
}
