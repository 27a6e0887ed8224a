package com.huawei.voiceball;

/**
 * Told by VoiceBallRenderer when onSurfaceCreated has built every renderer.
 */
public interface OnInitCompleteListener {
    void onComplete();
}
