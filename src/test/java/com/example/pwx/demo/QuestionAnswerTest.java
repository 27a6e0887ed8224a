package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.databinding.ActivityMainBinding;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * A question typed on the main screen: its bubble, then the stand-in server's answer card, both
 * stored, and the answer spoken in its locale; offline the no-internet answer; server errors show
 * the server's message or the default text.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionAnswerTest {
    private static final String QUESTION = "why is the sky blue";
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> spoken = new ArrayList<>();
    private ActivityMainBinding binding;

    @Before
    public void setUp() throws Exception {
        MainActivityTest.resetHistory();
        ReflectionHelpers.setStaticField(TtsManager.class, "instance", new TtsManager() {
            @Override
            public void voiceBroadcast(Context context, String str, String locale) {
                spoken.add(locale + ": " + str);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("demo.server");
        MainActivityTest.resetHistory();
    }

    private List<BaseResponse> ask(String question, int items) throws Exception {
        if (binding == null) {
            binding = ReflectionHelpers.getField(Robolectric.buildActivity(MainActivity.class).setup().get(), "binding");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            MainActivityTest.waitFor(() -> binding.viewContent.scrollView.getVisibility()
                    != binding.viewContent.recyclerConversation.getVisibility());
        }
        binding.include.etInput.setText(question);
        binding.include.etInput.onEditorAction(EditorInfo.IME_ACTION_SEND);
        InterlocutionContentAdapter adapter = (InterlocutionContentAdapter) binding.viewContent.recyclerConversation.getAdapter();
        MainActivityTest.waitFor(() -> adapter.getItemCount() == items);
        List<BaseResponse> contents = ReflectionHelpers.getField(adapter, "contents");
        assertEquals(question, contents.get(items - 2).getContent());
        assertEquals(1, contents.get(items - 2).getType());
        assertEquals(2, contents.get(items - 1).getType());
        return contents;
    }

    @Test
    public void typedQuestionGetsTheServersAnswerStoredAndSpoken() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            System.setProperty("demo.server", "http://127.0.0.1:" + server.port() + "/");
            MainActivityTest.online(context);
            String answer = ask(QUESTION, 2).get(1).getContent();
            assertEquals("Because air scatters blue light more", answer);
            assertEquals("en: " + answer, spoken.get(spoken.size() - 1));
            MainActivityTest.waitFor(() -> ResponseDataManage.getInstance()
                    .loadDataByPosition(CommonConfig.getLanguageTypeIndex()).size() == 2);
        } finally {
            server.stop();
        }
    }

    @Test
    public void offlineTheQuestionGetsTheNoInternetAnswer() throws Exception {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(context.getString(R.string.hdc_no_internet), ask(QUESTION, 2).get(1).getContent());
    }

    @Test
    public void serverErrorsShowTheirMessageOrTheDefault() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int[] calls = {0};
        server.createContext("/", exchange -> {
            byte[] body = "{\"ret\":3,\"msg\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            boolean question = exchange.getRequestURI().getPath().endsWith("/conversation");
            exchange.sendResponseHeaders(question && calls[0]++ == 0 ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("demo.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            MainActivityTest.online(context);
            assertEquals("busy", ask(QUESTION, 2).get(1).getContent());
            assertEquals(context.getString(R.string.data_return_exception), ask(QUESTION, 4).get(3).getContent());
        } finally {
            server.stop(0);
        }
    }
}
