package com.elnetra.nativenews.core;

/**
 * The news module's link to the host app: its events and counts go to the listener the app sets.
 */
public final class NativeNewsManager {

    /** The news list was fetched and kept. */
    public static final int EVENT_LIST_FETCHED = 2020;
    /** Fetching the news list failed; the kept list stays. */
    public static final int EVENT_LIST_FETCH_FAILED = 2021;
    /** An article of the list was opened. */
    public static final int EVENT_ARTICLE_OPENED = 2022;
    /** Count: the articles in a fetched list. */
    public static final int COUNT_ARTICLES = 2023;

    public interface Callback {
        void onEvent(int action);

        void onCount(int action, int count);
    }

    private static NativeNewsManager instance;

    /** Set by the app; events before it is set are dropped. */
    public volatile Callback listener;

    private NativeNewsManager() {
    }

    public static synchronized NativeNewsManager getInstance() {
        if (instance == null) {
            instance = new NativeNewsManager();
        }
        return instance;
    }

    public void event(int action) {
        Callback callback = listener;
        if (callback != null) {
            callback.onEvent(action);
        }
    }

    public void count(int action, int count) {
        Callback callback = listener;
        if (callback != null) {
            callback.onCount(action, count);
        }
    }
}
