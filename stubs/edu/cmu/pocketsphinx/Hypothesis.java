package edu.cmu.pocketsphinx;

/**
 * Stand-in for the pocketsphinx speech engine's recognition hypothesis.
 */
public class Hypothesis {
    private final String hypstr;

    public Hypothesis(String hypstr) {
        this.hypstr = hypstr;
    }

    public String getHypstr() {
        return hypstr;
    }
}
