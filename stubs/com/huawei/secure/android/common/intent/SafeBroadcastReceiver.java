// Stand-in for Huawei's "safe" broadcast receiver (com.huawei.secure.android.common.intent, not served): a receiver that
// hands only non-null intents to onReceiveMsg and keeps a fault in one handler from escaping to
// the system (it is logged instead).
package com.huawei.secure.android.common.intent;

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
