package com.example.pwx.demo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.common.lib.base.presenter.BasePresenter;
import com.common.lib.base.view.IUIView;
import com.example.pwx.demo.IntelligentSpeechManager;
import com.example.pwx.demo.SpeechRecognizerResultListener;
import com.example.pwx.demo.global.grs.GRSUtil;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.FloatingWindowUtil;

/**
 * Base of a screen driven by a presenter: the presenter from initPresenter() is attached in
 * onCreate, before the subclass's own onCreate code runs, and detached in onDestroy.
 */
public abstract class BaseSpeechActivity<P extends BasePresenter> extends CommonSpeechActivity implements IUIView,
        SpeechRecognizerResultListener {

    protected P mPresenter;

    protected abstract P initPresenter();

    /**
     * The screen's question (MainActivity's); source "crrectRecog" with no query id marks
     * recognised speech (type 3).
     */
    public abstract void addSelfSayItem(String tag, String queryId, String source);

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads grs_name, which the subclass's initGRS needs.
        GRSUtil.getInstance().init(this);
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Speech heard after the wake word comes here; with wake-up on, listening starts with the app.
        IntelligentSpeechManager.getInstance().setOnSpeechRecognizerResultListener(this);
        if (CommonConfig.getIsWakeUp()) {
            FloatingWindowUtil.showFloatingWindow(this);
        }
    }

    @Override
    public void onAsrFinalResult(String results, String type, String data) {
        addSelfSayItem(results, type, data);
    }

    @Override
    public void onAsrPartialResult(String results) {
    }

    @Override
    public void volumeValue(int volume) {
    }

    @Override
    public void onAsrEmptyOrErrorResult() {
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
