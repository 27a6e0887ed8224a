/*
 * Wraps android.util.Log with a threshold: each method logs only when LOG_LEVEL is greater than
 * its own level constant, so higher LOG_LEVEL values enable more output.
 */
package com.example.pwx.demo.utl;

import android.util.Log;

public class LogUtil {
	public static int DEBUG = 4 ;
	public static int INFO = 3 ;
	public static  int WARN = 2 ;
    public static  int ERROR  = 1 ;
    public static  int VERBOS  = 5 ;
	/**
	 * Defaults to 0, so nothing is logged until it is set. For example, LOG_LEVEL 4 enables e, w
	 * and i, while d needs 5 and v needs 6.
	 */
	public static int LOG_LEVEL;

	public static void e(String tag, String msg) {
		if (LOG_LEVEL > ERROR) {
			Log.e(tag, msg);
		}
	}
	
	public static void w(String tag, String msg) {
		if (LOG_LEVEL > WARN) {
			Log.w(tag, msg);
		}
	}
	
	public static void i(String tag, String msg) {
		if (LOG_LEVEL > INFO) {
			Log.i(tag, msg);
		}
	}
	
	public static void d(String tag, String msg) {
		if (LOG_LEVEL > DEBUG) {
			Log.d(tag, msg);
		}
	}

	public static void v(String tag, String msg) {
		if (LOG_LEVEL > VERBOS) {
			Log.v(tag, msg);
		}
	}
}
