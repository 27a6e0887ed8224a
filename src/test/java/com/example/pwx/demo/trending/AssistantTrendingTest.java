package com.example.pwx.demo.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.base.presenter.BasePresenter;
import com.example.pwx.demo.R;
import com.example.pwx.demo.activity.BaseSpeechActivity;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.global.grs.GRSUtil;
import com.example.pwx.demo.trending.DataHelper.HdcDataApi;
import com.example.pwx.demo.trending.DataHelper.HdcDataChinese;
import com.example.pwx.demo.trending.DataHelper.bean.HDCDataResponse;
import com.example.pwx.demo.trending.DataHelper.bean.HdcFuncBean;
import com.example.pwx.demo.trending.callback.OnAssistantTrendingCallback;
import com.example.pwx.demo.trending.view.AssistantTrendingView;
import com.example.pwx.demo.tts.TtsManagerTest;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/**
 * The trending words: the local table of the current locale, a tap sends the word, and once GRS
 * has routed the app to the server its hdcConfig words replace the table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AssistantTrendingTest {

    /** Like the main screen: the base screen reads grs_name, then GRS starts and the words load. */
    public static class Screen extends BaseSpeechActivity<BasePresenter> {
        final List<String> sent = new ArrayList<>();
        AssistantTrendingView trending;

        @Override
        protected BasePresenter initPresenter() {
            return null;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            trending = new AssistantTrendingView(this);
            setContentView(trending);
            GRSUtil.getInstance().initGRS(this, "CN");
            AssistantTrendingManager.getInstance().initAssistantTrending(this, trending, new OnAssistantTrendingCallback() {
                @Override
                public void onTrendingItemClicked(int position, String hotword, String topic) {
                    sent.add(hotword);
                }

                @Override
                public void onLoadSuccess(List<String> dataList) {
                }
            });
        }
    }

    @Before
    @After
    public void resetRoutes() {
        System.clearProperty("demo.server");
        GRSUtil.BASE_URL_EXPLORE = "";
        ReflectionHelpers.setStaticField(HdcDataApi.class, "hdcDataApi", null);
        ReflectionHelpers.setStaticField(HdcDataApi.class, "firsQueryList", null);
        ReflectionHelpers.setStaticField(HdcDataApi.class, "secondQueryList", null);
    }

    private static List<String> shown(Screen screen) {
        RecyclerView list = screen.trending.findViewById(R.id.trending_recycle);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return words;
    }

    @Test
    public void wordsOfTheLocaleShowAndATapSendsOne() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        List<String> chinese = new ArrayList<>();
        for (HdcData data : HdcDataChinese.getHdcData()) {
            chinese.add(data.getQuery());
        }
        RecyclerView list = screen.trending.findViewById(R.id.trending_recycle);
        assertEquals(9, list.getAdapter().getItemCount());
        List<String> words = shown(screen);
        assertTrue(words.toString(), !words.isEmpty() && chinese.containsAll(words));
        list.getChildAt(0).performClick();
        assertEquals(words.subList(0, 1), screen.sent);
    }

    @Test
    public void grsRouteRefreshesTheWordsFromTheServersConfig() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            String base = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty("demo.server", base);
            List<String> served = new ArrayList<>();
            HDCDataResponse config = new Gson().fromJson(new InputStreamReader(
                    getClass().getResourceAsStream("/standin/hdc.json"), StandardCharsets.UTF_8), HDCDataResponse.class);
            for (HdcFuncBean bean : config.getHotQueryList()) {
                served.addAll(bean.getQueryList());
            }
            Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
            TtsManagerTest.waitFor(() -> base.equals(GRSUtil.BASE_URL_EXPLORE) && HdcDataApi.getInstance()
                    .getRandomHotQueryList(9).stream().allMatch(data -> served.contains(data.getQuery())));
            AssistantTrendingManager.getInstance().fetchData();
            TtsManagerTest.waitFor(() -> !shown(screen).isEmpty() && served.containsAll(shown(screen)));
        } finally {
            server.stop();
        }
    }
}
