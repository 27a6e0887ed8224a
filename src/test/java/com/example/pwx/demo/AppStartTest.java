package com.example.pwx.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.pwx.demo.adapter.InterlocutionContentAdapter;
import com.example.pwx.demo.bean.roomdb.BaseResponse;
import com.example.pwx.demo.bean.roomdb.ResponseDataManage;
import com.example.pwx.demo.bean.roomdb.ResposeDatabase;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.tts.TtsManager;
import com.example.pwx.demo.utl.OnMultiClickListener;
import com.example.pwx.demo.voice.record.VoiceRecorder;
import com.example.speechrcdrcg.Http.HttpUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app from its main screen, online, with the start permissions, against the stand-in server;
 * what the app speaks is only recorded. Also the helpers all tests share.
 */
public abstract class AppStartTest {
    static final String[] START_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    protected final Application app = RuntimeEnvironment.getApplication();
    /** What the app asked to speak, as "locale: text". */
    protected final List<String> spoken = new ArrayList<>();
    @Rule
    public final StandIn server = new StandIn();
    protected ActivityController<MainActivity> started;
    protected MainActivity main;

    @Before
    public void startApp() throws Exception {
        resetHistory();
        online(app);
        shadowOf(app).grantPermissions(START_PERMISSIONS);
        // The host has no audio output: the media player plays any clip as one second of sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ReflectionHelpers.setStaticField(TtsManager.class, "instance", new TtsManager() {
            @Override
            public void voiceBroadcast(Context context, String str, String locale) {
                spoken.add(locale + ": " + str);
            }
        });
    }

    @After
    public void stopApp() throws Exception {
        stopSpeech();
        resetHistory();
    }

    /** Starts the main screen and waits for its history load: the guide list without history, else that many rows. */
    protected MainActivity launch(int rows) throws InterruptedException {
        started = Robolectric.buildActivity(MainActivity.class).setup();
        main = started.get();
        // its permission request is posted 200 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        View guide = main.findViewById(R.id.scroll_view);
        RecyclerView guides = main.findViewById(R.id.recycler_guide);
        waitFor(() -> rows == 0 ? guide.isShown() && guides.getAdapter().getItemCount() > 0 : conversation().getItemCount() == rows);
        return main;
    }

    protected MainActivity launch() throws InterruptedException {
        return launch(0);
    }

    protected RecyclerView.Adapter<?> conversation() {
        return ((RecyclerView) main.findViewById(R.id.recycler_conversation)).getAdapter();
    }

    /** Row `position` of the conversation, scrolled into view. */
    protected View rowView(int position) {
        RecyclerView list = main.findViewById(R.id.recycler_conversation);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What row `position` of the conversation shows: "Q " and a question, else an answer's texts. */
    protected String row(int position) {
        TextView question = rowView(position).findViewById(R.id.question_msg);
        return question != null ? "Q " + question.getText() : texts(rowView(position));
    }

    /** The stored history of the current language. */
    protected static List<BaseResponse> history() {
        return ResponseDataManage.getInstance().loadDataByPosition(CommonConfig.getLanguageTypeIndex());
    }

    /** Types the question and sends it from the keyboard; waits for the conversation to hold that many rows. */
    protected void ask(String question, int rows) throws InterruptedException {
        TextView input = main.findViewById(R.id.et_input);
        input.setText(question);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> conversation().getItemCount() == rows);
    }

    /** The about icon of the main screen's title bar (its click debounce is process-wide). */
    static AboutActivity about(MainActivity main) {
        ReflectionHelpers.setStaticField(OnMultiClickListener.class, "lastClickTime", 0L);
        main.findViewById(R.id.image_about).performClick();
        return open(main, AboutActivity.class);
    }

    /** The activity the intent names, started as Android starts it. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The app's start: the activity the manifest names the launcher. */
    public static Activity launcher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** The next screen `from` asked for, checked to be `screen`, started. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, false);
    }

    /** Runs the main looper until done holds, with its clock keeping pace with real time if live; fails after 30 s. */
    public static void waitFor(BooleanSupplier done, boolean live) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            if (live) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** The device is online (Robolectric's default network lacks the internet capability). */
    public static void online(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Lets history writes still queued by earlier tests finish, then lets the next use open a fresh
     * database (each test has its own files; the static instance would keep the last test's).
     */
    public static void resetHistory() throws Exception {
        ExecutorService writes = ReflectionHelpers.getField(ResponseDataManage.getInstance(), "executorService");
        writes.submit(() -> { }).get();
        ReflectionHelpers.setStaticField(ResposeDatabase.class, "instance", null);
    }

    /** Ends wake-word listening and recording, lets uploads finish and what they post run, and empties the mic. */
    public static void stopSpeech() throws Exception {
        IntelligentSpeechManager.getInstance().stopHWWarkUp();
        VoiceRecorder.getInstance().stopRecord();
        ExecutorService uploads = ReflectionHelpers.getField(HttpUtil.getInstance(), "executor");
        uploads.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        // a turn that ended there starts wake-word listening again
        IntelligentSpeechManager.getInstance().stopHWWarkUp();
        ShadowAudioRecord.clearSource();
    }

    /** The conversation row the list's adapter makes for the item, laid out 1080 px wide. */
    public static View bind(Activity activity, BaseResponse item) {
        InterlocutionContentAdapter adapter = new InterlocutionContentAdapter(activity, content -> { });
        adapter.refreshData(Collections.singletonList(item));
        InterlocutionContentAdapter.InterlocutionContentViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 1080, row.getMeasuredHeight());
        return row;
    }

    /** The texts shown in the view, each followed by "|". */
    public static String texts(View view) {
        StringBuilder shown = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                shown.append(((TextView) view).getText()).append('|');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }

    /** An installed app whose activity pkg/pkg.Main takes the action (in the category, for the scheme, where given). */
    public static void installActivity(String pkg, String action, String category, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        if (category != null) {
            filter.addCategory(category);
        }
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }
}
