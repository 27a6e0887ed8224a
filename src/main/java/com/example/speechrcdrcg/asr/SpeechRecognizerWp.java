/*
 * Wraps a PocketSphinx decoder to spot a fixed phrase in live microphone audio, then capture and
 * upload the speech that follows it. startListening selects a decoder search and starts a
 * RecognizerThread. That thread starts an AudioTask thread, which pushes fixed-size sample blocks
 * into a shared queue. Until the phrase appears, the recognizer thread drains the queue into the
 * decoder; after that it stops draining, so the queue collects the follow-up speech. It uploads
 * the whole queue each second through SpeechUtil and ends on silence or a block-count limit with
 * one final upload, reporting status strings to the single WpListener on the main thread.
 */
package com.example.speechrcdrcg.asr;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.speechrcdrcg.Audio.SpeechUtil;
import com.example.speechrcdrcg.Util.FileConstants;
import com.example.speechrcdrcg.Util.MathUtil;

import edu.cmu.pocketsphinx.Config;
import edu.cmu.pocketsphinx.Decoder;
import edu.cmu.pocketsphinx.FsgModel;
import edu.cmu.pocketsphinx.Hypothesis;
import edu.cmu.pocketsphinx.RecognitionListener;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SpeechRecognizerWp {
    protected static final String TAG = SpeechRecognizerWp.class.getSimpleName();
    /**
     * Used to post every WpListener callback onto the main looper, so status events never run on
     * the recognizer thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Decoder decoder;
    private final int sampleRate;
    /**
     * Single receiver of the "wp.*" status strings; run dereferences it inside posted runnables,
     * so it must be set through addListener before a phrase can be detected.
     */
    private WpListener listener;
    /**
     * Read only by RecognitionEvent subclasses; removeListener changes it under its own lock.
     */
    private final Collection<RecognitionListener> listeners = new HashSet<>();
    /**
     * Samples per queued block; toBytes turns each block into 3200 bytes. At a 16000 Hz sample
     * rate one block is 0.1 s of audio.
     */
    private static final int BLOCK_SIZE=1600;
    /**
     * Scales the sample rate into the AudioRecord buffer size: 16000 Hz times 0.4 gives 6400.
     */
    private static final float BUFFER_SIZE_SECONDS = 0.4f;
    private Thread recognizerThread;
    private int bufferSize;
    /**
     * Set true only when run ends through the silence or block-limit path; it selects the cleanup
     * branch that makes the final upload.
     */
    private boolean isStop=false;
    private long startAsrTime;
    private Context context;
    /**
     * Makes the one-second wait and the initial silence check happen once per run, on the first
     * KEEPING pass.
     */
    private boolean hasSleep=false;
    /**
     * Set when audio is already silent right after the phrase; it suppresses the final upload
     * because "wp.finish" has already been sent.
     */
    private boolean isNextSilence=false;
    /**
     * Created by startRecog and cancelled in both cleanup branches of run, so partial uploads stop
     * once a run ends.
     */
    private Timer timer;

    protected SpeechRecognizerWp(Config config,Context context) throws IOException {
        this.context=context;
        decoder = new Decoder(config);
        // The decoder's configured sample rate drives both the AudioRecord rate and bufferSize, so
        // the config must hold "-samprate".
        sampleRate = (int)decoder.getConfig().getFloat("-samprate");
        bufferSize = Math.round(sampleRate * BUFFER_SIZE_SECONDS);

    }
    /**
     * Adds listener.
     */
    public void addListener(WpListener listener) {
        this.listener=listener;
    }

    /**
     * Removes listener.
     */
    public void removeListener(RecognitionListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }



    /**
     * Starts recognition. Does recognition in a background thread. Does not recognize if listening
     * is already active.
     *
     * @return true if recognition was actually started
     */
    public boolean startListening(String searchName) {
        // A run that ended on silence or timeout still holds recognizerThread; only a live one
        // refuses.
        if (null != recognizerThread && recognizerThread.isAlive())
            return false;

        Log.i(TAG, String.format("Start recognition \"%s\"", searchName));
        // Chooses which search registered through the add*Search methods drives the utterance that
        // run begins with startUtt.
        decoder.setSearch(searchName);
        recognizerThread = new RecognizerThread();
        recognizerThread.start();
        return true;
    }

    private boolean stopRecognizerThread() {
        // Null only before the first start or after a previous stop; a thread that ended by itself
        // is still referenced, so stop then returns true and join returns at once.
        if (null == recognizerThread)
            return false;
        try {
            // The interrupt ends the run loop through interrupted(), or breaks it out of the
            // one-second sleep. Either way run takes the branch without a final upload.
            recognizerThread.interrupt();
            // Blocks until run has ended the utterance and joined the audio thread, so the decoder
            // and microphone are released when stop returns.
            recognizerThread.join();
        } catch (InterruptedException e) {
            // Restore the interrupted status.
            Thread.currentThread().interrupt();
        }
        recognizerThread = null;
        return true;
    }

    /**
     * Stops recognition. Does nothing if recognition is not active.
     *
     * @return true if recognition was actually stopped
     */
    public boolean stop() {
        return stopRecognizerThread();
    }

    /**
     * Cancels recognition. Listeners do not receive final result. Does nothing if recognition is
     * not active.
     *
     * @return true if recognition was actually canceled
     */
    public boolean cancel() {
        // Does the same thing as stop apart from the log line below.
        boolean result = stopRecognizerThread();
        if (result)
            Log.i(TAG, "Cancel recognition");
        return result;
    }

    /**
     * Gets decoder.
     */
    public Decoder getDecoder() {
        return decoder;
    }

    /**
     * Gets name of the currently active search.
     *
     * @return active search name or null if no search was started
     */
    public String getSearchName() {
        return decoder.getSearch();
    }

    /**
     * Adds finite state grammar search.
     *
     * @param searchName name of search to create
     * @param model finite state model
     */
    public void addFsgSearch(String searchName, FsgModel model) {
        // Each add*Search method registers a search under a name with the decoder; startListening
        // later selects one of them by that name.
        decoder.setFsg(searchName, model);
    }

    /**
     * Adds grammar search.
     *
     * @param name search name
     * @param file JSGF file
     */
    public void addGrammarSearch(String name, File file) {
        Log.i(TAG, String.format("Load JSGF %s", file));
        decoder.setJsgfFile(name, file.getPath());
    }

    /**
     * Adds N-gram search.
     *
     * @param name search name
     * @param file N-gram file
     */
    public void addNgramSearch(String name, File file) {
        Log.i(TAG, String.format("Load N-gram model %s", file));
        decoder.setLmFile(name, file.getPath());
    }

    /**
     * Adds keyphrase search.
     *
     * @param name search name
     * @param keyphrase keyphrase to spot
     */
    public void addKeyphraseSearch(String name, String keyphrase) {
        decoder.setKeyphrase(name, keyphrase);
    }

    /**
     * Adds keyword search.
     *
     * @param name search name
     * @param file keyword list file
     */
    public void addKeywordSearch(String name, File file) {
        decoder.setKws(name, file.getPath());
    }

    /**
     * Adds allphone search.
     *
     * @param name search name
     * @param file phonetic model file
     */
    public void addAllphoneSearch(String name, File file) {
        decoder.setAllphoneFile(name, file.getPath());
    }

    enum State { IDLE, LISTENING };
    /**
     * Values held in the mailbox. The run loop tests only for KEEPING; every other value means
     * "keep feeding the decoder".
     */
    enum Event { NONE, START, STOP, SHUTDOWN,KEEPING }

    private class RecognizerThread extends Thread {
        private AudioTask audio;
        private Thread audio_thread;
        private ConcurrentLinkedQueue<short[]> audioq;
        private Event mailbox;

        public RecognizerThread() {
            audioq = new ConcurrentLinkedQueue<short[]>();
            mailbox=Event.NONE;
        }

        public void run() {
            SpeechRecognizerWp.State state;
            Event mailbox_evt;
            // These flags live on the outer object and outlive a run, so each new run clears what
            // the previous one left.
            isStop=false;
            hasSleep=false;
            isNextSilence=false;
            mailbox_evt = mailbox = Event.START;
            state = SpeechRecognizerWp.State.LISTENING;

            // The utterance is opened before audio starts and closed on every exit path, including
            // the recorder failure just below.
            decoder.startUtt();

            try {
                // Blocks of BLOCK_SIZE samples go into audioq, the queue this thread reads and the
                // timer uploads.
                audio = new AudioTask(audioq, BLOCK_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
                decoder.endUtt();
                return;
            }
            audio_thread = new Thread(audio);
            audio_thread.start();

            String lastHyp=null;

            while (!interrupted()) {
                synchronized (mailbox) {
                    mailbox_evt = mailbox;
                }
                // Once the phrase is heard, this branch runs on each pass instead of decoding, and
                // the queue is no longer polled. The block-limit and trailing-silence checks
                // therefore see a queue that keeps growing with the speech after the phrase.
                if (mailbox_evt == Event.KEEPING){
                    if(!hasSleep){
                        try {
                            // Waits one second so that about ten blocks, at 16000 Hz, have
                            // collected before the start of the follow-up audio is judged.
                            Thread.sleep(1000);
                            hasSleep=true;
                            // Silent right after the phrase: the run finishes with no partial or
                            // final upload.
                            if(nextIsSilence()){//如果加监听的时候就是静音，则可以结束收音了
                                isNextSilence=true;
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onStatusEvent("wp.silence");
                                        listener.onStatusEvent("wp.finish");
                                    }
                                });
                                isStop=true;
                                break;
                            }else{
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onStatusEvent("wp.unsilence");
                                    }
                                });
                                // Speech follows the phrase, so uploads of the whole growing queue
                                // begin once per second.
                                startRecog(audioq);
                            }

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    // Checked on each KEEPING pass; the run ends once the queue passes 100 blocks
                    // or its newest ten blocks are quiet.
                    if(isTimeOver()||lastIsSilence()){//超时或者结尾静音，结束收音
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onStatusEvent("wp.finish");
                            }
                        });
                        isStop=true;
                        break;
                    }
                    continue;
                }
                // Before the phrase is found, each block is taken off the queue and consumed, so
                // the queue never holds more than the blocks not yet decoded.
                short[] s = audioq.poll();
                if (s != null) {
                    decoder.processRaw(s, s.length, false, false);
                    Hypothesis hyp = decoder.hyp();
                    if (hyp == null) {
                        Log.d(getClass().getName(), "Recognition failure");
                    } else {
                        String hyphyp=hyp.getHypstr();
                        String[] hyphyps=hyphyp.split(" ");
                        // The hypothesis is reported again after every block; comparing it with
                        // the previous one means an unchanged hypothesis that ends in the phrase
                        // triggers only once.
                        if(hyphyp!=null&&!hyphyp.equals(lastHyp)) {
                            // Only the last word counts, so the phrase fires when it has just been
                            // recognized, not when it appears earlier in the hypothesis.
                            if(hyphyps[hyphyps.length-1].equals("小宝小宝")){
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onStatusEvent("wp.data");
                                    }
                                });
                                startAsrTime=System.currentTimeMillis();
                                // Switches the mailbox to KEEPING, so the next pass enters the
                                // capture branch.
                                keep();
                            }
                        }
                        // Only logs when the hypothesis reaches 200 words; nothing is reset here.
                        if(hyphyps.length>=200){
                            Log.d("dev","dev-------重新来");
                        }
                        lastHyp=hyphyp;
                    }
                }
            }

            if (isStop){
                if(timer!=null){
                    timer.cancel();
                    timer=null;
                }
                // The audio thread is joined before the queue is read, so no block can arrive
                // during the concatenation.
                decoder.endUtt();
                audio.audio_stop();
                try {
                    audio_thread.join();
                } catch (InterruptedException e) {
                    Log.e(getClass().getName(), "Interrupted waiting for audio thread, shutting down");
                }

                synchronized (audioq) {
                    int size=audioq.size();
                    // Each block becomes BLOCK_SIZE*2 bytes. For example, 3 queued blocks give a
                    // 9600-byte buffer.
                    byte[] bytes = new byte[size * BLOCK_SIZE * 2];
                    short[] s;
                    int i = 0;
                    byte[] temp;
                    // The bound keeps writes inside the buffer. With size 3, copies start at 0,
                    // 3200 and 6400, which is still at most (3-1)*3200. After that i becomes 9600
                    // and the loop stops.
                    for (; (s = audioq.poll()) != null&&i<=(size-1)*BLOCK_SIZE*2;) {
                        temp = toBytes(s);
                        System.arraycopy(temp, 0, bytes, i, temp.length);
                        i = i + temp.length;
                    }
                    // Skipped when the start was silent and "wp.finish" was already posted, or
                    // when nothing was recorded.
                    if(!isNextSilence&&bytes.length!=0){
                        SpeechUtil.getInstance(context).runJsonPostMethod(FileConstants.TYPE_AUDIO_FINAL,bytes);
                    }
                }

            }else {
                // Interrupted path: the decoder and recorder are shut down and the timer is
                // cancelled, but no final upload is made.
                decoder.endUtt();
                audio.audio_stop();
                try {
                    audio_thread.join();
                } catch (InterruptedException e) {
                    Log.e(getClass().getName(), "Interrupted waiting for audio thread, shutting down");
                }
                if(timer!=null){
                    timer.cancel();
                    timer=null;
                }
            }

            // Leaves the mailbox at NONE once this run is over.
            mailbox = Event.NONE;

        }

        /**
         * Called from run on the recognizer thread when the phrase is detected; the new mailbox
         * value is read at the top of the next loop pass.
         */
        public void keep() {
            Log.d(getClass().getName(), "signalling KEEPING");
            synchronized (mailbox) {
                mailbox.notifyAll();
                Log.d(getClass().getName(), "signalling KEEPING");
                this.mailbox = Event.KEEPING;
            }
        }

        class AudioTask implements Runnable {

            static final int DEFAULT_BLOCK_SIZE = 512;

            int block_size;
            AudioRecord recorder;
            ConcurrentLinkedQueue<short[]> q;
            /**
             * Volatile because audio_stop writes it on the recognizer thread while run reads it on
             * the audio thread.
             */
            volatile boolean done;

            AudioTask() throws IOException {
                init(new ConcurrentLinkedQueue<short[]>(), DEFAULT_BLOCK_SIZE);

            }

            AudioTask(ConcurrentLinkedQueue<short[]> q) throws IOException {
                init(q, DEFAULT_BLOCK_SIZE);
            }

            AudioTask(ConcurrentLinkedQueue<short[]> q, int block_size) throws IOException {
                init(q, block_size);
            }

            void init(ConcurrentLinkedQueue<short[]> _q,
                      int _block_size) throws IOException {
                done=false;
                q = _q;
                block_size = _block_size;
                // Records mono 16-bit PCM at the decoder's sample rate, which matches what
                // processRaw and toBytes expect.
                recorder = new AudioRecord(MediaRecorder.AudioSource.VOICE_RECOGNITION,
                        sampleRate, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, bufferSize);

                // A recorder that could not be set up is released here, and the IOException makes
                // run end the utterance and return.
                if (recorder.getState() == AudioRecord.STATE_UNINITIALIZED) {
                    recorder.release();
                    throw new IOException(
                            "Failed to initialize recorder. Microphone might be already in use.");
                }
            }

            public int getBlockSize() {
                return block_size;
            }

            public void setBlockSize(int block_size) {
                this.block_size = block_size;
            }

            public ConcurrentLinkedQueue<short[]> getQueue() {
                return q;
            }

            public void audio_stop(){
                done = true;
            }

            public void run() {
                recorder.startRecording();
                // Stops when audio_stop sets done, or when a read returns zero or a negative
                // AudioRecord error code.
                while (!done) {
                    if (readBlock() <= 0)
                        break;
                }
                recorder.stop();
                // The recorder is stopped and released on the audio thread itself, after its last
                // read.
                recorder.release();
            }

            int readBlock() {
                // Read audio data
                short[] s = new short[block_size];
                int num_samples = recorder.read(s, 0, s.length);

                // The whole block_size array is queued even when fewer samples were read; the
                // unread tail stays zero.
                if (num_samples > 0) {
                    Log.d(getClass().getName(), "Posting " + num_samples
                            + " samples to queue");
                    q.add(s);
                }
                return num_samples;
            }
        }

        /**
         * 是否超时
         * @return
         */
        private boolean isTimeOver(){
            // Uses block count as a length limit: 100 blocks of 1600 samples is 10 s at 16000 Hz.
            if(audioq.size()>100){
                return true;
            }else{
                return false;
            }
        }

        /**
         * 前十帧取样方差是否低于350
         * @return
         */
        private boolean nextIsSilence(){
            // Holds ten blocks. With fewer queued blocks, the unfilled tail stays zero and still
            // enters the variance.
            short[] sample_temp=new short[BLOCK_SIZE*10];
            int index=0;
            Object[] objects=audioq.toArray();
            if(objects.length<10){
                for(int i=0;i<objects.length;i++){
                    System.arraycopy(((short[])objects[index]),0,sample_temp,BLOCK_SIZE*index,BLOCK_SIZE);
                    index++;
                }
            }else{
                // Takes the oldest ten blocks, which begin right after the phrase because the
                // queue stopped being drained then.
                for(int i=0;i<10;i++){
                    System.arraycopy(((short[])objects[i]),0,sample_temp,index,BLOCK_SIZE);
                    index+=BLOCK_SIZE;
                }
            }

            double Variance= MathUtil.Variance(sample_temp);
            // Below 350, the variance computed by MathUtil.Variance counts as silence.
            if(Variance<350){
                return true;
            }else{
                return false;
            }
        }

        /**
         * 最后十帧取样方差是否低于350
         * @return
         */
        private boolean lastIsSilence(){
            Object[] objects=audioq.toArray();

            short[] sample_temp=new short[BLOCK_SIZE*10];
            int index=0;
            if(objects.length<10){
                for(int i=0;i<objects.length;i++){
                    System.arraycopy(((short[])objects[index]),0,sample_temp,BLOCK_SIZE*index,BLOCK_SIZE);
                    index++;
                }
            }else{
                // Takes the newest ten blocks, placed newest first; the variance does not depend
                // on their order.
                for(int i=0;i<10;i++){
                    System.arraycopy(((short[])objects[objects.length-i-1]),0,sample_temp,BLOCK_SIZE*i,BLOCK_SIZE);
                    index++;
                }
            }

            double Variance= MathUtil.Variance(sample_temp);
            if(Variance<350){
                return true;
            }else{
                return false;
            }
        }

        /**
         * 每秒上传一次当前已录的音频
         * @param audioq
         */
        private void startRecog(final ConcurrentLinkedQueue<short[]> audioq){
            // Runs on its own timer thread, first immediately and then every 1000 ms. Each run
            // uploads a snapshot of the whole queue, so successive partial uploads grow with the
            // recording.
            timer=new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        byte[] bytes=LinkedQueueShortToByte(audioq);
                        // Reads mailbox without locking; uploads stop once run resets it to NONE.
                        if (bytes!=null&&mailbox== Event.KEEPING){
                            SpeechUtil.getInstance(context).runJsonPostMethod(FileConstants.TYPE_AUDIO_PARTIAL,bytes);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            },0,1000);

        }

        /**
         * 将short型数据转换为byte型数据
         * @param queue
         * @return
         */
        private byte[] LinkedQueueShortToByte(ConcurrentLinkedQueue<short[]> queue) {
            // The array is sized from a toArray snapshot and the copy comes from that same
            // snapshot, since the recorder thread keeps adding blocks.
            byte[] bytes;
            int i=0;

            if (queue!=null) {
                Object[] objects=queue.toArray();
                // Assumes every block is BLOCK_SIZE long, which readBlock ensures by always
                // queuing full-size arrays.
                bytes=new byte[objects.length*BLOCK_SIZE*2];
                for(int index=0;index<objects.length;index++){
                    byte[] temp=toBytes(((short[])objects[index]));
                    System.arraycopy(temp,0,bytes,i,temp.length);
                    i=i+temp.length;
                }
            }else{
                return null;
            }

            return bytes;
        }

        /**
         * Little-endian 16-bit PCM: 0x1234 becomes 0x34, 0x12, and -2 (0xFFFE) becomes 0xFE, 0xFF.
         */
        public byte[] toBytes(short[] shorts) {
            int byte_len = shorts.length * 2;
            byte[] byte_out = new byte[byte_len];
            int iter_shorts = 0, iter_bytes = 0;
            while (iter_shorts < shorts.length && iter_bytes < byte_len) {
                byte_out[iter_bytes] = (byte) (shorts[iter_shorts] & 0x000000FF); // low
                byte_out[iter_bytes + 1] = (byte) ((shorts[iter_shorts] & 0x0000FF00) >> 8); // high

                iter_shorts++;
                iter_bytes += 2;
            }
            return byte_out;
        }

    }



    /**
     * Fans one event out to every entry in listeners; subclasses choose which callback execute
     * calls.
     */
    private abstract class RecognitionEvent implements Runnable {
        public void run() {
            // Iterates over an array copy, so a callback that calls removeListener does not change
            // the set being walked.
            RecognitionListener[] emptyArray = new RecognitionListener[0];
            for (RecognitionListener listener : listeners.toArray(emptyArray))
                execute(listener);
        }

        protected abstract void execute(RecognitionListener listener);
    }

    private class InSpeechChangeEvent extends RecognitionEvent {
        private final boolean state;

        InSpeechChangeEvent(boolean state) {
            this.state = state;
        }

        @Override
        protected void execute(RecognitionListener listener) {
            // true maps to onBeginningOfSpeech and false to onEndOfSpeech.
            if (state)
                listener.onBeginningOfSpeech();
            else
                listener.onEndOfSpeech();
        }
    }

    private class ResultEvent extends RecognitionEvent {
        protected final Hypothesis hypothesis;
        private final boolean finalResult;

        ResultEvent(Hypothesis hypothesis, boolean finalResult) {
            this.hypothesis = hypothesis;
            this.finalResult = finalResult;
        }

        @Override
        protected void execute(RecognitionListener listener) {
            // finalResult picks onResult over onPartialResult for the same hypothesis.
            if (finalResult)
                listener.onResult(hypothesis);
            else
                listener.onPartialResult(hypothesis);
        }
    }

    private class OnErrorEvent extends RecognitionEvent {
        private final Exception exception;

        OnErrorEvent(Exception exception) {
            this.exception = exception;
        }

        @Override
        protected void execute(RecognitionListener listener) {
            listener.onError(exception);
        }
    }

    private class TimeoutEvent extends RecognitionEvent {

        @Override
        protected void execute(RecognitionListener listener) {
            listener.onTimeout();
        }
    }
}
