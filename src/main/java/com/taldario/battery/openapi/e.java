package com.taldario.battery.openapi;

/**
 * Host-side checks the locker can be given.
 */
public final class e {
    /** Answers whether the user is new. */
    public interface a_2 {
        boolean a();
    }
}
