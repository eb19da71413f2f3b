package com.dradanor.orunningplus.utils;

/** Told whether a task succeeded or failed. */
public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
