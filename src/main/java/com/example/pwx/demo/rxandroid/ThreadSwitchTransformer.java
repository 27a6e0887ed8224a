package com.example.pwx.demo.rxandroid;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Usage:请求的线程切换与错误处理
 */
public class ThreadSwitchTransformer<T> implements ObservableTransformer<T, T> {

    /**
     * Requests on io and delivers on the main thread. A null reply is an error; every error goes
     * through ExceptionHandle, as in the other transformers.
     */
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<T, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(T reply) throws Exception {
                        if (reply == null) {
                            return Observable.error(new Throwable(BaseApplication.getInstance().getString(R.string.default_http_no_data)));
                        }
                        return Observable.just(reply);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
                    @Override
                    public ObservableSource<? extends T> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
    }
}
