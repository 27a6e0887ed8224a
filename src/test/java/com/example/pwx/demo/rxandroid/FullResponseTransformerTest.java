package com.example.pwx.demo.rxandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.common.lib.exception.ExceptionHandle;
import com.example.pwx.demo.bean.roomdb.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The rule every answer passes: ret 0 or 1 is an answer, any other ret fails with the server's
 * message, and a transport failure carries no message (the app then shows its own text).
 */
@RunWith(RobolectricTestRunner.class)
public class FullResponseTransformerTest {

    @Before
    public void runInline() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static BaseResponse reply(int ret, String msg) {
        BaseResponse response = new BaseResponse();
        response.setRet(ret);
        response.setMsg(msg);
        return response;
    }

    @Test
    public void retZeroOrOnePassesOtherRetFailsWithServerMessage() {
        Observable.just(reply(0, null), reply(1, null)).compose(new FullResponseTransformer())
                .test().assertValueCount(2).assertComplete();

        TestObserver<BaseResponse> failed = Observable.just(reply(7, "server busy"))
                .compose(new FullResponseTransformer()).test();
        failed.assertNoValues();
        assertEquals("server busy", ((ExceptionHandle.ResponseThrowable) failed.errors().get(0)).message);
    }

    @Test
    public void transportFailureCarriesNoMessage() {
        TestObserver<BaseResponse> failed = Observable.<BaseResponse>error(new ConnectException("refused"))
                .compose(new FullResponseTransformer()).test();
        assertNull(((ExceptionHandle.ResponseThrowable) failed.errors().get(0)).message);
    }
}
