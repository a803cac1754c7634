/*
 * Lazily starts one HandlerThread per process, named with the process id, and returns it to every
 * caller. The lock ensures that concurrent first calls create only one thread.
 */
package com.elnetra.browser.stat;

import android.os.HandlerThread;

public final class StatThreadHolder {
    private static Object lock = new Object();
    private static HandlerThread thread = null;

    public static HandlerThread getWorkerThread() {
        synchronized (lock) {
            if (thread == null) {
                thread = new HandlerThread("process-work " + android.os.Process.myPid());
                thread.start();
            }
        }
        // Blocks until the worker's looper has been prepared.
        thread.getLooper();
        return thread;
    }
}
