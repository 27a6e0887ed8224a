package edu.cmu.pocketsphinx;

/**
 * Stand-in for the pocketsphinx speech engine's finite-state grammar: the stand-in Decoder keeps
 * its search name but cannot decode it.
 */
public class FsgModel {
}
