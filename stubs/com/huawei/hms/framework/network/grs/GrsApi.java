package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the route service SDK (GRS), which maps a service name to its base URLs. The only
 * routes configured here are those of the search service, both pointing at the base URL in the
 * system property demo.server (the local stand-in server); with the property unset, or for any
 * other service, the query fails.
 */
public class GrsApi {
    public static final String SERVICE_SEARCH = "com.huawei.cloud.hwsearch";
    /** Error code passed to onCallBackFail when no route is configured for the service. */
    public static final int ERROR_NO_ROUTE = -1;

    /**
     * Nothing to set up: the routes come from the setting alone.
     */
    public static int grsSdkInit(Context context, GrsBaseInfo grsBaseInfo) {
        return 0;
    }

    /**
     * Answers on a background thread, as the SDK does.
     */
    public static void ayncGetGrsUrls(final String serviceName, final IQueryUrlsCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> routes = routes(serviceName);
                if (routes.isEmpty()) {
                    callBack.onCallBackFail(ERROR_NO_ROUTE);
                } else {
                    callBack.onCallBackSuccess(routes);
                }
            }
        }, "grs").start();
    }

    private static Map<String, String> routes(String serviceName) {
        Map<String, String> routes = new HashMap<>();
        String server = System.getProperty("demo.server");
        if (SERVICE_SEARCH.equals(serviceName) && !TextUtils.isEmpty(server)) {
            String base = server.endsWith("/") ? server : server + "/";
            routes.put("SEARCH", base);
            routes.put("SEARCH2", base);
        }
        return routes;
    }
}
