package com.example.pwx.demo.rxandroid;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.PositionBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Usage:地址解析请求的线程切换与错误处理
 */
public class LocationTransformer implements ObservableTransformer<PositionBean, PositionBean> {

    /**
     * Requests on io and delivers on the main thread. A null reply is an error; every error goes
     * through ExceptionHandle, as in the other transformers.
     */
    @Override
    public ObservableSource<PositionBean> apply(Observable<PositionBean> upstream) {
        return upstream
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<PositionBean, ObservableSource<PositionBean>>() {
                    @Override
                    public ObservableSource<PositionBean> apply(PositionBean position) throws Exception {
                        if (position == null) {
                            return Observable.error(new Throwable(BaseApplication.getInstance().getString(R.string.default_http_no_data)));
                        }
                        return Observable.just(position);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends PositionBean>>() {
                    @Override
                    public ObservableSource<? extends PositionBean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
    }
}
