package com.huawei.voiceball.program;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.huawei.voiceball.render2.GlShaders;

/**
 * Base for the voice-ball shaders. Subclasses read their locations from getHandle() and set the
 * protected fields. Any field a subclass does not set stays 0.
 */
public class ShaderProgram {
    private int mHandle;
    protected int cameraLocation;
    protected int lightLocation;
    protected int normalLocation;
    protected int alphaLocation;

    public int getHandle() {
        return this.mHandle;
    }

    public ShaderProgram(Context context, int vetShaderId, int fragShaderId) {
        // Compile the shaders and link the program.
        mHandle = GlShaders.buildProgram(context, vetShaderId, fragShaderId);
        // A handle of 0 means the build failed. The object is still constructed, and use() then
        // binds program 0.
        if (!isValid()) {
            Log.w("Program", "create program failed, mHandle : " + mHandle);
        }
    }

    private boolean isValid() {
        return mHandle != 0;
    }

    public int getNormalLocation() {
        return normalLocation;
    }

    // Set the OpenGL object as the active program to be used in rendering
    public void use() {
        GLES20.glUseProgram(mHandle);
    }
}
