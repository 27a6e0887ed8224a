/*
 * Single shared bridge between two speech engines made by EventManagerFactory, one for recognition
 * ("asr") and one for wake words ("wp"), and the app's listeners. Start and stop methods send
 * commands to the engines, and both engines report back through one onEvent callback that routes
 * by event name. A final result goes to the screen listener and analytics when the app is in the
 * foreground. In the background it goes to the floating listener, analytics and
 * NetworkResponseManager for an answer. A wake word followed by silence stops the wake engine and
 * starts continuous recognition 800 ms later, and a final result or recognition error restarts
 * wake listening while the switch is on.
 */
package com.example.pwx.demo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.intelligentcontrol.NetworkResponseManager;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AgcConnectUtil;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.HiAnalyticsUtil;
import com.example.pwx.demo.utl.LauchSysAppUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.utl.SharedPreferencesUtil;
import com.example.speechrcdrcg.EventListener;
import com.example.speechrcdrcg.EventManager;
import com.example.speechrcdrcg.EventManagerFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IntelligentSpeechManager implements EventListener {
    private static IntelligentSpeechManager instance; //引擎实例
    /**
     * Engines are static and shared by every caller; getInstance re-runs init whenever either one
     * is null.
     */
    private static EventManager asr;//语音识别引擎
    private Context context;//上下文
    /**
     * Screen-side listener used while the app is in the foreground; it may be null, and each use
     * checks it.
     */
    public SpeechRecognizerResultListener listener; //语音识别结果回调
    private static EventManager wp;//唤醒引擎
    /**
     * At most one floating listener; when set, it takes precedence over listener for partial
     * results.
     */
    private SpeechResultText speechTextListener; //语音识别结果回调接口，用于在悬浮框中显示
    /**
     * Last wake state seen, wp.silence or wp.unsilence. It starts as silence and decides whether a
     * background final result stops wake listening.
     */
    private String currentState = "wp.silence";

    /**
     * Creates the singleton under a class lock, then checks both engines on every call, so a
     * missing engine is rebuilt with the application context before the instance is returned.
     */
    public static IntelligentSpeechManager getInstance() {
        if (instance == null) {
            synchronized (IntelligentSpeechManager.class) {
                if (instance == null) {
                    instance = new IntelligentSpeechManager();
                }
            }
        }
        if (asr == null || wp == null) {
            instance.init(SpeechInteractionApplication.getContext().getApplicationContext());
        }
        return instance;
    }

    /**
     * 初始化语音识别引擎
     */
    public void init(Context context) {
        this.context = context;
        // Each call makes new engines and registers this object on both, replacing the static
        // references.
        asr = EventManagerFactory.create(context, "asr"); //创建语音识别资源引擎
        asr.registerListener(this);
        wp = EventManagerFactory.create(context, "wp"); //创建唤醒资源引擎
        wp.registerListener(this);
    }

    /**
     * 用于语音识别设置结果监听器
     *
     * @param listener
     */
    public void setOnSpeechRecognizerResultListener(SpeechRecognizerResultListener listener) {
        this.listener = listener;
    }

    /**
     * 开启语音识别
     */
    public void startASR() {
        // Sends asr.start with its options as a JSON string, and does nothing until init has made
        // the engine. The three start methods differ only in these options.
        if (asr != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("asr_mode", "rec_done");
            map.put("asr_recorder", "asr_user_stop");
            String params = new JSONObject(map).toString();
            asr.send("asr.start", params, null, 0, 0); //开始进行语音识别
        }
    }

    /**
     * 结束语音识别
     */
    public void stopASR() {
        if (asr != null) asr.send("asr.stop", null, null, 0, 0);
    }

    /**
     * 开启多段连续识别
     */
    public void startAutoASR() {
        // This is the variant the wake flow starts 800 ms after a wp.silence event.
        if (asr != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("asr_mode", "rec_doing");
            map.put("asr_recorder", "asr_auto_stop");
            String params = new JSONObject(map).toString();
            asr.send("asr.start", params, null, 0, 0); //开始进行语音识别
        }
    }

    /**
     * 开启多段连续识别,包含结束唤醒词
     */
    public void startASRWakeUpWord() {
        if (asr != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("asr_mode", "rec_doing");
            map.put("asr_recorder", "asr_user_stop");
            map.put("asr_is_add_wakeup_words", true);
            String params = new JSONObject(map).toString();
            asr.send("asr.start", params, null, 0, 0); //开始进行语音识别
        }
    }

    /**
     * 开启语音唤醒
     */
    public void startHWWarkUp() {
        // Called by the floating service on each start while the switch is on, and after each
        // final result or recognition error.
        if (wp != null) wp.send("wp.start", null, null, 0, 0); //开始进行语音唤醒
    }

    /**
     * 暂停语音唤醒
     */
    public void stopHWWarkUp() {
        if (wp != null) wp.send("wp.stop", null, null, 0, 0); //暂停语音唤醒
    }

    //埋点配置：使用语音识别传入的入口
    private void onEvent(String text, String address) {
        //华为分析
        LinkedHashMap<String, String> eventWise = new LinkedHashMap<>();
        //友盟
        LinkedHashMap<String, String> mapEvent = new LinkedHashMap<>();
        eventWise.put("input_type", "speech_input");
        eventWise.put("input_content", text);
        eventWise.put("input_speech_resource", address);
        eventWise.put("app_version", AppUtil.getVersion(context, "name"));
        HiAnalyticsUtil.reportEvent("3001", eventWise);

        mapEvent.put("input_type", "speech_input");
        mapEvent.put("app_version", AppUtil.getVersion(context, "name"));
        // This reporter gets only type and version, under event id 3101 in release builds and 3001
        // otherwise.
        MobclickAgent.onEvent(SpeechInteractionApplication.getContext(), CommonConfig.IS_RELEASE ? "3101" : "3001", mapEvent);

        //AGC
        Bundle bundle = new Bundle();
        bundle.putString("input_type", "speech_input");
        bundle.putString("input_content", text);
        bundle.putString("input_speech_resource", address);
        bundle.putString("app_version", AppUtil.getVersion(context, "name"));
        AgcConnectUtil.reportEvent("AGC_3001", bundle);

    }

    //语音识别回调
    @Override
    public void onEvent(String name, String params, byte[] bytes, int offset, int length) {
        // Routes every event from both engines by name; params is parsed as JSON only for asr.end
        // and asr.volume, and other names are only logged.
        LogUtil.i("onEvent", name + "--" + params);
        if (name == "asr.end") {
            try {
                JSONObject jsonObject = new JSONObject(params);
                // A result with a nonzero err_no is ignored entirely, including the wake restart
                // below.
                if (jsonObject.getInt("err_no") == 0) {
                    // Strips full-width periods and the Unicode replacement character, so a result
                    // made only of those becomes empty and takes the empty-result path.
                    String text = jsonObject.getString("result").replace("。", "").replace("\ufffd", "");
                    if (jsonObject.getString("type").equals("final")) {
                        LogUtil.i("TAGG", System.currentTimeMillis() + "-----" + text);
                        if (!TextUtils.isEmpty(text)) {
                            // Counter in shared preferences, incremented by one for each non-empty
                            // final result.
                            int engineTime = SharedPreferencesUtil.getInstance().getInt("turn_speech");
                            SharedPreferencesUtil.getInstance().put("turn_speech", engineTime + 1);
                            if (AppUtil.getInstance().isForeground(SpeechInteractionApplication.getContext())) { //判断应用是否在前台运行
                                if (listener != null) {
                                    listener.onAsrFinalResult(text, "", "crrectRecog");
                                }
                                //埋点
                                onEvent(text, "button");
                            } else {
                                if (speechTextListener != null) {
                                    speechTextListener.updateFinal(text);
                                }
                                // If speech followed the wake word, wake listening is stopped
                                // here, and wakeUpAgain below starts it again when the switch is
                                // on.
                                if (currentState.equals("wp.unsilence")) {
                                    stopHWWarkUp();
                                }
                                onEvent(text, "workup");
                                System.currentTimeMillis();
                                // Background results are answered directly, with no screen
                                // listener involved.
                                new NetworkResponseManager().queryAnswer(context, text, "", null);
                            }
                        } else {
                            // Only the screen listener hears about empty results; the bubble is
                            // not updated.
                            if (listener != null) {
                                listener.onAsrEmptyOrErrorResult();
                            }
                        }
                        // Runs for every final result, empty or not.
                        wakeUpAgain();
                    } else if (jsonObject.getString("type").equals("partial")) {
                        // When both listeners are set, only the floating one gets partial text.
                        if (speechTextListener != null) { //悬浮框显示语音识别结果
                            speechTextListener.updateText(text);
                        } else if (listener != null) {
                            listener.onAsrPartialResult(text);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //语音识别音量值
        } else if (name == "asr.volume") { //语音识别音量值
            try {
                JSONObject jsonObject = new JSONObject(params);
                // Any parse failure, including a missing key, is caught and that volume reading is
                // dropped.
                int volume = jsonObject.getInt("Volumn");
                if (listener != null) listener.volumeValue(volume);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //执行唤醒
        } else if (name == "wp.data") { //唤醒中
            LogUtil.i("TAG1", System.currentTimeMillis() + "-----唤醒");
            // Marks wake-up finished, then wakes and unlocks the screen if it is off.
            Contant.isWakeUpFinish = true;
            if (!LauchSysAppUtil.getInstance().getPowerManager().isScreenOn()) {
                LauchSysAppUtil.getInstance().wakeUpAndUnlock(context);
            }
        } else if (name == "wp.finish") { //唤醒完成
            LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒结束");
            if (speechTextListener != null) {
                speechTextListener.onWakeUpStop();
            }
        } else if (name == "wp.error") { //唤醒错误
            LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒发生错误");
            if (speechTextListener != null) {
                speechTextListener.onWakeUpError();
            }
            Contant.isWakeUpFinish = true;
        } else if (name == "wp.unsilence") {  //唤醒成功后检测到人说话
            LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒成功后监测到下一秒说话");
            if (speechTextListener != null) {
                speechTextListener.onWakeUpSuccess("");
            }
            // Records that speech followed the wake word, which makes a later background final
            // result stop wake listening.
            currentState = "wp.unsilence";
        } else if (name == "wp.silence") { //唤醒成功后检测到无人说话
            LogUtil.i("TAG", System.currentTimeMillis() + "-----唤醒成功后监测到下一秒静默");
            Contant.isFinished = false;
            Contant.isWakeUpFinish = true;
            // Wake listening stops before recognition starts. The Handler is created on the thread
            // that delivers this event, which must have a Looper.
            stopHWWarkUp();
            if (speechTextListener != null) {
                speechTextListener.onWakeUpSuccess("");
            }
            //唤醒成功且无人说话后，延迟800ms执行语音识别
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAutoASR();
                }
            }, 800L);
            currentState = "wp.silence";
        } else if (name == "asr.error") { //识别错误
            LogUtil.i("TAG", System.currentTimeMillis() + "-----识别错误");
            // The flags are set only when the app is in the background, but wake listening
            // restarts either way.
            if (!AppUtil.getInstance().isForeground(context)) {
                Contant.isFinished = true;
                Contant.isWakeUpFinish = true;
            }
            wakeUpAgain();
        }
    }

    /**
     * A turn ended: while the wake-up switch is on, wake-word listening starts again.
     */
    private void wakeUpAgain() {
        if (CommonConfig.getIsWakeUp()) {
            startHWWarkUp();
        }
    }

    /**
     * 设置语音识别回调
     * 悬浮窗口显示语音识别结果
     */
    public void setSpeechResultText(SpeechResultText speechTextListener) {
        // Passing null detaches the bubble, after which partial text goes to listener instead.
        this.speechTextListener = speechTextListener;
    }

    /**
     * 获取语音识别回调
     */
    public SpeechRecognizerResultListener getSpeechRecognizerResultListener() {
        return listener;
    }

    /**
     * 悬浮窗口语音识别结果回调接口
     * 用于显示在悬浮窗口
     */
    public interface SpeechResultText {

        //更新悬浮窗数据
        void updateText(String text);

        //更新最终结果
        void updateFinal(String text);

        //唤醒成功
        void onWakeUpSuccess(String text);

        //唤醒结束
        void onWakeUpStop();

        //唤醒错误
        void onWakeUpError();
    }
}
