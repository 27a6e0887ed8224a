/*
 * Robolectric tests of the voice ball. They reach the private renderer, state manager and
 * animation fields by reflection, change state through the view or the manager, then draw frames
 * with the shadow clock moved 16 ms before each one. The renderer's surface must be created and
 * sized before frames are drawn. One test checks that VoiceStateManager passes its listener only
 * real state changes and rhythm values held within 0..100.
 */
package com.huawei.voiceball;

import static com.huawei.voiceball.VoiceBallRenderer.AnimState.NoneAnim;
import static com.huawei.voiceball.VoiceBallRenderer.AnimState.WaitAnim;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.huawei.voiceball.VoiceBallRenderer.AnimState;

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

    /**
     * The GL arguments are null because GL calls do nothing here; 720x720 gives the renderer a
     * viewport size.
     */
    private static VoiceBallRenderer surface(VoiceBallRenderer renderer) {
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 720, 720);
        return renderer;
    }

    /** Draws n frames 16 ms apart; returns the animations the frames end in, repeats folded. */
    private static List<AnimState> frames(VoiceBallRenderer renderer, int n) throws Exception {
        List<AnimState> seen = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // The clock moves before each draw so the animations see time pass.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            renderer.onDrawFrame(null);
            AnimState state = field(renderer, "animState");
            // Repeats are folded: frames in None, None, Wait, Wait give [NoneAnim, WaitAnim].
            if (seen.isEmpty() || seen.get(seen.size() - 1) != state) {
                seen.add(state);
            }
        }
        return seen;
    }

    /** Present straight after Waiting skips the end of thinking; a paused ball (session closed) takes no state. */
    @Test
    public void presentOnTheIdleBallPlaysNoThinkingEndAndAPausedBallStaysPut() throws Exception {
        VoiceAnimatorView view = new VoiceAnimatorView(RuntimeEnvironment.getApplication());
        VoiceBallRenderer renderer = surface(field(view, "renderer"));
        view.onResume();
        view.transferToIdle();
        VoiceStateManager manager = field(view, "stateManager");
        // Sets Present on the manager directly, bypassing the view's transfer methods.
        manager.setState(VoiceStateManager.State.Present);
        assertEquals(asList(NoneAnim, WaitAnim), frames(renderer, 60));
        // After onPause, the listening transfer must leave the renderer in WaitAnim for all 40
        // frames.
        view.onPause();
        view.transferToListening();
        assertEquals(asList(WaitAnim), frames(renderer, 40));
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
        // The listener is also held by a local variable, so the weak reference stays valid for the
        // whole test.
        manager.addListener(new WeakReference<>(listener));
        manager.setState(VoiceStateManager.State.Inputting);
        // The second identical state gives no callback.
        manager.setState(VoiceStateManager.State.Inputting);
        manager.dispatchRhythmFeq(140);
        manager.dispatchRhythmFeq(-5);
        // A rhythm of 140 arrives as 100 and -5 as 0.
        assertEquals(asList("None(-1)>Inputting(1)", "100", "0"), heard);
    }

    /** Thinking pulses 2.25 degrees per frame, whatever state the renderer came from. */
    @Test
    public void thinkingAdvancesOncePerFrame() throws Exception {
        VoiceAnimatorView view = new VoiceAnimatorView(RuntimeEnvironment.getApplication());
        VoiceBallRenderer renderer = surface(field(view, "renderer"));
        view.onResume();
        view.transferToIdle();
        view.transferToListening();
        view.transferToThinking();
        // 150 frames, 2.4 s of shadow time, let the transitions settle into ThinkAnim.
        frames(renderer, 150);
        assertEquals(AnimState.ThinkAnim, field(renderer, "animState"));
        // The explicit type argument makes the read a Float, which then unboxes to float.
        float before = VoiceBallTest.<Float>field(renderer, "thinkPhase");
        frames(renderer, 10);
        // Ten frames at 2.25 each should add 22.5 to the phase, within 0.001.
        assertEquals(10 * 2.25f, VoiceBallTest.<Float>field(renderer, "thinkPhase") - before, 0.001f);
    }
}
