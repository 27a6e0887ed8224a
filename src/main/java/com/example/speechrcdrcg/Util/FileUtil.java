package com.example.speechrcdrcg.Util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Files of the recognition stack. Recordings go to the AudioRecord folder of the external storage,
 * the folder SpeechUtil builds its voicePath with.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";
    private static final String AUDIO_FOLDER = "AudioRecord";

    private static File getAudioDir() {
        return new File(Environment.getExternalStorageDirectory(), AUDIO_FOLDER);
    }

    /**
     * 新建录音文件：an empty file of this name in the AudioRecord folder, made with its folder.
     */
    public static File createFile(String fileName) {
        File dir = getAudioDir();
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "cannot create " + file + ": " + e.getMessage());
        }
        return file;
    }

    /**
     * 清空语音缓存音频文件：deletes every file in the AudioRecord folder.
     */
    public static void deleteAllAudioFile(Context context) {
        File[] files = getAudioDir().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * The app's cache folder: on the external storage when it is mounted, else the internal one.
     */
    public static File getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
