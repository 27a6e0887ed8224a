package com.example.pwx.demo.network.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.network.contract.MainContract;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsManagerTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * A typed question through the presenter (with a view of the test's own until the main screen
 * compiles): the server's answer reaches the view and is stored; server errors give the server's
 * message or the default text.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterImplTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<BaseResponse> results = new ArrayList<>();
    private final MainPresenterImpl presenter = new MainPresenterImpl();

    {
        presenter.attachView(new MainContract.View() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void getQueryResult(BaseResponse responseData) {
                results.add(responseData);
            }

            @Override
            public void getGuideData(List<String> list) {
            }

            @Override
            public void getCacheList(List<BaseResponse> list) {
            }

            @Override
            public void showGreetings(String word, boolean isfirst) {
            }
        });
    }

    @After
    public void tearDown() {
        System.clearProperty("demo.server");
    }

    private BaseResponse ask(String question, int count) throws Exception {
        presenter.query(question, "uid", "", "");
        TtsManagerTest.waitFor(() -> results.size() == count);
        return results.get(count - 1);
    }

    @Test
    public void questionGetsTheServersAnswerAndStoresIt() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            System.setProperty("demo.server", "http://127.0.0.1:" + server.port() + "/");
            BaseResponse answer = ask("why is the sky blue", 1);
            assertEquals(0, answer.getRet());
            assertEquals("Because air scatters blue light more", answer.getContent());
            assertEquals("en", answer.getLocale());
            TtsManagerTest.waitFor(() -> ResponseDataManage.getInstance()
                    .loadDataByPosition(CommonConfig.getLanguageTypeIndex()).stream()
                    .anyMatch(item -> answer.getContent().equals(item.getContent()) && item.getType() == 2));
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverErrorsGiveTheirMessageOrTheDefault() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        int[] calls = {0};
        server.createContext("/", exchange -> {
            byte[] body = "{\"ret\":3,\"msg\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(calls[0]++ == 0 ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("demo.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            assertEquals("busy", ask("why is the sky blue", 1).getContent());
            assertEquals(activity.getString(R.string.data_return_exception), ask("why is the sky blue", 2).getContent());
            assertTrue(results.get(1).getType() == 2);
        } finally {
            server.stop(0);
        }
    }
}
