/*
 * Writes a byte array of synthesized audio to a new .wav file named with a timestamp in the app's
 * disk cache directory, and can empty that directory on a background thread. writeToFileAndPlay
 * returns the written File, or null if writing fails. It does no playback itself. The method is
 * synchronized on the class, so two callers never write at the same time.
 */
package com.example.pwx.demo.tts.util;

import android.content.Context;

import com.example.speechrcdrcg.Util.ConnUtil;
import com.example.speechrcdrcg.Util.FileUtil;
import com.huawei.hms.framework.common.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SaveSpeech2File {
    public static final String TAG = "SaveSpeech2File";
    public static synchronized File writeToFileAndPlay(Context context, byte[] source) {

        File file = getTTSFile(context);
        if (file == null) {

            return null;
        }

        OutputStream output = null;
        InputStream input;
        try {
            output = new FileOutputStream(file);
            input = new ByteArrayInputStream(source);
            // Copies in 1024-byte chunks, e.g. 2500 bytes are written as 1024, 1024, then 452.
            byte[] buf = new byte[1024];
            int temp;
            while ((temp = input.read(buf)) != -1) {
                output.write(buf, 0, temp);
            }
            input.close();
            output.close();
            return file;
        } catch (IOException e) {
            // Only the output stream needs closing on failure; the input reads from memory and
            // holds no file handle.
            Logger.e(TAG,"save file:" + file.getPath() + "  exception :" + e.getMessage());
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    private static File getTTSFile(Context context) {
        // The pattern gives a timestamp down to milliseconds, so calls in different milliseconds
        // get different files; two writes in the same millisecond would use the same name and the
        // second would overwrite the first.
        String timePubFile = "output"+ "-" +ConnUtil.date2Str("yyyyMMddHHmmssSSS")+".wav";
        return new File(FileUtil.getDiskCacheDir(context),timePubFile);
    }

    public static void clearWav(Context context) {
        // Deletion runs on a new thread so the caller does not wait on file I/O.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = FileUtil.getDiskCacheDir(context);
                if (dir != null) {
                    File[] files = dir.listFiles();
                    // Every file in the cache directory is deleted, not only the .wav files
                    // written by this class.
                    for (File file:files){
                        file.delete();
                    }
                }
            }
        }).start();
    }
}
