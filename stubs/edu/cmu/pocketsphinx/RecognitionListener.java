package edu.cmu.pocketsphinx;

/**
 * Stand-in for the pocketsphinx speech engine's recognition callbacks.
 */
public interface RecognitionListener {
    void onBeginningOfSpeech();

    void onEndOfSpeech();

    void onPartialResult(Hypothesis hypothesis);

    void onResult(Hypothesis hypothesis);

    void onError(Exception e);

    void onTimeout();
}
