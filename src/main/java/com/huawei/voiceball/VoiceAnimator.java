/*
 * Empty marker interface that both voice ball GLSurfaceView animation views implement.
 */
package com.huawei.voiceball;

public interface VoiceAnimator {
}
