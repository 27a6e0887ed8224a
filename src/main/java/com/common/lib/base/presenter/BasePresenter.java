package com.common.lib.base.presenter;

import com.common.lib.base.view.IUIView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the running requests. A request added under a key replaces (and
 * disposes) the earlier one under that key; detaching disposes them all.
 */
public class BasePresenter<V extends IUIView> {

    protected V mView;
    private final Map<String, Disposable> mDisposables = new HashMap<>();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        synchronized (mDisposables) {
            for (Disposable disposable : mDisposables.values()) {
                disposable.dispose();
            }
            mDisposables.clear();
        }
    }

    public void addDisposable(String key, Disposable disposable) {
        synchronized (mDisposables) {
            Disposable old = mDisposables.put(key, disposable);
            if (old != null && old != disposable && !old.isDisposed()) {
                old.dispose();
            }
        }
    }
}
