/*
 * Lets through only BaseResponse objects whose ret is BaseResponse.SUCCESS_CODE or 1, subscribing
 * on the io scheduler and delivering on the Android main thread. Any other ret becomes an
 * APIException carrying that ret and the response message. Every error, from this check or from
 * upstream, is logged and then converted by ExceptionHandle.handleException.
 */
package com.example.pwx.demo.rxandroid;

import com.common.lib.base.BaseApplication;
import com.common.lib.exception.APIException;
import com.common.lib.exception.ExceptionHandle;
import com.common.lib.utils.LogUtils;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.utl.LogUtil;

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
public class FullResponseTransformer implements ObservableTransformer<BaseResponse, BaseResponse> {

    @Override
    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> upstream) {

        return upstream
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                 .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<BaseResponse, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(BaseResponse response) throws Exception {
                        LogUtil.i("aaaaa","返回结果");
                        //请求成功
                        if (response == null) {
                            LogUtils.e("response = null");
                            // This error carries the default_http_no_data text and is still
                            // converted below like any other error.
                            return Observable.error(new Throwable(BaseApplication.getInstance().getString(R.string.default_http_no_data)));
                        } else if (response.getRet() != BaseResponse.SUCCESS_CODE&&response.getRet()!=1) {

                            //对返回码进行处理
                            LogUtil.i("aaaaa","请求失败");
                            // A null message becomes an empty string, so the APIException never
                            // gets null text.
                            String errStr = response.getMsg() == null ? "" : response.getMsg();
                            // Example: ret 1 passes even when SUCCESS_CODE differs, and any ret
                            // other than those two ends here. The thrown exception reaches
                            // onErrorResumeNext just like a returned error.
                            throw new APIException(response.getRet(), errStr);
                        } else {
                            //这里是请求成功，获取实体成功的回调。所需数据就在response里面。在这里返回response实体模型。
                            return Observable.just(response);
                        }

                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends BaseResponse>>() {
                    @Override
                    public ObservableSource<? extends BaseResponse> apply(Throwable throwable) throws Exception {
                        //这里用一句话概括 将非APIExcepiton 异常转换成 APIException
                        LogUtil.i("aaaaa","返回错误"+throwable.getMessage());
                        // Failures raised upstream arrive here too, not only the APIException
                        // thrown above.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
    }

}
