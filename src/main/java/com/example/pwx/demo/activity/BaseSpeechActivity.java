package com.example.pwx.demo.activity;

import android.app.Activity;
import android.os.Bundle;

import com.common.lib.base.presenter.BasePresenter;
import com.common.lib.base.view.IUIView;
import com.example.pwx.demo.global.grs.GRSUtil;

/**
 * Base of a screen driven by a presenter: the presenter from initPresenter() is attached in
 * onCreate, before the subclass's own onCreate code runs, and detached in onDestroy.
 */
public abstract class BaseSpeechActivity<P extends BasePresenter> extends CommonSpeechActivity implements IUIView {

    protected P mPresenter;

    protected abstract P initPresenter();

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
