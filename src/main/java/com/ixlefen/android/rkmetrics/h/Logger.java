/*
 * Forwards messages to android.util.Log at info or error level; the Throwable overload logs an
 * empty message with the exception.
 */
package com.ixlefen.android.rkmetrics.h;

import android.util.Log;

public class Logger {
    public static void info(String tag, String message) { Log.i(tag, message); }
    public static void error(String tag, String message) { Log.e(tag, message); }
    public static void error(String tag, Throwable e) { Log.e(tag, "", e); }
}
