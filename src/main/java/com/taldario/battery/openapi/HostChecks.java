package com.taldario.battery.openapi;

/**
 * Host-side checks the locker can be given.
 */
public final class HostChecks {
    /** Answers whether the user is new. */
    public interface NewUserQuery {
        boolean isNewUser();
    }
}
