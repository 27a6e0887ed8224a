/*
 * Mediates between the view and data sources. loadCacheData reads stored answers for the saved
 * language on a new thread and delivers them on the main thread. query passes the input to
 * NetworkResponseManager, whose callback sends the request through MainImplAPI and returns either
 * the server answer or, on failure, a locally built error answer that is also stored.
 * showGreetings picks a greeting by hour. Query and cache results reach the view only while mView
 * is non-null.
 */
package com.example.pwx.demo.network.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.common.lib.base.presenter.BasePresenter;
import com.common.lib.exception.APIException;
import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.R;
import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.intelligentcontrol.NetworkResponseManager;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.network.contract.MainContract;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.searchContent.ContentUtils;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述: 主页的presenter类
 */

public class MainPresenterImpl extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public final String TAG = MainPresenterImpl.class.getSimpleName();

    @Override
    public void setGuideData(Context context) {
    }

    @Override
    public void loadCacheData() {
        Observable.create(new ObservableOnSubscribe<List<BaseResponse>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseResponse>> emitter) throws Exception {
                List<BaseResponse> list = null;
                try {
                    // Cached answers are selected by language index, read from shared preferences
                    // with a default of 1.
                    int pos = CommonConfig.getLanguageTypeIndex();
                    list = ResponseDataManage.getInstance().loadDataByPosition(pos);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed read still hands the view an empty list instead of an error.
                    list = new ArrayList<>();
                }
                // Emits a single list; nothing further is sent on this stream.
                emitter.onNext(list);
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BaseResponse>>() {

                    @Override
                    public void accept(List<BaseResponse> list) throws Exception {
                        // The view may detach while the read runs on its own thread, so mView is
                        // checked again before delivery.
                        if (mView != null) {
                            mView.getCacheList(list);
                        }
                    }
                });
    }


    @Override
    public void query(String input, String cuId, String sessionKey, String pkgName) {
        // No request is made without an attached view and activity, because the activity is the
        // context passed to queryAnswer.
        if (mView == null || mView.getActivity() == null) {
            return;
        }
        // The request is made only in the callback below, using the word and parameter map that
        // queryAnswer passes back.
        NetworkResponseManager networkResponseManager = new NetworkResponseManager();
        networkResponseManager.queryAnswer(mView.getActivity(), input, cuId, new NetworkResponseManager.RequestQueryResult() {
            @Override
            public void query(String word, Map<String, Object> parmas) {
                // Start time for the failure reports: elapsed = now - time1, so a failure 850 ms
                // later reports "850".
                long time1 = System.currentTimeMillis();
                // On success the response goes straight to the view; nothing is written to
                // ResponseDataManage on this path.
                Disposable disposable = MainImplAPI.query(time1, word, cuId, parmas).subscribe(responseData -> {
                        if (mView != null)
                            mView.getQueryResult(responseData);
                    },
                    e -> {
                        {
                            // Only these two exception types supply a message here; any other
                            // error leaves errorString empty, which later selects the localized
                            // fallback text.
                            String errorString = "";
                            if (e instanceof APIException) {
                                errorString = ((APIException) e).getMessage();
                            } else if (e instanceof ExceptionHandle.ResponseThrowable) {
                                errorString = ((ExceptionHandle.ResponseThrowable) e).message;
                            }
                            // The same failure is reported three ways: to HiAnalyticsUtil with
                            // type, elapsed time, query, error and app version; to MobclickAgent
                            // with app version and error only; and as a Bundle to AgcConnectUtil.
                            LinkedHashMap<String, String> resultTime_HiAnalytics = new LinkedHashMap<>();
                            resultTime_HiAnalytics.put("response_type", "fail");
                            resultTime_HiAnalytics.put("response_use_time", System.currentTimeMillis() - time1 + "");
                            resultTime_HiAnalytics.put("response_use_query", word);
                            resultTime_HiAnalytics.put("response_eorror", errorString);
                            resultTime_HiAnalytics.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                            //上报失败事件
                            HiAnalyticsUtil.reportEvent("2001", resultTime_HiAnalytics);

                            //上报友盟
                            LinkedHashMap<String, String> resultTime = new LinkedHashMap<>();
                            resultTime.put("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));

                            resultTime.put("response_eorror", errorString);

                            // The event id depends on IS_RELEASE: "2101" when true, "2001"
                            // otherwise.
                            MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE ? "2101" : "2001", resultTime);

                            Bundle bundle = new Bundle();
                            bundle.putString("response_type", "fail");
                            bundle.putString("response_use_time", System.currentTimeMillis() - time1 + "");
                            // Only this report trims the query; the first map stores word as
                            // given.
                            bundle.putString("response_use_query", word.trim());
                            bundle.putString("response_eorror", errorString);
                            bundle.putString("app_version", AppUtil.getVersion(SpeechInteractionApplication.getContext(), "name"));
                            AgcConnectUtil.reportEvent("AGC_2001", bundle);

                            //拼装错误的消息
                            BaseResponse response = new BaseResponse();
                            // The failure becomes an answer item tagged with the current language
                            // index, so it is stored and shown like a reply.
                            response.setType(ContentUtils.CONTENT_TYPE_SECOND);
                            response.setLanguageType(CommonConfig.getLanguageTypeIndex());
                            // An empty message falls back to the data_return_exception string,
                            // resolved from the activity if still attached and otherwise from the
                            // application context.
                            errorString = TextUtils.isEmpty(errorString) ? (mView != null && mView.getActivity() != null ? mView.getActivity() : SpeechInteractionApplication.getContext()).getResources().getString(R.string.data_return_exception) : errorString;
                            response.setContent(errorString);
                            //写入一条错误数据
                            ResponseDataManage.getInstance().addAnswerItem(response);
                            // The error item has already been added to ResponseDataManage; the
                            // view is told only if still attached.
                            if (mView != null) {
                                mView.getQueryResult(response);
                            }
                        }

                    }
                );
                // Registers the request with the base presenter under the "query" key so it can be
                // disposed there.
                addDisposable("query", disposable);
            }
        });
    }

    @Override
    public void showGreetings(boolean isfirst) {
        // getHours uses the default time zone; bands: 5–7 greeting_morning, 8–11
        // greeting_morning1, 12–13 noon, 14–17 afternoon, 18–19 greeting_evening1, else
        // greeting_evening. Example: 13:30 gives hour 13 and the noon text.
        Date currentTime = new Date();
        // 获取当前的小时
        int curHour = currentTime.getHours();
        String word = "";
        // 根据小时选择问候语
        if (curHour >= 5 && curHour < 8) {
            word = mView.getActivity().getResources().getString(R.string.greeting_morning);
        } else if (curHour >= 8 && curHour < 12) {
            word = mView.getActivity().getResources().getString(R.string.greeting_morning1);
        } else if (curHour >= 12 && curHour < 14) {
            word = mView.getActivity().getResources().getString(R.string.greeting_noon);
        } else if (curHour >= 14 && curHour < 18) {
            word = mView.getActivity().getResources().getString(R.string.greeting_afternoon);
        } else if (curHour >= 18 && curHour < 20) {
            word = mView.getActivity().getResources().getString(R.string.greeting_evening1);
        } else {
            word = mView.getActivity().getResources().getString(R.string.greeting_evening);
        }
        // Contant.isFinished is cleared each time a greeting is chosen, before the view shows it.
        Contant.isFinished = false;

        if (mView != null) {
            mView.showGreetings(word, isfirst);
        }
    }
}
