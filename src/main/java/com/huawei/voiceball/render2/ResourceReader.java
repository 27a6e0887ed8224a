/*
 * Reads a raw resource as UTF-8 text one character at a time, capped at 1 << 20 characters; a null
 * context gives an empty string.
 */
package com.huawei.voiceball.render2;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceReader {
    public static String readRawResource(Context context, int resourceId) {
        StringBuffer body = new StringBuffer(0);
        if (context == null) {
            return body.toString();
        }
        try (InputStream inputStream = context.getResources().openRawResource(resourceId);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
            int c;
            while ((c = bufferedReader.read()) != -1) {
                // Once 1,048,576 characters are held, the next character throws, and the catch
                // below returns just those first characters.
                if (body.length() >= 1 << 20) {
                    throw new IOException("max string length");
                }
                body.append((char) c);
            }
        } catch (IOException e) {
            // Read errors are only logged, and whatever was read so far is returned.
            Log.e("ReaderUtil", "IOException");
        }
        return body.toString();
    }
}
