/*
 * Turns the raw body of a speech request into a VoiceBean holding the requested text, the audio
 * bytes and, for Chinese, a file written by SaveSpeech2File. The context, text and language given
 * to the constructor are used for every body this instance handles. Each body is read fully into
 * memory. If those bytes parse as a TextSpeechException whose code is not 200, the stream errors
 * with it; otherwise the bytes are treated as audio. Subscription runs on a new thread, and no
 * observeOn is applied here.
 */
package com.example.pwx.demo.rxandroid;

import android.content.Context;

import com.common.lib.base.BaseApplication;
import com.common.lib.utils.LogUtils;
import com.example.pwx.demo.R;
import com.example.pwx.demo.bean.TextSpeechException;
import com.example.pwx.demo.bean.VoiceBean;
import com.example.pwx.demo.tts.util.SaveSpeech2File;
import com.example.pwx.demo.utl.LogUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Usage:解析全部结果并判断请求响应
 *
 */
public class DownLoadTransformer implements ObservableTransformer<ResponseBody, VoiceBean> {
    Context context;
    String text;
    /**
     * Must be non-null, because apply calls startsWith on it for each body treated as audio.
     */
    String language;

    public DownLoadTransformer(Context context,String text,String language) {
        this.context = context;
        this.text=text;
        this.language=language;
    }
    @NonNull
    @Override
    public ObservableSource<VoiceBean> apply(@NonNull Observable<ResponseBody> upstream) {
        return upstream
                .subscribeOn(Schedulers.newThread()).unsubscribeOn(io.reactivex.schedulers.Schedulers.io())

                .flatMap(new io.reactivex.functions.Function<ResponseBody, ObservableSource<VoiceBean>>() {
                    @Override
                    public ObservableSource<VoiceBean> apply(ResponseBody response) throws Exception {
                        //请求成功
                        if (response == null) {
                            LogUtils.e("response = null");
                            return Observable.error(new Throwable(BaseApplication.getInstance().getString(R.string.default_http_error)));
                        }
                                // bytes() consumes the whole body, and the same array is first
                                // checked for an error and then kept as audio.
                                byte[] b= response.bytes();
                                LogUtil.e("OKHttp-----", "body length："+b.length);
                                // decode the bytes already read as a string:
                        String s=new String(b, "UTF-8");
                        TextSpeechException tse=getErrorException(s);
                        // A null parse result, or a parsed body with code 200, falls to the else
                        // branch and is treated as audio.
                        if(tse!=null&&tse.code!=200){
                            return Observable.error(tse);
                        }else{
                            File file=null;
                                // Only language codes starting with "zh" get a file. Others emit a
                                // VoiceBean whose file is null.
                                if(language.startsWith("zh")){
                                    file=SaveSpeech2File.writeToFileAndPlay(context,b);
                                }
                                return Observable.just(new VoiceBean(text,b,file));
                            }
                    }
                })
                .onErrorResumeNext(new io.reactivex.functions.Function<Throwable, ObservableSource<? extends VoiceBean>>() {
                    @Override
                    public ObservableSource<? extends VoiceBean> apply(@NonNull Throwable throwable) throws Exception {
                // Errors pass through unchanged, unlike the other transformers, which convert them
                // with ExceptionHandle.
                return Observable.error(throwable);
                    }
                });
    }

    /**
     * Returns null instead of throwing when Gson cannot map the string. Gson also returns null for
     * an empty string.
     */
    private TextSpeechException getErrorException(String s){
        Gson gson = new Gson();
        try{
            return gson.fromJson(s, TextSpeechException.class);
        }catch (Exception e){
            return null;
        }
    }
}
