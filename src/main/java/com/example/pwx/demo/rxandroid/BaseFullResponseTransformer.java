/*
 * Converts a stream of BigBaseResponse wrappers into BaseResponse objects by parsing each
 * wrapper's result string as JSON with Gson. Subscription runs on the io scheduler, and items are
 * delivered on the Android main thread. A null wrapper or a null result becomes an error. Every
 * error, whether from upstream or from parsing, is converted by ExceptionHandle.handleException
 * before it reaches the subscriber.
 */
package com.example.pwx.demo.rxandroid;

import android.text.TextUtils;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.APIException;
import com.common.lib.exception.ExceptionHandle;
import com.common.lib.utils.LogUtils;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.BigBaseResponse;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Usage:解析全部结果并判断请求响应
 *
 */
public class BaseFullResponseTransformer implements ObservableTransformer<BigBaseResponse, BaseResponse> {

    @Override
    public ObservableSource<BaseResponse> apply(Observable<BigBaseResponse> upstream) {

        return upstream
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                 .unsubscribeOn(Schedulers.io())
                .flatMap(response -> {
                    //请求成功
                    if (response == null) {
                        LogUtils.e("response = null");
                        return Observable.error(new Throwable(BaseApplication.getInstance().getResources().getString(R.string.server_data_exception)));
                    }
                    if (response.getResult() == null) {
                        // A null result raises an APIException with code 0. Throwing inside the
                        // flatMap function has the same effect as returning Observable.error.
                        throw new APIException(0, BaseApplication.getInstance().getResources().getString(R.string.request_fail));
                    } else {
                        String result = response.getResult();
                        BaseResponse baseResponse = new BaseResponse();
                        // An empty result string skips Gson, and the subscriber gets a new,
                        // default-constructed BaseResponse.
                        if (!TextUtils.isEmpty(result)) {
                            // A malformed result makes Gson throw, and that error is converted in
                            // onErrorResumeNext below.
                            baseResponse = new Gson().fromJson(result, BaseResponse.class);
                        }
                        return Observable.just(baseResponse);
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResponse>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse> apply(Throwable throwable) throws Exception {
                        //这里用一句话概括 将非APIExcepiton 异常转换成 APIException
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
    }

}
