package com.example.pwx.demo;

import static com.example.pwx.demo.AppStartTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The README's start: runs the app on Robolectric as a zh-CN phone would, against the stand-in server,
 * from the manifest's launcher through the agreement to the main screen; with -Dquestion=... it
 * types that question and sends it. Each screen is saved as target/start/NN-name.png and its texts
 * are printed. Run: mvn -B test -Dtest=StartApp [-Dquestion=...] (not part of the normal run).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartApp {
    @Rule
    public final StandIn server = new StandIn();
    private final Application app = RuntimeEnvironment.getApplication();
    private int shots;

    @Test
    public void start() throws Exception {
        // the host has no audio output: its media player plays any clip as one second of sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AppStartTest.online(app);
        Activity screen = AppStartTest.launcher();
        show(screen, "launcher");
        View agree = screen.findViewById(R.id.agreement_true);
        if (agree.isShown()) {
            System.out.println("tap: " + ((TextView) agree).getText());
            agree.performClick();
        }
        Activity main = AppStartTest.open(screen, MainActivity.class);
        idle(300);
        // the system's permission dialog, answered "allow"
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        if (request != null) {
            System.out.println("allow: " + Arrays.toString(request.requestedPermissions));
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        RecyclerView conversation = main.findViewById(R.id.recycler_conversation);
        waitFor(() -> conversation.getAdapter().getItemCount() > 0 || main.findViewById(R.id.scroll_view).isShown(), true);
        show(main, "main");

        String question = System.getProperty("question");
        if (!TextUtils.isEmpty(question)) {
            int before = conversation.getAdapter().getItemCount();
            EditText input = main.findViewById(R.id.et_input);
            System.out.println("type: " + question);
            input.setText(question);
            main.findViewById(R.id.icon_send).performClick();
            waitFor(() -> conversation.getAdapter().getItemCount() >= before + 2, true);
            idle(1000);
            show(main, "answer");
        }
    }

    private static void idle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() >= end, true);
    }

    /** Saves the screen as a PNG and prints its texts. */
    private void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start", String.format("%02d-%s.png", ++shots, name));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + png);
        for (String text : AppStartTest.texts(root).split("\\|")) {
            System.out.println("  | " + text);
        }
    }
}
