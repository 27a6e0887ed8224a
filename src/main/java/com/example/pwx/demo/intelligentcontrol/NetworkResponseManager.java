package com.example.pwx.demo.intelligentcontrol;

import android.content.Context;
import android.location.Location;

import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.utl.LocationUtil;

import java.util.Map;

/**
 * Description  Network interface response
 */

public class NetworkResponseManager {
    public interface RequestQueryResult {
        void query(String result, Map<String, Object> event);
    }

    private RequestQueryResult requestQueryResult;
    private Location locationBean = null;

    /**
     * The network request control interface returns the information analysis control device
     *
     * @param mContext      Context
     * @param keyword       Keywords
     * @param scenarioId    Scenes
     * @param requestResult Request result callback
     */
    public void queryAnswer(Context mContext, String keyword, String scenarioId, RequestQueryResult requestResult) {
        try {
            if (Contant.isApplyLocationPermission) {
                locationBean = LocationUtil.getInstance(mContext).getBestLocation();
            }
            ControlByZH.getIntance().doControl(mContext, keyword, requestResult, locationBean, scenarioId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
