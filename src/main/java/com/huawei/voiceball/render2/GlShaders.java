/*
 * Turns GLSL source text into GL shader objects and links a vertex and fragment pair into a
 * program object, all through GLES20 on the calling thread's current GL context. buildProgram
 * reads both sources with ResourceReader, compiles each through compileShader, then links them.
 * Every failure logs the GL info log and returns 0, so callers treat 0 as no program or no shader.
 */
package com.huawei.voiceball.render2;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

public class GlShaders {
    // color theme
    public static enum ColorScheme {
        YELLOW,
        PINK,
        PURPLE,
        BLUE,
        GREEN;
    }

    public static int compileVertexShader(String source) {
        return compileShader(GLES20.GL_VERTEX_SHADER, source);
    }

    public static int compileFragmentShader(String source) {
        return compileShader(GLES20.GL_FRAGMENT_SHADER, source);
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] statusCode = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, statusCode, 0);
        // A status of 0 is GL_FALSE, and the failed shader is deleted before returning 0 so no
        // object is left behind.
        if (statusCode[0] == 0) {
            Log.w("ShaderUtil", GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    public static int buildProgram(Context context, int vertexShaderFileRawResourceId, int fragmentShaderFileRawResourceId) {
        if (context == null) {
            Log.e("ShaderUtil", "buildProgram context null");
            return 0;
        }
        String vertexShader = ResourceReader.readRawResource(context, vertexShaderFileRawResourceId);
        String fragmentShader = ResourceReader.readRawResource(context, fragmentShaderFileRawResourceId);
        int vertexShaderId = compileVertexShader(vertexShader);
        int fragmentShaderId = compileFragmentShader(fragmentShader);
        int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShaderId);
        GLES20.glAttachShader(programId, fragmentShaderId);
        GLES20.glLinkProgram(programId);
        // Detaching and deleting the shaders right after linking is fine because the linked
        // program keeps its own executable, and it frees the shader objects whether or not the
        // link succeeded.
        GLES20.glDetachShader(programId, vertexShaderId);
        GLES20.glDetachShader(programId, fragmentShaderId);
        GLES20.glDeleteShader(vertexShaderId);
        GLES20.glDeleteShader(fragmentShaderId);
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // On link failure the program is deleted as well, so a 0 return leaves no GL objects from
        // this call.
        if (linkStatus[0] == 0) {
            Log.w("ShaderUtil", GLES20.glGetProgramInfoLog(programId));
            GLES20.glDeleteProgram(programId);
            return 0;
        }
        return programId;
    }
}
