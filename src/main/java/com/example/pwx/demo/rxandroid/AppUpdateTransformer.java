package com.example.pwx.demo.rxandroid;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.AppUpdateInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Usage:版本信息请求的线程切换与错误处理
 */
public class AppUpdateTransformer implements ObservableTransformer<AppUpdateInfo, AppUpdateInfo> {

    /**
     * Requests on io and delivers on the main thread. A null reply is an error; every error goes
     * through ExceptionHandle, as in the other transformers.
     */
    @Override
    public ObservableSource<AppUpdateInfo> apply(Observable<AppUpdateInfo> upstream) {
        return upstream
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<AppUpdateInfo, ObservableSource<AppUpdateInfo>>() {
                    @Override
                    public ObservableSource<AppUpdateInfo> apply(AppUpdateInfo info) throws Exception {
                        if (info == null) {
                            return Observable.error(new Throwable(BaseApplication.getInstance().getString(R.string.default_http_no_data)));
                        }
                        return Observable.just(info);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends AppUpdateInfo>>() {
                    @Override
                    public ObservableSource<? extends AppUpdateInfo> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
    }
}
