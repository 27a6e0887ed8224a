/*
 * Declares speech recognition callbacks for partial text, volume, the final result with its type
 * and data, and empty or error outcomes.
 */
package com.example.pwx.demo;

public interface SpeechRecognizerResultListener {
    /**
     * 实时返回语义结果。
     */
    void onAsrPartialResult(String results);

    /**
     * 返回音量值
     */
    void volumeValue(int volume);

    /**
     * 返回最终语义结果。您可以在此处拿到语义结果，做您想做的事情。
     */
    void onAsrFinalResult(String results, String type, String data);

    /**
     * 返回空结果或者错误信息
     */
    void onAsrEmptyOrErrorResult();
}
