/*
 * Pairs the view callbacks with the presenter requests that drive them: the presenter loads cached
 * answers, runs queries and picks greetings, then hands each result back through the matching View
 * method.
 */
package com.example.pwx.demo.network.contract;

import android.content.Context;

import com.common.lib.base.view.IUIView;
import com.example.pwx.demo.bean.roomdb.BaseResponse;

import java.util.List;

/**
 * @描述: 主页的契约类，用来当容器存放常量 ,view的接口内容和presenter的接口内容
 */

public class MainContract {

    /**
     * Every method receives a finished result; the presenter calls these on the main thread when
     * it posts results there.
     */
    public interface View extends IUIView {
        void getGuideData( List<String> list);

        void getQueryResult(BaseResponse responseData);

        void getCacheList(List<BaseResponse> list);

        void showGreetings(String word, boolean isfirst);
    }

    public interface Presenter {
        void setGuideData(Context context);

        void loadCacheData();

        void query(String input, String cuId, String sessionKey, String pkgName);

        void showGreetings(boolean isfirst);
    }
}
