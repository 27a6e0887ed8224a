/*
 * Wraps a response body so that each chunk read is also written to an AudioTrack, but only while
 * this body's tag equals TtsManager's current request tag. Type and length calls pass straight to
 * the wrapped body. The track is created when source() first builds the wrapper and released once,
 * at end of stream, on a tag mismatch or on close.
 */
package com.example.pwx.demo.network.retrofit;

import android.media.AudioTrack;

import com.example.pwx.demo.tts.TtsManager;
import com.example.pwx.demo.tts.TtsVoice;
import com.example.pwx.demo.utl.LogUtil;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ChunkedResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private BufferedSource bufferedSource;
    /**
     * Compared on every read; when TtsManager's tag differs, the track is stopped and released at
     * that read.
     */
    private long tag;

    public ChunkedResponseBody(ResponseBody responseBody,long tag) {
        super();
        this.responseBody = responseBody;
        this.tag = tag;
        LogUtil.e("ChunkedResponseBody","tag is "+ tag );
    }


    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }


    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }


    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one wrapper and one AudioTrack.
        if (bufferedSource == null) {
            //包装完成的BufferedSource
            bufferedSource = Okio.buffer(buildSource(responseBody.source()));
        }
        return bufferedSource;
    }

    //读取返回结果装饰
    private Source buildSource(Source source) {

        int bufferSize =  TtsVoice.getBufferSize();
        AudioTrack mAudioTrack  = TtsVoice.audioInit(bufferSize);

        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            // Guards release so the close, end-of-stream and mismatch paths free the track at most
            // once.
            boolean released = false;

            @Override
            public void close() throws IOException {
                if (!released) {
                    mAudioTrack.release();
                    released = true;
                }
                super.close();
            }

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                boolean isExhausted = bytesRead == -1;
                if(!isExhausted && tag == TtsManager.getInstance().getRequestTag()){
                    LogUtil.e("ChunkedResponseBody","audioBytes --- "+ tag);
                    // Copies only the bytes just read, so sink's bytes stay in place for whoever
                    // consumes the body.
                    Buffer chunk = new Buffer();
                    // Example: if sink now holds 100 bytes and this read added 40, the copy starts
                    // at offset 60 and takes 40 bytes.
                    sink.copyTo(chunk, sink.size() - bytesRead, bytesRead);
                    byte[] audioBytes= chunk.readByteArray();
                    TtsVoice.audioBytes(mAudioTrack,audioBytes,bufferSize);
                }else if (!released){
                    // Reached at end of stream or on a tag mismatch; bytesRead is still returned,
                    // so the body keeps delivering data without playing it.
                    mAudioTrack.stop();
                    mAudioTrack.release();
                    released = true;
                }
                totalBytesRead += isExhausted?0: bytesRead;
                return bytesRead;
            }
        };
    }

}
