/*
 * Requests a set of runtime permissions through the RxPermissions helper and hands each emitted
 * boolean to a callback.
 */
package com.example.pwx.demo.utl;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.pwx.demo.utl.rxpermissions.RxPermissions;

/**
 * 权限请求
 * */
public class PermissionUtil {
    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException. With a null
     * callback the result is discarded.
     */
    public static void getPermission(Context context, String[] permissions, final PermissionCallback permissionCallback) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
        rxPermissions.request(permissions).subscribe(aBoolean -> {
            if (permissionCallback != null) {
                permissionCallback.callback(aBoolean);
            }
        });
    }

    public interface PermissionCallback {
        void callback(boolean success);
    }
}
