package com.huawei.hms.framework.network.grs;

import java.util.Map;

/**
 * Stand-in for the route service SDK's callback: all routes of a service by key, or an error code.
 */
public interface IQueryUrlsCallBack {
    void onCallBackSuccess(Map<String, String> urlMap);

    void onCallBackFail(int errorCode);
}
