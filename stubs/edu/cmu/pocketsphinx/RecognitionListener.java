// Stand-in for the pocketsphinx speech engine's recognition callbacks
// (edu.cmu.pocketsphinx.RecognitionListener).
package edu.cmu.pocketsphinx;

public interface RecognitionListener {
    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onPartialResult(Hypothesis hypothesis);

    void onResult(Hypothesis hypothesis);

    void onError(Exception e);

    void onTimeout();
}
