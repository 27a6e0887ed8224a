package com.huawei.voiceball;

import static com.huawei.voiceball.VoiceBallRenderer.AnimState.InputAnim;
import static com.huawei.voiceball.VoiceBallRenderer.AnimState.InputToThinkAnim;
import static com.huawei.voiceball.VoiceBallRenderer.AnimState.NoneAnim;
import static com.huawei.voiceball.VoiceBallRenderer.AnimState.PresentAnim;
import static com.huawei.voiceball.VoiceBallRenderer.AnimState.ThinkToPresentAim;
import static com.huawei.voiceball.VoiceBallRenderer.AnimState.WaitAnim;
import static com.huawei.voiceball.VoiceBallRenderer.AnimState.WaitToInputAnim;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.animation.Interpolator;

import com.huawei.voiceball.VoiceBallRenderer.AnimState;
import com.huawei.voiceball.render2.BezierInterpolator;
import com.huawei.voiceball.render2.EaseInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** GL calls do nothing under Robolectric; the renderer's queue and animation states run. */
@RunWith(RobolectricTestRunner.class)
public class VoiceBallTest {
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    private static VoiceBallRenderer surface(VoiceBallRenderer renderer) {
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 720);
        return renderer;
    }

    /** Draws n frames 16 ms apart; returns the animations the frames end in, repeats folded. */
    private static List<AnimState> frames(VoiceBallRenderer renderer, int n) throws Exception {
        List<AnimState> seen = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            renderer.onDrawFrame(null);
            AnimState state = field(renderer, "animState");
            if (seen.isEmpty() || seen.get(seen.size() - 1) != state) {
                seen.add(state);
            }
        }
        return seen;
    }

    @Test
    public void ballFollowsAVoiceSession() throws Exception {
        VoiceAnimatorView view = new VoiceAnimatorView(RuntimeEnvironment.getApplication());
        VoiceBallRenderer renderer = surface(field(view, "renderer"));

        // opened as MainActivity opens it: show(), then voiceBallWaveStart()
        view.onResume();
        view.reportRhythmFeq(60);
        view.transferToIdle();
        view.transferToListening();
        assertTrue(view.isListening());
        assertEquals(asList(NoneAnim, WaitAnim, WaitToInputAnim, InputAnim), frames(renderer, 100));

        // closed by dismiss(): Thinking, Present and Waiting, then onPause
        view.transferToIdle();
        assertTrue(view.isIdle());
        assertEquals(asList(InputAnim, InputToThinkAnim, ThinkToPresentAim, PresentAnim), frames(renderer, 100));
        view.onPause();
        view.transferToListening();
        assertEquals(asList(PresentAnim), frames(renderer, 40));
    }

    @Test
    public void presentOnTheIdleBallPlaysNoThinkingEnd() throws Exception {
        VoiceBallRenderer renderer = surface(new VoiceBallRenderer(RuntimeEnvironment.getApplication()));
        VoiceStateManager manager = new VoiceStateManager();
        manager.addListener(new WeakReference<VoiceStateManager.StateChangeListener>(renderer));
        manager.setState(VoiceStateManager.State.Waiting);
        manager.setState(VoiceStateManager.State.Present);
        assertEquals(asList(NoneAnim, WaitAnim), frames(renderer, 60));
    }

    @Test
    public void managerPassesOnlyChangesAndRhythmWithinRange() {
        List<String> heard = new ArrayList<>();
        VoiceStateManager.StateChangeListener listener = new VoiceStateManager.StateChangeListener() {
            public void onStateChanged(VoiceStateManager.State from, VoiceStateManager.State to) {
                heard.add(from + ">" + to);
            }

            public void rhythmFeqUpdated(int feq) {
                heard.add("" + feq);
            }
        };
        VoiceStateManager manager = new VoiceStateManager();
        manager.reset();
        manager.addListener(new WeakReference<>(listener));
        manager.setState(VoiceStateManager.State.Inputting);
        manager.setState(VoiceStateManager.State.Inputting);
        manager.dispatchRhythmFeq(140);
        manager.dispatchRhythmFeq(-5);
        assertEquals(asList("None(-1)>Inputting(1)", "100", "0"), heard);
    }

    @Test
    public void easingCurvesRiseFromZeroToOne() {
        for (Interpolator curve : new Interpolator[]{new EaseInterpolator(), new BezierInterpolator(0.3f, 0f, 0.3f, 1f)}) {
            assertEquals(0f, curve.getInterpolation(0f), 1e-3f);
            assertEquals(1f, curve.getInterpolation(1f), 1e-3f);
            float last = 0f;
            for (float t = 0.05f; t < 1f; t += 0.05f) {
                assertTrue(curve.getInterpolation(t) >= last);
                last = curve.getInterpolation(t);
            }
        }
    }
}
