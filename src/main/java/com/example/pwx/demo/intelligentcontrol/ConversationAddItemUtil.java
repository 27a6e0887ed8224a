/*
 * Delivers an answer string to the user: response shows it as a conversation item through a
 * broadcast, via addAdapterItem, and then speaks it through TtsManager; both use the application
 * context and skip empty text.
 */
package com.example.pwx.demo.intelligentcontrol;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.example.pwx.demo.SpeechInteractionApplication;
import com.example.pwx.demo.tts.TtsManager;
import com.example.pwx.demo.utl.AppUtil;

/**
 * Description Voice Assistant NLP result response
 */
public class ConversationAddItemUtil {
    public static void addAdapterItem(Context mContext, String result) {
        if (!TextUtils.isEmpty(result) ) {
            // The broadcast is skipped while the app is in the background, yet response still
            // speaks the answer.
            if (AppUtil.getInstance().isForeground(mContext)) {
                Intent intent = new Intent("action.speech.conversation.add.item");
                intent.putExtra("key.speech.conversation.add.item", result);
                mContext.sendBroadcast(intent);
            }
        }
    }

    public static void response(String answer) {
        if (!TextUtils.isEmpty(answer)) {
            addAdapterItem(SpeechInteractionApplication.getContext(), answer);
            TtsManager.getInstance().voiceBroadcast(SpeechInteractionApplication.getContext(), answer);
        }
    }
}
