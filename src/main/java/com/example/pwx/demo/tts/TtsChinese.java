/*
 * Constants describing a 44-byte WAV header: the RIFF, WAVE, fmt and data tags, and the ASCII
 * charset name.
 */
package com.example.pwx.demo.tts;

public class TtsChinese {

	private static final int HEADER_SIZE = 44;
	private static final String RIFF_HEADER = "RIFF";
	private static final String WAVE_HEADER = "WAVE";
	private static final String FMT_HEADER = "fmt ";
	private static final String DATA_HEADER = "data";
	private static final String CHARSET = "ASCII";

}
