package com.dradanor.orunningplus.utils;

public abstract class LogConfig {
    /**
     * 系统换行符
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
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
}
