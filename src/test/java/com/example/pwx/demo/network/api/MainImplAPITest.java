package com.example.pwx.demo.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.bean.roomdb.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import standin.StandInServer;

/** The hot skills and the feedback calls, against the stand-in server, through their transformers. */
@RunWith(RobolectricTestRunner.class)
public class MainImplAPITest {

    private static <T> TestObserver<T> await(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        for (int i = 0; i < 400 && observer.valueCount() + observer.errorCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void hotSkillsOfTheLocaleAndFeedbackRetRule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.start(0);
        System.setProperty("demo.server", "http://127.0.0.1:" + server.port() + "/");
        try {
            List<HdcData> hot = await(MainImplAPI.getHotData(context)).values().get(0);
            assertEquals(8, hot.size());
            assertEquals("Time what time is it", hot.get(2).getType() + " " + hot.get(2).getQuery());

            BaseResponse sent = await(MainImplAPI.report("weather", "u1", "too slow", context)).values().get(0);
            assertEquals(0, sent.getRet());
            TestObserver<BaseResponse> empty = await(MainImplAPI.report("weather", "u1", " ", context));
            assertTrue(empty.errors().get(0).getMessage().contains("feedback_msg is empty"));
        } finally {
            System.clearProperty("demo.server");
            server.stop();
        }
    }
}
