/*
 * Flattens a HotDataBean into one HdcData item per query of each skill. Each item is built by
 * HotDataUtil.createHdcData from the skill's name, the query and the skill's logo. Subscription
 * runs on the io scheduler, and results arrive on the Android main thread. A bean whose ret is not
 * 0 yields an empty list rather than an error, while thrown exceptions are converted by
 * ExceptionHandle.handleException.
 */
package com.example.pwx.demo.rxandroid;

import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.trending.DataHelper.HotDataUtil;
import com.example.pwx.demo.trending.DataHelper.bean.HotDataBean;
import com.example.pwx.demo.trending.DataHelper.bean.HotSkillBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HotDataformer implements ObservableTransformer<HotDataBean, List<HdcData>> {

    @Override
    public ObservableSource<List<HdcData>> apply(Observable<HotDataBean> upstream) {
        return upstream
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .flatMap(new Function<HotDataBean, ObservableSource<List<HdcData>>>() {
                    @Override
                    public ObservableSource<List<HdcData>> apply(@NonNull HotDataBean hotDataBean) throws Exception {
                        List<HdcData> data = dataTransform(hotDataBean);
                        // dataTransform returns null for a rejected bean, and Observable.just does
                        // not accept null, so an empty list is sent instead.
                        return Observable.just(data != null ? data : new ArrayList<HdcData>());
                    }
                })
                .onErrorResumeNext(new Function<Throwable, ObservableSource<List<HdcData>>>() {
                    @Override
                    public ObservableSource<List<HdcData>> apply(@NonNull Throwable throwable) throws Exception {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                });
    }

    private List<HdcData> dataTransform(HotDataBean hotDataBean) {
        // Only ret 0 is accepted. Example: skill A with querys [q1, q2] and skill B with [q3] give
        // three items in that order, each with its own skill's name and logo.
        if (null != hotDataBean && hotDataBean.getRet() == 0) {
            List<HdcData> result = new ArrayList<>();
            List<HotSkillBean> skillList = hotDataBean.getSkills();
            // A null skills or querys list throws NullPointerException here, and that reaches the
            // subscriber through onErrorResumeNext.
            for (HotSkillBean skill : skillList) {
                String skillName = skill.getSkillname();
                String skillLogo = skill.getLogo();
                for (String query : skill.getQuerys()) {
                    result.add(HotDataUtil.createHdcData(skillName, query, skillLogo));
                }
            }
            return result;
        }
        return null;
    }

}
