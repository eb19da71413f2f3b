// Stand-in for Huawei's "safe" broadcast receiver (com.huawei.location.lite.common.android.receiver, not served): a receiver that
// hands only non-null intents to onReceiveMsg and keeps a fault in one handler from escaping to
// the system (it is logged instead).
package com.huawei.location.lite.common.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class SafeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            onReceiveMsg(context, intent);
        } catch (RuntimeException e) {
            Log.e("SafeBroadcastReceiver", "onReceiveMsg failed: " + e.getMessage());
        }
    }

    public abstract void onReceiveMsg(Context context, Intent intent);
}
