// Stand-in for the pocketsphinx speech engine's finite-state grammar (edu.cmu.pocketsphinx.FsgModel):
// the stand-in Decoder keeps one under its search name but cannot decode it.
package edu.cmu.pocketsphinx;

public class FsgModel {
}
