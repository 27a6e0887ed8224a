package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.example.pwx.demo.utl.OnMultiClickListener;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/** Screens reached from the app's main screen, against the stand-in server. */
public abstract class AppStartTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected StandInServer server;
    protected String base;

    @Before
    public void startServer() throws Exception {
        MainActivityTest.resetHistory();
        server = StandInServer.start(0);
        base = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("demo.server", base);
        MainActivityTest.online(app);
        shadowOf(app).grantPermissions(MainActivityTest.START_PERMISSIONS);
        // The host has no audio output: the spoken greeting plays as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void stopServer() throws Exception {
        MainActivityTest.resetHistory();
        System.clearProperty("demo.server");
        server.stop();
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main;
    }

    /** The about icon of the main screen's title bar (its click debounce is process-wide). */
    static AboutActivity about(MainActivity main) {
        ReflectionHelpers.setStaticField(OnMultiClickListener.class, "lastClickTime", 0L);
        main.findViewById(R.id.image_about).performClick();
        return open(main, AboutActivity.class);
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
