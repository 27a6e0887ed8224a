package com.baidu.mapapi.search.geocode;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the map SDK's geocoder. Reverse geocoding asks the geocoder of the server named by
 * the demo.server setting (GET {demo.server}geocoder?location=lat,lng&output=json, answered from
 * the stand-in server's gazetteer) on a worker thread, waits for it and calls the listener before
 * reverseGeoCode returns, so a destroy() right after the request still sees its result. Without
 * the setting, or when the server finds nothing, the listener gets an error result.
 */
public class GeoCoder {
    private static final int TIMEOUT_MS = 10000;
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the map SDK, where this call only sends the request and the listener hears later,
     * this stub blocks the caller for up to 11 s (10000 + 1000 ms join). A worker that has not
     * finished by then yields NETWORK_ERROR.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null || listener == null) {
            return false;
        }
        final LatLng location = option.location;
        final ReverseGeoCodeResult[] result = new ReverseGeoCodeResult[1];
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                result[0] = request(location);
            }
        }, "GeoCoder");
        worker.start();
        try {
            worker.join(TIMEOUT_MS + 1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ReverseGeoCodeResult answer = result[0] != null ? result[0]
                : new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, location, null);
        listener.onGetReverseGeoCodeResult(answer);
        return true;
    }

    public void destroy() {
        listener = null;
    }

    private static ReverseGeoCodeResult request(LatLng location) {
        String server = System.getProperty("demo.server");
        if (TextUtils.isEmpty(server)) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, location, null);
        }
        HttpURLConnection connection = null;
        try {
            String base = server.endsWith("/") ? server : server + "/";
            URL url = new URL(base + "geocoder?location=" + location.latitude + "," + location.longitude
                    + "&output=json");
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            JSONObject json = new JSONObject(read(connection.getInputStream()));
            JSONObject body = json.optJSONObject("result");
            if (!"OK".equals(json.optString("status")) || body == null) {
                return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, location, null);
            }
            JSONObject component = body.optJSONObject("addressComponent");
            ReverseGeoCodeResult.AddressComponent address = new ReverseGeoCodeResult.AddressComponent();
            if (component != null) {
                address.city = component.optString("city");
                address.district = component.optString("district");
            }
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, location, address);
        } catch (Exception e) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.NETWORK_ERROR, location, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
