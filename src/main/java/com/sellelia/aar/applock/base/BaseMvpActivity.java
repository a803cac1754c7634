/*
 * Gives activities a presenter from createPresenter, attached as its view before
 * BaseActivity.onCreate runs. After destruction the view is detached and cleared.
 */
package com.sellelia.aar.applock.base;

import android.os.Bundle;

import com.sellelia.aar.applock.mvp.LockPresenter;
import com.sellelia.aar.applock.mvp.MvpView;

public abstract class BaseMvpActivity<V extends MvpView, T extends LockPresenter<V>> extends BaseActivity {
    public T presenter;

    protected abstract T createPresenter();

    protected void onCreate(Bundle savedInstanceState) {
        presenter = createPresenter();
        if (presenter != null) {
            // Subclasses must implement V. The cast is unchecked, so a mismatch shows up only
            // where the presenter uses its view.
            presenter.view = (V) this;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter.view = null;
        }
    }
}
