/*
 * Fetches the hot-word configuration from the server asynchronously and hands the parsed result to
 * a callback supplied by the caller. getHdcData builds a new OkHttp client on each call, with a
 * secure socket factory, a trust manager and a strict hostname verifier, and then sends a GET
 * request. The response body is parsed as a JSON object into HDCDataResponse. Network failures,
 * empty bodies and malformed JSON are only logged, so the callback runs only when parsing
 * succeeds. getHdcData is static and needs no instance from the singleton accessors.
 */
package com.example.pwx.demo.trending.DataHelper;

import com.common.lib.base.BaseApplication;
import com.common.lib.network.NetworkManager;
import com.example.pwx.demo.network.http.ApiHttpUrl;
import com.example.pwx.demo.trending.DataHelper.bean.HDCDataResponse;
import com.example.pwx.demo.utl.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.huawei.secure.android.common.ssl.SecureSSLSocketFactory;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

/**
 * 创建OKHTTP网络请求
 */
public class HdcDataNetManager {

    private static final String TAG = "HdcDataNetManager";

    private static HdcDataNetManager sInstance;

    private HdcDataNetManager() {

    }

    /**
     * Created lazily: an unsynchronized null check comes first, then syncInit checks again while
     * holding the class lock.
     */
    public static HdcDataNetManager getInstance() {
        if (sInstance == null) {
            syncInit();
        }

        return sInstance;
    }

    private static synchronized void syncInit() {
        if (sInstance == null) {
            sInstance = new HdcDataNetManager();
        }
    }


    public static void getHdcData(final NetworkManager.ResposeBean<HDCDataResponse> resposeBean) {
        final OkHttpClient.Builder build = new OkHttpClient.Builder();
        // If any step here throws, the rest of the block is skipped and the exception is only
        // logged. For example, a failing socket factory also leaves the hostname verifier unset,
        // and build() then falls back to OkHttp's default TLS settings.
        try {
            build.sslSocketFactory(SecureSSLSocketFactory.getInstance(BaseApplication.getInstance().
                            getApplicationContext()),
                    new SecureX509TrustManager(BaseApplication.getInstance().getApplicationContext()));

            build.hostnameVerifier(new StrictHostnameVerifier());

        } catch (IOException e) {
            LogUtil.e(TAG, "getRetrofit: " + e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtil.e(TAG, "getRetrofit: " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            LogUtil.e(TAG, "getRetrofit: " + e.getMessage());
        } catch (KeyManagementException e) {
            LogUtil.e(TAG, "getRetrofit: " + e.getMessage());
        } catch (KeyStoreException e) {
            LogUtil.e(TAG, "getRetrofit: " + e.getMessage());
        } catch (CertificateException e) {
            LogUtil.e(TAG, "getRetrofit: " + e.getMessage());
        } catch (Exception e) {
            LogUtil.e(TAG, "getRetrofit: " + e.getMessage());
        }

        final OkHttpClient client = build.build();

        // "hdcConfig" is appended directly to the voice URL, with no separator added here.
        final Request request = new Request.Builder()
                .url(ApiHttpUrl.getVoiceUrl() + "hdcConfig")
                .get()
                .build();

        Call call = client.newCall(request);
        // enqueue returns at once and OkHttp runs the request on its own threads, so both
        // callbacks, and therefore resposeBean.getBean, run off the calling thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure ends here with a log line. resposeBean is never called, so
                // callers get no signal of the failure.
                LogUtil.e(TAG, "hdc request failed with: "
                        + e.getMessage() + "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    LogUtil.e(TAG, "hdc response body is empty.");
                    return;
                }
                // string() reads the whole body and closes it, so the body can be read only once.
                // The HTTP status code is not checked; any body that gets this far is parsed.
                String json = response.body().string();
                try {
                    JsonParser parser = new JsonParser();
                    // getAsJsonObject throws IllegalStateException when the top-level value is not
                    // an object, for example an array or an empty body. The catch below turns that
                    // into a log line.
                    JsonObject object = parser.parse(json).getAsJsonObject();

                    // Gson maps the object's fields onto HDCDataResponse, and the result goes to
                    // the callback on the OkHttp thread.
                    HDCDataResponse beans = new Gson().fromJson(object, HDCDataResponse.class);
                    resposeBean.getBean(beans);

                } catch (JsonSyntaxException | IllegalStateException e) {
                    LogUtil.e(TAG, "hdc response json error.");
                }
            }
        });
    }
}
