package com.example.speechrcdrcg.Audio;

/**
 * One block of 16-bit PCM samples pulled from the microphone.
 */
public class AudioChunk {
    private final short[] shorts;

    public AudioChunk(short[] shorts) {
        this.shorts = shorts;
    }

    /**
     * The largest absolute sample, 0 for silence and up to 32768.
     */
    public int maxAmplitude() {
        int max = 0;
        for (short sample : shorts) {
            max = Math.max(max, Math.abs(sample));
        }
        return max;
    }

    public short[] toShorts() {
        return shorts;
    }

    /**
     * The samples as little-endian bytes, low byte first.
     */
    public byte[] toBytes() {
        byte[] bytes = new byte[shorts.length * 2];
        for (int i = 0; i < shorts.length; i++) {
            bytes[2 * i] = (byte) shorts[i];
            bytes[2 * i + 1] = (byte) (shorts[i] >> 8);
        }
        return bytes;
    }
}
