package edu.cmu.pocketsphinx;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the pocketsphinx speech engine's decoder, which Maven Central does not serve and
 * whose acoustic models the app does not ship. It keeps the named searches and, for a keyphrase
 * search, spots by energy: a burst of speech (at least MIN_SPEECH_MS loud) followed by
 * MIN_PAUSE_MS of quiet is taken as the keyphrase, which hyp() then returns. Other searches
 * (grammar, language model, keyword list, allphone) are kept but yield no hypothesis.
 */
public class Decoder {
    static final int SPEECH_RMS = 500;
    static final int MIN_SPEECH_MS = 300;
    static final int MIN_PAUSE_MS = 300;
    private final Config config;
    private final Map<String, String> keyphrases = new HashMap<>();
    private final Set<String> searches = new HashSet<>();
    private String search;
    private long speechSamples;
    private long pauseSamples;
    private Hypothesis hypothesis;

    public Decoder(Config config) {
        this.config = config;
    }

    /**
     * 16 kHz, the rate the spotter counts time in.
     */
    public static Config defaultConfig() {
        Config config = new Config();
        config.setFloat("-samprate", 16000);
        return config;
    }

    public Config getConfig() {
        return config;
    }

    public void setSearch(String name) {
        if (!searches.contains(name)) {
            throw new IllegalArgumentException("no search " + name);
        }
        search = name;
    }

    public String getSearch() {
        return search;
    }

    public void setKeyphrase(String name, String keyphrase) {
        keyphrases.put(name, keyphrase);
        searches.add(name);
    }

    public void setFsg(String name, FsgModel model) {
        searches.add(name);
    }

    public void setJsgfFile(String name, String path) {
        searches.add(name);
    }

    public void setLmFile(String name, String path) {
        searches.add(name);
    }

    public void setKws(String name, String path) {
        searches.add(name);
    }

    public void setAllphoneFile(String name, String path) {
        searches.add(name);
    }

    public void startUtt() {
        speechSamples = 0;
        pauseSamples = 0;
        hypothesis = null;
    }

    public void endUtt() {
    }

    public void processRaw(short[] data, long size, boolean noSearch, boolean fullUtt) {
        String keyphrase = keyphrases.get(search);
        if (noSearch || keyphrase == null || hypothesis != null) {
            return;
        }
        double sumSquares = 0;
        for (int i = 0; i < size; i++) {
            sumSquares += (double) data[i] * data[i];
        }
        boolean loud = size > 0 && Math.sqrt(sumSquares / size) >= SPEECH_RMS;
        double samplesPerMs = config.getFloat("-samprate") / 1000;
        if (loud) {
            speechSamples += size;
            pauseSamples = 0;
        } else if (speechSamples >= MIN_SPEECH_MS * samplesPerMs) {
            pauseSamples += size;
            if (pauseSamples >= MIN_PAUSE_MS * samplesPerMs) {
                hypothesis = new Hypothesis(keyphrase);
            }
        } else {
            // Too short to be words: a click or a knock.
            speechSamples = 0;
        }
    }

    public Hypothesis hyp() {
        return hypothesis;
    }
}
