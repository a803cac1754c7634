package com.sellelia.aar.applock.mvp;

/** A presenter attached to its screen while the screen lives. */
public class LockPresenter<V extends MvpView> {
    public V view;

    public void detachView() {
        view = null;
    }
}
