/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves, under the
 * shrunk name its callers use: the shared background executor (a() the instance, a(Runnable)
 * runs the task on the library's thread pool).
 */
package org.interlaken.common.c;

import org.interlaken.common.concurrent.ThreadPool;

public final class b {
    private static final b INSTANCE = new b();

    private b() {
    }

    public static b a() {
        return INSTANCE;
    }

    public void a(Runnable task) {
        ThreadPool.getInstance().submit(task);
    }
}
