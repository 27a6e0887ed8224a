/*
 * Receives speech-synthesis callbacks from the Baidu TTS client and logs when synthesis and
 * playback start and finish, plus any error. Audio-data and progress callbacks are accepted but do
 * nothing.
 */
package com.example.pwx.demo.tts.listener;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.example.pwx.demo.utl.LogUtil;

/**
 * 合成回调监听。不需要合成回调可以忽略。
 */
public class MessageListener implements SpeechSynthesizerListener {
    private static final String TAG = "MessageListener";

    @Override
    public void onSynthesizeStart(String utteranceId) {
        LogUtil.i("TAG","onSynthesizeStart");
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress) {

    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        LogUtil.i("TAG","onSynthesizeFinish");
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        LogUtil.i("TAG","onSpeechStart");
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        LogUtil.i("TAG","onSpeechFinish");
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        // The log line carries the error description, the error code and the utterance id, so a
        // failure can be matched to the request that caused it.
        LogUtil.i("TAG", "播放出错错误发生：" + error.description + "，错误编码："
                + error.code + "，序列号:" + utteranceId);
    }

}
