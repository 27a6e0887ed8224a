package com.example.pwx.demo.network.retrofit;

import android.content.Context;
import android.text.TextUtils;

import com.example.pwx.demo.network.http.ApiHttpUrl;
import com.example.pwx.demo.tts.TtsManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services: Gson bodies, RxJava2 observables, one shared client and a Retrofit
 * per base URL. When the system property demo.server is set, its scheme, host and port replace
 * those of every base URL, keeping the path.
 */
public class RetrofitUtils {

    private static RetrofitUtils instance;
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();
    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                long tag = TtsManager.getInstance().getRequestTag();
                return playWhileLoading(chain.request(), chain.proceed(chain.request()), tag);
            })
            .build();

    private RetrofitUtils() {
    }

    public static synchronized RetrofitUtils getInstance() {
        if (instance == null) {
            instance = new RetrofitUtils();
        }
        return instance;
    }

    /**
     * Drops the instance and its clients, so the next call builds them again.
     */
    public void setRetrofitUtilsNull() {
        synchronized (RetrofitUtils.class) {
            instance = null;
        }
    }

    public <T> T createServer(Class<T> cls, String baseUrl, Context context) {
        return getRetrofit(serverUrl(baseUrl)).create(cls);
    }

    private synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Speech replies of other locales than zh are raw PCM: they play through an AudioTrack while
     * they download, for as long as their request is TtsManager's current one. zh replies are WAV
     * files, saved and played by TtsManager.
     */
    private static Response playWhileLoading(Request request, Response response, long tag) {
        List<String> segments = request.url().pathSegments();
        String locale = segments.get(segments.size() - 1);
        if (response.body() != null && request.url().encodedPath().contains(ApiHttpUrl.TEXT_SPEECH)
                && !locale.startsWith("zh")) {
            return response.newBuilder().body(new ChunkedResponseBody(response.body(), tag)).build();
        }
        return response;
    }

    /**
     * Points the URL at the demo.server setting's scheme, host and port, when it is set.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("demo.server");
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        if (target == null) {
            return url;
        }
        return HttpUrl.parse(url).newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }
}
