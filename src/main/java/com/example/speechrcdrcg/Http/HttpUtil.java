/*
 * A file path is read on the worker when its turn comes, while a byte array is posted directly.
 * post() builds the URL with sn, rid and type as query parameters and sends the bytes with OkHttp.
 * A failure while reading the file, resolving the route or in the HTTP call goes to
 * onFailureCallBack; only a successful response's body reaches onSuccessCallBack.
 */
package com.example.speechrcdrcg.Http;

import com.example.pwx.demo.global.grs.GRSUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads recorded audio (16 kHz mono 16-bit little-endian PCM) to the speech recognition
 * service: POST {GRSUtil.BASE_URL_EXPLORE, the GRS SEARCH route}voicesearch/?sn=..&rid=..&type=N,
 * N being FileConstants.TYPE_AUDIO_PARTIAL or TYPE_AUDIO_FINAL. Uploads run one at a time on a
 * worker thread, so answers come back in the order the audio was sent; the listener is called on
 * that thread.
 */
public class HttpUtil {
    /**
     * The raw PCM bytes go out under this generic binary type, with no audio header added.
     */
    private static final MediaType AUDIO = MediaType.get("application/octet-stream");
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile HttpUtil instance;
    /**
     * Shared by every upload. A connect taking over 10 s or a read over 30 s fails with an
     * IOException that ends in onFailureCallBack.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * A single worker, so one task's file read and upload finish before the next queued task
     * starts.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private HttpUtil() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a client and an executor.
     */
    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Uploads the audio file at path as it stands when the upload runs.
     */
    public void runJsonPostMethod(final String sn, final String rid, final int type, final String path,
                                  final IHttpCallbackListener listener) {
        // The read happens on the worker, not the caller's thread, and waits behind earlier
        // uploads. A missing or unreadable file ends in onFailureCallBack and no request is sent.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                byte[] data;
                try {
                    data = readFile(new File(path));
                } catch (IOException e) {
                    listener.onFailureCallBack(e);
                    return;
                }
                post(sn, rid, type, data, listener);
            }
        });
    }

    /**
     * The queued task uses this array as given; nothing here copies it.
     */
    public void runJsonPostMethod(final String sn, final String rid, final int type, final byte[] data,
                                  final IHttpCallbackListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                post(sn, rid, type, data, listener);
            }
        });
    }

    private void post(String sn, String rid, int type, byte[] data, IHttpCallbackListener listener) {
        // The route is read on every upload rather than once. HttpUrl.parse returns null for an
        // empty or malformed string, which is reported as a failure.
        HttpUrl base = HttpUrl.parse(GRSUtil.BASE_URL_EXPLORE + GRSUtil.SPEECH_PATH);
        if (base == null) {
            listener.onFailureCallBack(new IOException("no speech route: '" + GRSUtil.BASE_URL_EXPLORE + "'"));
            return;
        }
        // addQueryParameter encodes each value, so characters such as spaces or & in sn or rid
        // cannot break the query string.
        HttpUrl url = base.newBuilder()
                .addQueryParameter("sn", sn)
                .addQueryParameter("rid", rid)
                .addQueryParameter("type", String.valueOf(type))
                .build();
        Request request = new Request.Builder().url(url).post(RequestBody.create(AUDIO, data)).build();
        String body;
        // try-with-resources closes the response on success and on every exception path. A non-2xx
        // status becomes an IOException so it shares the failure path below.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url);
            }
            body = response.body().string();
        } catch (IOException e) {
            listener.onFailureCallBack(e);
            return;
        }
        // Called only after the response is closed and its body read in full.
        listener.onSuccessCallBack(body);
    }

    private static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // The recorder may still be appending: only what is there now is read.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                // A negative count is end of stream before the expected length, for example when
                // the file was truncated meanwhile.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // A file that shrank gives a shorter copy. One that grew is cut at the length taken at
            // the start: for example 6400 bytes are returned even if the file has since reached
            // 9600.
            return read == data.length ? data : Arrays.copyOf(data, read);
        }
    }
}
