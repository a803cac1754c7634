package com.sellelia.aar.applock.mvp;

/** A screen that a LockPresenter drives. */
public interface MvpView {
}
