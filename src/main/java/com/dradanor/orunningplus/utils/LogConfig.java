package com.dradanor.orunningplus.utils;

import android.util.Log;

import com.dradanor.orunningplus.realmUpdate.MainEventHandler;

public abstract class LogConfig {
    /**
     * 系统换行符
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * The same, under the name the OTA callbacks read.
     */
    public static final String lineSeparator = LINE_SEPARATOR;
    /**
     * 空日志信息
     */
    public static final String NULL_LOG_MESSAGE = "Log with a null object;";
    /**
     * 日志开关，默认开启
     */
    public static boolean logEnabled = true;
    /**
     * 日志 TAG
     */
    public static final String TAG = "Slog";
    /**
     * 是否开启 debug 模式，默认开启
     */
    public static final boolean debugEnabled = true;
    /**
     * 是否开启冗余模式，默认开启
     */
    public static boolean verbose = true;
    /**
     * 日志级别
     */
    public static final int LOG_LEVEL = 2;
    /**
     * The tag that callers who log by themselves read (the same as TAG).
     */
    public static String tag = TAG;
    public static String logTag = TAG;
    /**
     * Switch of the chart views' debug lines, which they pass to UtilLog.
     */
    public static boolean myLogSwitch = debugEnabled;

    // The logging calls below write through MainEventHandler, which checks logEnabled.

    public static void d(Object msg) {
        MainEventHandler.logWithPriority(Log.DEBUG, TAG, msg);
    }

    public static void v(Object msg) {
        MainEventHandler.logWithPriority(Log.VERBOSE, TAG, msg);
    }

    public static void i(Object msg) {
        MainEventHandler.logWithPriority(Log.INFO, TAG, msg);
    }

    public static void w(Object msg) {
        MainEventHandler.logWithPriority(Log.WARN, TAG, msg);
    }

    public static void e(Object msg) {
        MainEventHandler.logWithPriority(Log.ERROR, TAG, msg);
    }

    public static void e(String tag, Object msg) {
        MainEventHandler.logWithPriority(Log.ERROR, tag, msg);
    }

    public static void log(Object msg) {
        d(msg);
    }

    public static void debug(Object msg) {
        d(msg);
    }

    public static void print(Object msg) {
        d(msg);
    }

    public static void printThing(Object msg) {
        d(msg);
    }

    public static void logDebug(Object msg) {
        d(msg);
    }

    public static void logDebugObject(Object msg) {
        d(msg);
    }

    public static void LogDebugE(Object msg) {
        e(msg);
    }

    public static void OS_DEBUG(Object msg) {
        d(msg);
    }

    public static void OS_DEBUG_SPORT(Object msg) {
        d(msg);
    }

    public static void logErrorObject(Object msg) {
        e(msg);
    }

    /** [msg] followed by the error [t] (its stack trace when it is a Throwable). */
    public static void logError(String msg, Object t) {
        e(msg + (t instanceof Throwable ? "\n" + Log.getStackTraceString((Throwable) t) : " " + t));
    }

    public static void logError2(String tag, Object msg) {
        e(tag, msg);
    }

    /** [label] followed by [value]: a value, a list, a size, a count. */
    public static void logDebugValue(String label, Object value) {
        d(label + value);
    }

    public static void logValue(String label, Object value) {
        d(label + value);
    }

    public static void logList(String label, Object list) {
        d(label + list);
    }

    public static void logPermissionList(String label, Object list) {
        d(label + list);
    }

    public static void logSize(String label, Object size) {
        d(label + size);
    }

    public static void logCount(String label, Object count) {
        d(label + count);
    }
}
