/*
 * Records audio through one PcmRecorder, reports each chunk's loudness and uploads the recording
 * over HTTP for recognition, passing results to a SpeechReconCallbackListener as "asr.end" or
 * "asr.error" events. The singleton builds its recorder once, in the constructor. startRecording
 * then reads its JSON params and starts both the recorder and a 60-second countdown. Each chunk
 * the recorder pulls is queued and counted. Depending on the parsed flags, a chunk may trigger a
 * partial upload every fifth chunk or, in auto-stop mode, a stop on silence or at the chunk cap.
 * stopRecording can be reached from the caller, the chunk handler or the countdown's end; it stops
 * the recorder and may send a final upload.
 */
package com.example.speechrcdrcg.Audio;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.example.speechrcdrcg.Http.HttpUtil;
import com.example.speechrcdrcg.Http.IHttpCallbackListener;
import com.example.speechrcdrcg.Util.ConnUtil;
import com.example.speechrcdrcg.Util.CountDownUtil;
import com.example.speechrcdrcg.Util.DevInfo;
import com.example.speechrcdrcg.Util.FileConstants;
import com.example.speechrcdrcg.Util.FileUtil;
import com.example.speechrcdrcg.Util.MathUtil;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechUtil {
    /**
     * Created on the first getInstance call and kept for the process, with the Context passed on
     * that call.
     */
    private static SpeechUtil instance = null;
    private static boolean DEBUG = true;//调试开关
    private Recorder recorder; //录音工具封装对象
    private BaseDataRecorder.OnAudioRecordCallbackListener callbackListener; // 音频回调
    private SpeechReconCallbackListener reconCallbackListener;//识别回调
    private SpeechVolumnListener speechVolumnListener;//音量大小
    /**
     * Replaced by a new empty queue at each start; the chunk handler appends one short array per
     * chunk, and lastIsSilence reads its newest entries.
     */
    private ConcurrentLinkedQueue<short[]> audioQueue;  // 队列存储音频轨迹数据
    /**
     * Gates every upload from the chunk handler; startRecording sets it from "asr_mode", or the
     * setter sets it directly.
     */
    private boolean isNeedProcessSend = false;   //是否需要发送语音数据
    /**
     * True only when "asr_recorder" equals "asr_auto_stop"; it switches the chunk handler to
     * silence-driven stopping.
     */
    private boolean needAutoStop = false;  //是否需要自动检测语音并结束录音
    /**
     * Works as a pair with hasStarted: startRecording sets it false and stopRecording sets it
     * true, so a second stop without a start in between does nothing.
     */
    private boolean hasStoped = false; // 是否已经停止录音
    private boolean hasStarted = false; //  是否已经开始录音
    /**
     * startTime and stopTime are compared with minimumRecordTime to decide the final upload in
     * manual mode.
     */
    private long startTime;
    private long stopTime;
    private CountDownUtil mCountDownUtil;
    /**
     * Chunk cap for auto-stop mode: the 50th counted chunk stops the recording if the latest
     * chunks are not silent.
     */
    private static int MAX_TIME_NUM = 50;
    private static final int minimumRecordTime = 500; // 最小录音时间限制
    private Context mContext;
    /**
     * Chunks counted since the last start or stop; its multiples of 5 time the partial uploads.
     */
    private int maxTimeNum = 0; //  找个变量存储计数
    private String suffixName = "pcm";
    private boolean isOnSilence = false;//false为不设置静音效果 true 为设置静音效果
    private int silenceNum = 0;// 静音计数器
    private short[] addShort = new short[32000];// 多个音频帧数组
    /**
     * Reset to "" at each start and sent unchanged with every upload.
     */
    private String rid = "";//唯一识别号
    private String sn;
    /**
     * Last successful reply of the current recording; any failed upload clears it.
     */
    private String preResult = null;//识别回调结果
    /**
     * Passed to CountDownUtil as the total time; with the 1000 ms interval this gives one
     * onCountDownTime call per second.
     */
    private long maxMillisInFuture = 60000;// 60秒
    private long countDownInterval = 1000;// 1秒
    private boolean isAddWakeUpWords = false;
    /**
     * True once a partial upload has gone out in this recording; in auto-stop mode it decides how
     * silence stops the recording and whether a final upload follows.
     */
    private boolean hasPost = false;
    private volatile int session; // counts the recordings started; replies of an earlier one are dropped
    /**
     * Set once in initRecord to external storage + "/AudioRecord/" + the timestamped name; every
     * upload from the private runJsonPostMethod sends this path.
     */
    String voicePath;

    /**
     * initRecord runs only here, so every recording of the singleton reuses the same recorder,
     * file name and voicePath.
     */
    private SpeechUtil(Context context) {
        mContext = context;
        initRecord(mContext);
    }

    /**
     * Double-checked creation: after the first call, the context argument is ignored.
     */
    public static SpeechUtil getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (SpeechUtil.class) {
                if (instance == null) {
                    return instance = new SpeechUtil(context);
                }
            }
        }
        return instance;
    }

    /**
     * 设置是否需要发送语音数据
     *
     * @param needProcessSend
     */
    public void setNeedProcessSend(boolean needProcessSend) {
        isNeedProcessSend = needProcessSend;
    }

    /**
     * 开始录音
     *
     * @param params
     */
    public void startRecording(String params) {
        // While a recording runs, further starts are ignored until stopRecording clears
        // hasStarted.
        if (!hasStarted) {
            hasStarted = true;
            hasStoped = false;
            // Bumped before any upload of this recording, so callbacks that captured the previous
            // value fail their sent == session check.
            session++;
            hasPost = false;
            maxTimeNum = 0;
            startTime = System.currentTimeMillis();
            audioQueue = new ConcurrentLinkedQueue<short[]>();
            rid = "";

            // With null params, needAutoStop, isNeedProcessSend and isAddWakeUpWords keep their
            // values from the previous call or the setter.
            if (params != null) {
                try {
                    JSONObject startParams = new JSONObject(params);
                    // getString throws when the key is absent. If "asr_recorder" is missing, none
                    // of the three flags change. If only "asr_mode" is missing, isNeedProcessSend
                    // keeps its old value. In both cases the recording still starts.
                    String recorderMode = startParams.getString("asr_recorder");
                    if (startParams.has("asr_is_add_wakeup_words")) {
                        isAddWakeUpWords = startParams.getBoolean("asr_is_add_wakeup_words");
                    } else {
                        isAddWakeUpWords = false;
                    }

                    if (recorderMode != null && recorderMode.equals("asr_auto_stop")) {//需要自动检测语音
                        needAutoStop = true;
                    } else {
                        needAutoStop = false;
                    }

                    String asrMode = startParams.getString("asr_mode");//是否需要发送数据,rec_doing-发语音，rec_done-不发语音
                    if (asrMode != null && asrMode.equals("rec_doing")) { //需要发送语音数据
                        isNeedProcessSend = true;
                    } else {
                        isNeedProcessSend = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            Log.d("wwj", "wwj---------needAutoStop: " + needAutoStop + ", isNeedProcessSend: " + isNeedProcessSend);
            // The recorder starts before the countdown, so the first tick comes after capture has
            // begun.
            recorder.startRecording();
            countDown();
        }
    }

    /**
     * 停止录音
     */
    public void stopRecording() {

        // Runs once per recording; hasStarted is cleared so the next startRecording is accepted.
        if (!hasStoped) {
            hasStoped = true;
            hasStarted = false;
            maxTimeNum = 0;

            stopTime = System.currentTimeMillis();
            // Stops the timer, so onFinish does not call stopRecording for a recording that has
            // already ended.
            cancelCountDown();
            recorder.stopRecording();
            // In auto-stop mode a final upload is sent only if a partial one already went out;
            // without any partial upload nothing is sent.
            if (needAutoStop && hasPost){
                runJsonPostMethod(FileConstants.TYPE_AUDIO_FINAL);
                hasPost = false;
            }

            // In manual mode the final upload needs more than 500 ms of recording. For example,
            // 400 ms sends nothing, exactly 500 ms sends nothing and 600 ms sends.
            if (!needAutoStop && (stopTime - startTime) > minimumRecordTime) { //这种情况需要将文件提交到服务器
                runJsonPostMethod(FileConstants.TYPE_AUDIO_FINAL);
            }
        }

    }

    /**
     * Passes straight to the recorder; the flags, the chunk counter and the countdown are left as
     * they are.
     */
    public void pauseRecording() {
        recorder.pauseRecording();
    }

    public void resumeRecording() {
        recorder.resumeRecording();
    }

    /**
     * A null listener is ignored and the previous one stays set. The cast holds because initRecord
     * only ever assigns a PcmRecorder.
     */
    public void setOnAudioRecordCallbackListener(BaseDataRecorder.OnAudioRecordCallbackListener callbackListener) {
        if (recorder != null && callbackListener != null) {
            this.callbackListener = callbackListener;
            ((PcmRecorder) recorder).setOnAudioRecordCallbackListener(callbackListener);
        }
    }

    /**
     * 初始化录音
     */
    private void initRecord(final Context context) {
        // 清空语音缓存音频文件
        FileUtil.deleteAllAudioFile(context);

        // Gives a name of the form "pcm-" followed by the current time as yyyy-MM-dd-HH-mm-ss.
        String fileNameTimeStamp = suffixName + "-" + ConnUtil.date2Str("yyyy-MM-dd-HH-mm-ss");
        voicePath = Environment.getExternalStorageDirectory().getPath() + "/AudioRecord/" + fileNameTimeStamp;
        // Picks the transport. The Noise branch only forwards chunks to callbackListener and logs
        // silence. The Default branch carries the volume, queue and upload logic.
        if (isOnSilence) {
            // PullTransport.Noise() 静音处理类型，音频数据处理
            recorder = new PcmRecorder(FileUtil.createFile(fileNameTimeStamp), new AudioRecordConfig.Default(), new PullTransport.Noise().setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                @Override
                public void onAudioChunkPulled(AudioChunk audioChunk) {
                    Log.e("max  ", "设置amplitude: " + audioChunk.maxAmplitude());
                    if (callbackListener != null) {
                        callbackListener.onAudioChunkPulled(audioChunk);
                    }

                }
            }).setOnSilenceListener(new PullTransport.OnSilenceListener() {
                @Override
                public void onSilence(long silenceTime, long discardedBytesNum) {
                    Log.e("silenceTime", "沉默时间：" + String.valueOf(silenceTime) + " ,丢弃时间：" + String.valueOf(discardedBytesNum));

                }
            }));
        } else {
            // PullTransport.Default() 正常音频数据处理
            recorder = new PcmRecorder(FileUtil.createFile(fileNameTimeStamp), new AudioRecordConfig.Default(), new PullTransport.Default().setOnAudioChunkPulledListener(new PullTransport.OnAudioChunkPulledListener() {
                // Runs once per pulled chunk. It reports the chunk's max amplitude as {"Volumn":
                // value}, queues its samples and counts it before deciding on uploads.
                @Override
                public void onAudioChunkPulled(AudioChunk audioChunk) {
                    try {
                        JSONObject voiceJson = new JSONObject();
                        voiceJson.put("Volumn", audioChunk.maxAmplitude());
                        speechVolumnListener.onAsrVolumn(voiceJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    audioQueue.add(audioChunk.toShorts());

                    maxTimeNum++;
                    Log.d("wwj", "wwj--------hasStoped: " + hasStoped + "isNeedProcessSend : " + isNeedProcessSend);

                    // After a stop, chunks are still queued and counted but trigger no upload or
                    // stop.
                    if (isNeedProcessSend && !hasStoped) {//需要发送
                        if (needAutoStop) {
                            // Auto-stop checks begin once at least five chunks are queued, so
                            // lastIsSilence always has a full five-chunk window here.
                            if (audioQueue.size() >= 5) {
                                if (lastIsSilence()) {
                                    // Silence with no partial upload ends the recording and
                                    // reports "asr.error", but only when the queue holds exactly
                                    // 10 chunks. At other sizes a silent window without a prior
                                    // upload does nothing for that chunk, and the cap and
                                    // partial-upload branches are not tried either.
                                    if (!hasPost && audioQueue.size() == 10) {
                                        Log.d("wwj", "wwj---111");
                                        SpeechUtil.getInstance(context).stopRecording();
                                        if (reconCallbackListener != null) {
                                            reconCallbackListener.onEvent("asr.error", null, null, 0, 0);
                                        }
                                    }
                                    // Once a partial upload went out, silence stops the recording,
                                    // and stopRecording then sends the final upload because
                                    // hasPost is true.
                                    if (hasPost) {
                                        Log.d("wwj", "wwj---222");
                                        SpeechUtil.getInstance(context).stopRecording();
                                    }

                                } else if (maxTimeNum >= MAX_TIME_NUM) {
                                    SpeechUtil.getInstance(context).stopRecording();
                                } else if (maxTimeNum % 5 == 0) { // 每5帧上传一次
                                    Log.d("wwj", "wwj---------ddddd");
                                    hasPost = true;
                                    runJsonPostMethod(FileConstants.TYPE_AUDIO_PARTIAL);
                                }
                            }

                        } else {
                            // Manual mode uploads every fifth chunk with no silence check and no
                            // cap; the recording ends through stopRecording or the countdown.
                            if (maxTimeNum % 5 == 0) {
                                Log.d("wwj", "wwj--------55555");
                                hasPost = true;
                                runJsonPostMethod(FileConstants.TYPE_AUDIO_PARTIAL);
                            }
                        }
                    }

                }
            }));
        }
    }

    /**
     * 设置语音识别回调结果
     *
     * @param SpeechReconCallbackListener
     */
    public void setSpeechReconCallbackListener(SpeechReconCallbackListener SpeechReconCallbackListener) {
        this.reconCallbackListener = SpeechReconCallbackListener;
    }

    /**
     * 获取语音音量回调结果
     *
     * @param SpeechVolumnListener
     */
    public void setSpeechVolumnListener(SpeechVolumnListener SpeechVolumnListener) {
        this.speechVolumnListener = SpeechVolumnListener;
    }


    /**
     * 语音识别接口回调
     */
    public interface SpeechReconCallbackListener {
        public void onEvent(String name, String params, byte[] data, int offset, int length);

        public void onCountDownTime(long currentTime);
    }


    /**
     * 回调语音音量结果
     */
    public interface SpeechVolumnListener {
        public void onAsrVolumn(JSONObject volumnObj);
    }

    /**
     * 通过Http上传录音文件到服务器
     */
    private void runJsonPostMethod(int type) {
        Log.d("wwj", "wwj----------runJsonPostMethod");
        // The wake-up-words flag from the start params selects which DevInfo value goes into the
        // request.
        if (isAddWakeUpWords) {
            sn = DevInfo.getSNNumberForWakeUpWords(mContext);
        } else {
            sn = DevInfo.getSNNumber(mContext);
        }

        // rid is sent as it stands; startRecording resets it to "". The reply is passed on only
        // while the recording it belongs to is the latest.
        final int sent = session;
        // Sends the file path rather than the queued samples. Each call captures the session value
        // current at the time of sending.
        HttpUtil.getInstance().runJsonPostMethod(sn, rid, type, voicePath, new IHttpCallbackListener() {
            @Override
            public void onSuccessCallBack(String response) {
                if (reconCallbackListener != null && sent == session) {
                    preResult = response;
                    reconCallbackListener.onEvent("asr.end", response, null, 0, 0);
                }
            }

            @Override
            public void onFailureCallBack(Throwable error) {
                // Cleared before the session check, so a late failure from an earlier recording
                // also drops the stored result.
                preResult = null;

                if (reconCallbackListener != null && sent == session) {
                    reconCallbackListener.onEvent("asr.error", null, null, 0, 0);
                }
            }
        });

    }

    /**
     * 发送语音数据
     *
     * @param type
     * @param data
     */
    public void runJsonPostMethod(int type, byte[] data) {
        // Public overload that sends caller-supplied bytes with the current rid. It has no session
        // check, so its replies always reach the listener, and it leaves preResult unchanged.
        if (isAddWakeUpWords) {
            sn = DevInfo.getSNNumberForWakeUpWords(mContext);
        } else {
            sn = DevInfo.getSNNumber(mContext);
        }
        HttpUtil.getInstance().runJsonPostMethod(sn, rid, type, data, new IHttpCallbackListener() {
            @Override
            public void onSuccessCallBack(String response) {
                if (reconCallbackListener != null) {
                    reconCallbackListener.onEvent("asr.end", response, null, 0, 0);
                }
            }

            @Override
            public void onFailureCallBack(Throwable error) {
                if (reconCallbackListener != null) {
                    reconCallbackListener.onEvent("asr.error", null, null, 0, 0);
                }
            }
        });

    }


    private void countDown() {
        // Uses the 60000 ms total and 1000 ms interval. Each tick forwards the remaining
        // milliseconds to onCountDownTime.
        mCountDownUtil = CountDownUtil.getCountDownTimer().setMillisInFuture(maxMillisInFuture).setCountDownInterval(countDownInterval).setTickDelegate(new CountDownUtil.TickDelegate() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (reconCallbackListener != null) {
                    reconCallbackListener.onCountDownTime(millisUntilFinished);
                }
            }
        }).setFinishDelegate(new CountDownUtil.FinishDelegate() {
            @Override
            public void onFinish() {
                // This ends the session through stopRecording, so hasStarted, hasStoped and the
                // final upload are handled as for a caller's stop.
                stopRecording();
            }
        });

        mCountDownUtil.start();
    }

    /**
     * No timer exists until the first startRecording, hence the null check.
     */
    private void cancelCountDown() {
        if (null != mCountDownUtil)
            mCountDownUtil.cancel();
    }

    // 音频轨迹数据处理：根据最近几帧的方差判断是否静音
    private boolean lastIsSilence() {
        boolean SILENCE_STATUS = false;
        Object[] tmpArr = audioQueue.toArray();
        int headLen = 5;// 窗口尺寸
        // Room for five chunks of 3200 samples (16000 shorts). Each queued chunk must hold at
        // least 3200 samples, or arraycopy throws.
        short[]tempbArray=new short[headLen*3200];
        // Copies the five newest chunks, newest first. For example, with 12 queued chunks it
        // copies entries 11, 10, 9, 8 and 7.
        if(tmpArr.length>=headLen){
            int index=0;
            for (int i = 0; i < headLen; i++) {
                short[] temp = (short[]) tmpArr[tmpArr.length - i - 1];
                System.arraycopy(temp,0,tempbArray,index,3200);
                index+=3200;
            }
        }else{
            int index=0;
            for (int i = 0; i < tmpArr.length; i++) {
                short[] temp = (short[]) tmpArr[i];
                System.arraycopy(temp,0,tempbArray,index,3200);
                index+=3200;

            }
        }
        int variance = MathUtil.Variance(tempbArray);
        Log.d("wwj", "wwj----last------var: " + variance);
        // A variance below the silence threshold across the window counts as silence.
        if (variance < PullTransport.Noise.SILENCE_VARIANCE) { //  方差低于阈值视为静音
            Log.d("wwj", "wwj----------判断静默了");
            SILENCE_STATUS = true;
        }

        return SILENCE_STATUS;
    }

}
