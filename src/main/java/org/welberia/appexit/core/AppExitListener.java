package org.welberia.appexit.core;

/**
 * The host's hook for the app-exit module's events.
 */
public interface AppExitListener {
    void onExit(int packageId);
}
