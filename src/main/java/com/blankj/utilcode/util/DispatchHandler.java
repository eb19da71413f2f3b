package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * R8 merged several Handler subclasses into one class, picked by kind (the owner is the class
 * that made it). Kind 23 is app.ble.command.BtInfoCommand's main-thread handler: it is used only
 * to post and remove runnables, so its messages have no work of their own. Unknown kinds behave
 * as a plain Handler.
 */
public final class DispatchHandler extends Handler {
    public final Object owner;
    public final int kind;

    public DispatchHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
