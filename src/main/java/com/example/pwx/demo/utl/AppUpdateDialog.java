/*
 * A ProgressDialog that can hold update info and set its maximum and current value in one call.
 */
package com.example.pwx.demo.utl;

import android.app.ProgressDialog;
import android.content.Context;

import com.example.pwx.demo.bean.AppUpdateInfo;

import io.reactivex.annotations.NonNull;

public class AppUpdateDialog extends ProgressDialog {

    private Context context;
    private AppUpdateInfo appUpdateInfo;

    public AppUpdateDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    protected AppUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setAppUpdateInfo(AppUpdateInfo updateInfo){
        this.appUpdateInfo = updateInfo;

    }

    public void setProgress(int p, int max){
        // The maximum is applied before the value, so the new progress is measured against the new
        // range.
        setMax(max);
        setProgress(p);
    }
}
