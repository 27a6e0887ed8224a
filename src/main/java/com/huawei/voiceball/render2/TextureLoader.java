/*
 * Uploads one bitmap per resource id into a GL texture with mipmaps, first asking
 * VoiceBallResourcePool for a cached bitmap (type 1 idle, type 2 listening) and decoding from
 * resources when the cache gives none or a recycled one. If any bitmap cannot be obtained, every
 * generated texture is deleted and null is returned. createFramebufferTexture separately allocates
 * an empty render target for the bound framebuffer.
 */
package com.huawei.voiceball.render2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.huawei.voiceball.cache.VoiceBallResourcePool;

public class TextureLoader {
    public static int[] loadIdleTextures(Context context, int[] resourceIds) {
        return loadTextures(context, resourceIds, 1);
    }

    public static int[] loadListeningTextures(Context context, int[] resourceIds) {
        return loadTextures(context, resourceIds, 2);
    }

    private static int[] loadTextures(Context context, int[] resourceIds, int type) {
        // Null or empty input yields null, not an empty array.
        if (context == null || resourceIds == null || resourceIds.length == 0) {
            return null;
        }
        int[] textureIds = new int[resourceIds.length];
        // All names are generated up front so one glDeleteTextures call can drop the whole set on
        // failure.
        GLES20.glGenTextures(resourceIds.length, textureIds, 0);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inScaled false the decoded bitmap keeps the resource's pixel size instead of being
        // scaled for screen density.
        options.inScaled = false;
        for (int i = 0; i < resourceIds.length; i++) {
            Bitmap bitmap = null;
            // Any other type only logs and leaves bitmap null, so it falls through to decoding.
            if (type == 1) {
                bitmap = VoiceBallResourcePool.getIdleBitmapByResourceId(resourceIds[i]);
            } else if (type == 2) {
                bitmap = VoiceBallResourcePool.getListeningBitmapByResourceId(resourceIds[i]);
            } else {
                Log.d("TextureUtil", "unknown type");
            }
            // Set only for bitmaps decoded here, so only those are recycled; bitmaps from the pool
            // are left to the pool.
            boolean isNeedCycleBitmap = false;
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceIds[i], options);
                isNeedCycleBitmap = true;
            } else if (bitmap.isRecycled()) {
                Log.w("TextureUtil", "isRecycle ");
                bitmap = BitmapFactory.decodeResource(context.getResources(), resourceIds[i], options);
                isNeedCycleBitmap = true;
            }
            if (bitmap == null) {
                Log.w("TextureUtil", "bitmap is null");
                // Earlier textures are deleted too: with three ids and a failure at index 2,
                // textures 0 and 1 already uploaded are also dropped.
                GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
                return null;
            } else if (bitmap.isRecycled()) {
                Log.w("TextureUtil", "bitmap is Recycled");
                GLES20.glDeleteTextures(textureIds.length, textureIds, 0);
                return null;
            } else {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[i]);
                setTextureParameters();
                // The upload copies the pixels into GL, so the bitmap can be recycled right after.
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                if (isNeedCycleBitmap) {
                    bitmap.recycle();
                }
                // Needed because the minification filter is GL_LINEAR_MIPMAP_LINEAR; without mip
                // levels the texture would be incomplete.
                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            }
        }
        return textureIds;
    }

    private static void setTextureParameters() {
        // Trilinear minification, linear magnification and edges clamped on both axes.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
    }

    /**
     * Deletes every handle in the array, then creates one texture in index 0 and attaches it as
     * color attachment 0 of the currently bound framebuffer. A framebuffer must therefore
     * be bound first.
     */
    public static void createFramebufferTexture(int width, int height, int[] textureHandle) {
        GLES20.glDeleteTextures(textureHandle.length, textureHandle, 0);
        GLES20.glGenTextures(1, textureHandle, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle[0]);
        // Null data only allocates width x height storage.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, width, height, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, null);
        // Plain linear filtering is used here because only level 0 is allocated, so a mipmap
        // filter would leave the texture incomplete.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureHandle[0], 0);
        // Unbinding the texture does not undo the framebuffer attachment made above.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
