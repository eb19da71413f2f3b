package com.obvelio.fundo.dfu;

import android.util.Log;

import logging.OperationLogger;

/** The logger that the FunDo DFU hands to its BLE procedures: each line goes to logcat under its tag. */
public class FundoDfuLogger implements OperationLogger {
    @Override
    public void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void logWarn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    @Override
    public void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
