/*
 * Lists the IDs of installed input methods, picks one whose ID contains a fixed name, and writes
 * it to secure settings as the system default input method. Writing Settings.Secure needs a
 * privileged permission, so the write result and a read-back of the current default are logged for
 * checking.
 */
package com.example.pwx.demo.utl;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import timber.log.Timber;

public class InputMethodUtil {
    public static void setDefaultInputMethod(Context context) {
        String name = "sogou";
        String packName;
        String[] methodIds = getInputMethodIdList(context);
        // With no input methods installed, the method returns early and settings are left
        // untouched.
        if (methodIds == null || methodIds.length == 0) {
            Timber.w(String.format("found no input method."));
            return;
        }
        packName = "";
        for (String methodId : methodIds) {
            LogUtil.e("TAG", methodId);
            Timber.d(String.format("find : %s", methodId));
            // The match is a case-insensitive substring test; when several IDs match, the last one
            // wins.
            if (methodId.toLowerCase().contains(name.toLowerCase())) {
                packName = methodId;
            }
        }
        // No match leaves packName empty, and settings are not written.
        if (packName == "") {
            Timber.w(String.format("didn't find %s", name));
            return;
        }
        boolean writeDbResult =
                Settings.Secure.putString(context.getContentResolver(),
                        Settings.Secure.DEFAULT_INPUT_METHOD,
                        packName);
        Timber.d(String.format("writeDbDefaultInputMethod(%s),result: %s", packName, writeDbResult));
        Timber.d(String.format("current default: %s", Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD)));
    }

    public static String[] getInputMethodIdList(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns an empty array instead of null when the service or its list is unavailable.
        if (inputMethodManager == null || inputMethodManager.getInputMethodList() == null) {
            return new String[0];
        }
        String[] methodIds = new String[inputMethodManager.getInputMethodList().size()];
        for (int i = 0; i < inputMethodManager.getInputMethodList().size(); i++) {
            methodIds[i] = inputMethodManager.getInputMethodList().get(i).getId();
        }
        return methodIds;
    }
}
