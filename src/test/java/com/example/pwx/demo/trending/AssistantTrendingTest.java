/*
 * Starts the app in the zh-rCN locale through AppStartTest's launch and reads the trending words
 * off the main screen's RecyclerView. The first launch must show only words from HdcDataChinese,
 * and tapping one adds its question row, then a second conversation item. The test then waits
 * until server.base equals GRSUtil.BASE_URL_EXPLORE and HdcDataApi's random picks come only from
 * the hdc.json resource, relaunches, and expects only those words on screen.
 */
package com.example.pwx.demo.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.AppStartTest;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.global.grs.GRSUtil;
import com.example.pwx.demo.trending.DataHelper.HdcDataApi;
import com.example.pwx.demo.trending.DataHelper.HdcDataChinese;
import com.example.pwx.demo.trending.DataHelper.bean.HDCDataResponse;
import com.example.pwx.demo.trending.DataHelper.bean.HdcFuncBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's trending words: the local table of the current locale until GRS has routed the
 * app to the server, whose hdcConfig words the next start shows; a tap asks the word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class AssistantTrendingTest extends AppStartTest {

    private List<String> shown() {
        // Only children the RecyclerView has laid out are read, so shown can hold fewer words than
        // the adapter's count.
        RecyclerView list = main.findViewById(R.id.hdc_trending_view).findViewById(R.id.trending_recycle);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            words.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return words;
    }

    @Test
    public void localWordsShowUntilTheServersRouteIsKnownAndATapAsksOne() throws Exception {
        launch();
        List<String> chinese = new ArrayList<>();
        for (HdcData data : HdcDataChinese.getHdcData()) {
            chinese.add(data.getQuery());
        }
        RecyclerView list = main.findViewById(R.id.hdc_trending_view).findViewById(R.id.trending_recycle);
        // The adapter holds nine words even when fewer are on screen.
        assertEquals(9, list.getAdapter().getItemCount());
        List<String> words = shown();
        assertTrue(words.toString(), !words.isEmpty() && chinese.containsAll(words));
        list.getChildAt(0).performClick();
        // The tapped word becomes the first conversation row, prefixed with Q.
        assertEquals("Q " + words.get(0), row(0));
        // Two items: the question asked and the one that follows it.
        waitFor(() -> conversation().getItemCount() == 2);

        List<String> served = new ArrayList<>();
        // The expected words come from the hdc.json test resource, flattened over the query list
        // of every hot query group.
        HDCDataResponse config = new Gson().fromJson(new InputStreamReader(
                getClass().getResourceAsStream("/standin/hdc.json"), StandardCharsets.UTF_8), HDCDataResponse.class);
        for (HdcFuncBean bean : config.getHotQueryList()) {
            served.addAll(bean.getQueryList());
        }
        // Both conditions are needed: the route must point at BASE_URL_EXPLORE and nine random
        // picks must all be served words, otherwise the relaunch could still show local words.
        waitFor(() -> server.base.equals(GRSUtil.BASE_URL_EXPLORE) && HdcDataApi.getInstance()
                .getRandomHotQueryList(9).stream().allMatch(data -> served.contains(data.getQuery())));
        launch(2);
        assertTrue(shown().toString(), !shown().isEmpty() && served.containsAll(shown()));
    }
}
