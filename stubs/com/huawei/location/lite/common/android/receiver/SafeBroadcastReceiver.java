// Stand-in for Huawei's "safe" broadcast receiver (com.huawei.location.lite.common.android.receiver, not served): a receiver that
// hands only non-null intents to onReceiveMsg and keeps a fault in one handler from escaping to
// the system (it is logged instead); the same as the secure SDK's receiver.
package com.huawei.location.lite.common.android.receiver;

public abstract class SafeBroadcastReceiver extends com.huawei.secure.android.common.intent.SafeBroadcastReceiver {
}
