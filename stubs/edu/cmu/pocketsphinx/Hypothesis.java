// Stand-in for the pocketsphinx speech engine's recognition hypothesis (edu.cmu.pocketsphinx.Hypothesis).
package edu.cmu.pocketsphinx;

public class Hypothesis {
    private final String hypstr;

    public Hypothesis(String hypstr) {
        this.hypstr = hypstr;
    }

    public String getHypstr() {
        return hypstr;
    }
}
