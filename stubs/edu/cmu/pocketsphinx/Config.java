package edu.cmu.pocketsphinx;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the pocketsphinx speech engine's decoder configuration, which Maven Central does
 * not serve. Holds named settings; only what the app reads.
 */
public class Config {
    private final Map<String, Double> floats = new HashMap<>();

    public void setFloat(String key, double value) {
        floats.put(key, value);
    }

    public double getFloat(String key) {
        Double value = floats.get(key);
        if (value == null) {
            throw new IllegalArgumentException("no float setting " + key);
        }
        return value;
    }
}
