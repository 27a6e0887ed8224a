/*
 * Shows a draggable overlay bubble with live speech text while the app is in the background, and
 * keeps the service in the foreground with a notification. onCreate builds the overlay, but only
 * on API 23+ with overlay permission, and registers a SpeechResultText callback with
 * IntelligentSpeechManager. Those callbacks show or hide the bubble and schedule delayed hides on
 * one Handler, using a single Runnable slot that each new schedule replaces. onStartCommand
 * applies a show or hide extra and starts or stops wake-word listening according to the wake-up
 * switch. onDestroy detaches the callback, removes the view, drops pending tasks and clears the
 * static instance.
 */
package com.example.pwx.demo;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.example.pwx.demo.global.Contant;
import com.example.pwx.demo.network.retrofit.CommonConfig;
import com.example.pwx.demo.utl.AppUtil;
import com.example.pwx.demo.utl.FloatingWindowUtil;
import com.example.pwx.demo.utl.LogUtil;
import com.example.pwx.demo.widget.AVLoadingIndicatorView;

//悬浮窗显示服务
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class FloatingWindowService extends Service {
    /**
     * Set only inside initFloatView's permission branch, so it is non-null exactly when mFloatView
     * was attached; onDestroy relies on that pairing.
     */
    private WindowManager mWindowManager; //窗口的管理对象
    /**
     * Shared with the gesture listener, which rewrites x and y during a drag and pushes them back
     * with updateViewLayout.
     */
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * Stays null without overlay permission or below API 23; every show, hide and onDestroy path
     * checks it, and onStartCommand retries setup while it is null.
     */
    private View mFloatView; //悬浮窗视图
    private GestureDetector mGestureDetector;
    private int mScreenWidth;
    private int mScreenHeight;
    private int mScreenDensity;
    /**
     * Created in onCreate on the main thread before initFloatView, because the callbacks
     * registered there post to it.
     */
    private Handler handler;
    /**
     * Single pending delayed task. updateFinal and onWakeUpStop each cancel whatever is stored
     * here before storing their own, so at most one of their hides is queued at a time.
     */
    private Runnable runnable;
    private boolean isShowFloatingView = false;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before creation and
     * after destruction.
     */
    private static FloatingWindowService instance;
    private AVLoadingIndicatorView avi;
    /**
     * Text line inside the bubble; null until the overlay is inflated.
     */
    public TextView tvSpeakertext;


    /**
     * Builds and attaches the overlay only when the API level is 23 or higher and drawing over
     * other apps is allowed; otherwise no field here is set and no speech callback is registered.
     */
    private void initFloatView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            mGestureDetector = new GestureDetector(getApplicationContext(), new FloatGestrueTouchListener());
            mLayoutParams = new WindowManager.LayoutParams();
            mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            //设置参数
            DisplayMetrics metrics = new DisplayMetrics();
            mWindowManager.getDefaultDisplay().getMetrics(metrics);
            mScreenDensity = metrics.densityDpi;
            mScreenWidth = metrics.widthPixels;
            mScreenHeight = metrics.heightPixels;
            mLayoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older releases use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY; //设置window type窗口层级
            } else {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            mLayoutParams.format = PixelFormat.RGBA_8888; //设置背景透明
            // NOT_TOUCH_MODAL passes touches outside the bubble to the windows beneath, and
            // NOT_FOCUSABLE leaves key input and the keyboard with the underlying app.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner, so the
            // bubble starts 50 px in and 1500 px down.
            mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            mLayoutParams.x = 50;
            mLayoutParams.y = 1500;
            mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Inflated with no parent because the window manager hosts it, and its size comes from
            // mLayoutParams instead.
            mFloatView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.floating_window_view, null); //设置悬浮窗布局
            // Attached once and visible right away; after this, only visibility changes until
            // onDestroy removes it.
            mWindowManager.addView(mFloatView, mLayoutParams);
            tvSpeakertext = mFloatView.findViewById(R.id.tv_speaker_text);
            avi = mFloatView.findViewById(R.id.avi);
            // Every touch goes to the gesture detector, and because onDown returns true the view
            // keeps receiving the rest of each gesture.
            mFloatView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mGestureDetector.onTouchEvent(event);
                }
            });
            // Makes this service the one floating-text listener; a later setSpeechResultText call
            // replaces it, and onDestroy sets it back to null.
            IntelligentSpeechManager.getInstance().setSpeechResultText(new IntelligentSpeechManager.SpeechResultText() {
                @Override
                public void updateText(String text) {
                    LogUtil.i("aaaa","悬浮view"+text);
                    // Partial text is shown only while the app is in the background and the
                    // floating-window setting is on; otherwise the bubble is hidden, so a partial
                    // result arriving with the app open hides it.
                    boolean isOpen = FloatingWindowUtil.isFloatingWindowShow();
                    if (!AppUtil.getInstance().isForeground(getApplicationContext()) && isOpen) {
                        showFloatingWindow();
                        tvSpeakertext.setText(text);
                    } else {
                        hideFloatingWindow();
                    }
                }

                @Override
                public void updateFinal(String text) {
                    tvSpeakertext.setText(text);
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            tvSpeakertext.setText("");
                            hideFloatingWindow();
                            Contant.isFinished = true;
                        }
                    };
                    handler.postDelayed(runnable,5000);
                }

                @Override
                public void onWakeUpSuccess(String text) {
                    boolean isOpen = FloatingWindowUtil.isFloatingWindowShow();
                    LogUtil.e("TAG", isOpen + "");
                    if (!AppUtil.getInstance().isForeground(getApplicationContext()) && isOpen) {
                        showFloatingWindow();
                        tvSpeakertext.setText("");
                    }
                }

                @Override
                public void onWakeUpStop() {
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                    }
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (TextUtils.isEmpty(tvSpeakertext.getText().toString())) {
                                hideFloatingWindow();
                            }
                        }
                    };
                    handler.postDelayed(runnable,4000);
                }

                @Override
                public void onWakeUpError() {
                    hideFloatingWindow();
                }
            });
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Any setup exception is only logged. If initFloatView throws, initChannel is skipped and
        // the service runs without a bubble or foreground notification.
        try {
            // Set before the steps that can throw, so getInstance works even if setup fails.
            instance = this;
            handler = new Handler();
            initFloatView();
            initChannel(FloatingWindowService.this);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("TAG",e.getMessage() + "");
        }
    }

    public static FloatingWindowService getInstance() {
        return instance;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Retries the overlay setup on each start while it is missing, for example when permission
        // was granted after onCreate ran.
        if (mFloatView == null) initFloatView();
        // The intent is null when the system restarts the service; visibility is then left as it
        // is.
        if (intent != null) {
            // A missing extra counts as false, which hides the bubble.
            isShowFloatingView = intent.getBooleanExtra("key.is.floating.window.show",false);
            if (isShowFloatingView) {
                showFloatingWindow();
            } else {
                hideFloatingWindow();
            }
        }
        // Wake-word listening runs while the wake-up switch is on, kept by this service when the
        // app is in the background.
        if (CommonConfig.getIsWakeUp()) {
            IntelligentSpeechManager.getInstance().startHWWarkUp();
        } else {
            IntelligentSpeechManager.getInstance().stopHWWarkUp();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFloatView != null) {
            // Detaching the listener before removing the view keeps later speech events from
            // updating a removed view.
            IntelligentSpeechManager.getInstance().setSpeechResultText(null);
            mWindowManager.removeView(mFloatView);
        }
        if (handler != null) {
            // Drops pending delayed hides so they cannot run after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        instance = null;
        stopForeground(true); //停止前台
    }

    /**
     * 悬浮窗隐藏
     **/
    public void hideFloatingWindow() {
        if (mFloatView != null && mFloatView.getVisibility() != View.GONE) {
            mFloatView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the bubble only when it exists, is not already visible and the app is not in the
     * foreground, so calls made while the app is open have no effect.
     */
    public void showFloatingWindow() {
        LogUtil.e("TAG",mFloatView + "--" + (mFloatView != null ? mFloatView.getVisibility() : "") + "--" + !AppUtil.getInstance().isForeground(this));
        if (mFloatView != null && mFloatView.getVisibility() != View.VISIBLE && !AppUtil.getInstance().isForeground(this)) {
            mFloatView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only on API 26 and above does this create a high-importance channel and enter the foreground
     * with notification id 1; below that the service stays a plain background service.
     */
    private void initChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("open_floating_window_service_id",
                    "open_floating_window_service", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            // The one-argument Builder has no channel, so setChannelId supplies the one just
            // created; title and text are empty.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentText("");
            builder.setContentTitle("");
            builder.setChannelId("open_floating_window_service_id");
            startForeground(1, builder.build());
        }
    }

    //自定义手势监听
    private class FloatGestrueTouchListener implements GestureDetector.OnGestureListener {
        /**
         * Raw screen coordinates of the finger at the last onDown.
         */
        int lastX, lastY;
        /**
         * Window position at the last onDown, the base that each scroll offset is added to.
         */
        int paramX, paramY;

        @Override
        public boolean onDown(MotionEvent event) {
            lastX = (int) event.getRawX();
            lastY = (int) event.getRawY();
            paramX = mLayoutParams.x;
            paramY = mLayoutParams.y;
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            int dx = (int) motionEvent1.getRawX() - lastX;
            int dy = (int) motionEvent1.getRawY() - lastY;
            mLayoutParams.x = paramX + dx;
            mLayoutParams.y = paramY + dy;
            mWindowManager.updateViewLayout(mFloatView, mLayoutParams);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    }
}
