/*
 * Calls the hot-skill and feedback observables of MainImplAPI against the server rule and checks
 * their first value or error. await subscribes a TestObserver and polls until a value or an error
 * has arrived, so each call has finished before the test reads values() or errors().
 */
package com.example.pwx.demo.network.api;

import static com.example.pwx.demo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.pwx.demo.StandIn;
import com.example.pwx.demo.bean.HdcData;
import com.example.pwx.demo.bean.roomdb.BaseResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

/** The hot skills and the feedback calls, against the stand-in server, through their transformers. */
@RunWith(RobolectricTestRunner.class)
public class MainImplAPITest {

    @Rule
    public final StandIn server = new StandIn();

    private static <T> TestObserver<T> await(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        // Counting errors as well as values lets the blank-feedback call, which ends in an error,
        // end the wait too.
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        return observer;
    }

    @Test
    public void hotSkillsOfTheLocaleAndFeedbackRetRule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<HdcData> hot = await(MainImplAPI.getHotData(context)).values().get(0);
        assertEquals(8, hot.size());
        // Index 2 of the eight skills joins its type and query into one string.
        assertEquals("Time what time is it", hot.get(2).getType() + " " + hot.get(2).getQuery());

        BaseResponse sent = await(MainImplAPI.report("weather", "u1", "too slow", context)).values().get(0);
        assertEquals(0, sent.getRet());
        // The normal report must yield ret 0, while a message of only a space must come back as an
        // error whose message names feedback_msg as empty.
        TestObserver<BaseResponse> empty = await(MainImplAPI.report("weather", "u1", " ", context));
        assertTrue(empty.errors().get(0).getMessage().contains("feedback_msg is empty"));
    }
}
