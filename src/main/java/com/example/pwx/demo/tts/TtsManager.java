/*
 * A shared text-to-speech player. voiceBroadcast checks the saved broadcast switch, stops any
 * current speech, records the text and a timestamp tag, and requests speech from MainImplAPI. Each
 * result goes to audio, which plays the returned file through MediaPlayer only while its text
 * still matches the latest request and the locale starts with zh. stopVoice clears that pending
 * state, so late results are ignored. A separate AudioTrack path, start followed by audioBytes,
 * streams raw 16 kHz mono 16-bit PCM.
 */
package com.example.pwx.demo.tts;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.common.lib.base.BaseApplication;
import com.common.lib.utils.SharedPreferencesUtils;
import com.example.pwx.demo.bean.VoiceBean;
import com.example.pwx.demo.global.countrycode.SystemUtils;
import com.example.pwx.demo.network.api.MainImplAPI;
import com.example.pwx.demo.tts.util.SaveSpeech2File;
import com.example.pwx.demo.utl.LogUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TtsManager {

    private static TtsManager instance;
    private final String TAG = this.getClass().getSimpleName();
    private int bufferSize;
    private AudioTrack audioTrack;
    private MediaPlayer player;
    private String strVoice;
    /**
     * Set to the request time in voiceBroadcast and to -1 in stopVoice, so callers can tell
     * requests apart through getRequestTag.
     */
    private long requestTag;    //  请求唯一标志

    private Disposable disposable;

    public TtsManager() {

        // Minimum buffer for 16000 Hz mono 16-bit PCM; audioBytes also uses it as its chunk size.
        bufferSize = AudioTrack.getMinBufferSize(16000,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT,
                bufferSize, AudioTrack.MODE_STREAM);
        player = new MediaPlayer();
    }

    /**
     * Creates one shared instance on first use; synchronized so two threads cannot both create it.
     * The public constructor still allows other instances.
     */
    public static synchronized TtsManager getInstance() {
        if (null == instance) {
            instance = new TtsManager();
        }
        return instance;
    }

    public void voiceBroadcast(final Context context, final String str) {

        //获取当前系统app的语言
        String locale = SystemUtils.getLocale();
        voiceBroadcast(context,str, locale);
    }

    public void voiceBroadcast(final Context context, final String str, String locale) {

        // Empty text and the word null, in any letter case, return before any state changes, so
        // speech already playing keeps going.
        if (TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str)) {
            return;
        }

        SharedPreferencesUtils preferencesUtils = SharedPreferencesUtils.getInstance(BaseApplication.getInstance().getApplicationContext());
        // The switch counts as on when the preference has never been saved.
        boolean isOpen = (boolean) preferencesUtils.getData("open.the.voice.broadcast", true);

        if (isOpen) {

            // Stops the previous request first, so its subscription is cancelled and its late
            // result no longer matches strVoice.
            stopVoice();
            strVoice = str;
            requestTag = System.currentTimeMillis();

            // An empty locale from the caller falls back to the system locale.
            if (TextUtils.isEmpty(locale)) {
                locale = SystemUtils.getLocale();
            }

            LogUtil.e(TAG, "voiceBroadcast --- " + strVoice);
            text2SpeechService(context, str, locale);
        }
    }


    public void stopVoice() {

        // Disposing the in-flight request stops its results from reaching onNext.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (null != audioTrack) {
            audioTrack.stop();
        }

        player.reset();
        // Clearing the text and setting the tag to -1 makes any result still in flight fail the
        // match in audio.
        strVoice = null;
        requestTag = -1;
    }

    /**
     * @param str    内容
     * @param locale
     */
    private void text2SpeechService(Context context, final String str, final String locale) {
        MainImplAPI.getTextSpeech(context, str, locale)
                .subscribe(new Observer<VoiceBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the subscription so stopVoice can cancel it.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull VoiceBean voiceBean) {
                        LogUtil.e(TAG, "onNext：" + voiceBean.getStr());
                        audio(voiceBean, locale);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only logged; strVoice stays set until the next stop or
                        // request.
                        LogUtil.e(TAG, "onError：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.e(TAG, "onComplete：" + str);
                        // Clearing the text closes the match window, so audio ignores anything
                        // delivered for this request afterwards.
                        strVoice = null;
                    }
                });
    }

    public void onDestroy(Context context) {
        SaveSpeech2File.clearWav(context);
    }

    public void audio(VoiceBean voiceBean, String locale) {

        // Plays only when the result's text equals the latest request. For example, if "A" and
        // then "B" are requested, a late result for "A" is dropped.
        if (TextUtils.equals(voiceBean.getStr(), strVoice)) {

            // Only locales starting with zh, such as zh-CN, are played; results for other locales
            // make no sound here.
            if (locale.startsWith("zh")) {
                player.reset();
                LogUtil.e(TAG, "audio chinese" + voiceBean.getFile().getPath());
                playWav(voiceBean.getFile().getPath());
            }
        }
    }

    private void playWav(String path) {

        LogUtil.e(TAG, "playWav " + path);
        try {
            // reset returns the player to idle so that setDataSource is allowed after an earlier
            // file. prepare is synchronous and blocks until the file is ready.
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void audioBytes(byte[] datas) {

        LogUtil.e(TAG, "start audio");
        int len;

        try {
            byte[] buffer = new byte[bufferSize];
            InputStream input = new ByteArrayInputStream(datas);

            // Copies the bytes to the track in bufferSize chunks. In MODE_STREAM, writes are heard
            // only once start has put the track into playing state.
            while ((len = input.read(buffer)) != -1) {
                audioTrack.write(buffer, 0, len);
            }

        } catch (Exception e) {
            // Any failure stops the track and drops the rest of the clip.
            audioTrack.stop();
            LogUtil.e(TAG, "audio exception：" + e.getMessage());
        }
    }

    public void start() {
        // Clears any pending file-based speech before the raw PCM stream begins.
        stopVoice();
        audioTrack.play();
        LogUtil.e(TAG, "start");
    }

    public long getRequestTag() {
        return requestTag;
    }
}
