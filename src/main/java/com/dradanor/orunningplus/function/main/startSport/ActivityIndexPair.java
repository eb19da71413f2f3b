/*
 * Immutable pair of a BaseActivity and an int index, typed as a ResultCallback even though it
 * declares no methods of its own.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.base.BaseActivity;

import callbacks.ResultCallback;

public final class ActivityIndexPair implements ResultCallback {
    public final int index;
    public final BaseActivity activity;

    public ActivityIndexPair(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }
}
