package agps;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.bluetooth.TypedReceiver;

/**
 * Follows whether the phone runs on battery, for the AGPS data work: a battery receiver
 * (TypedReceiver type 4) posts each change to handler, where setUnplugged keeps it.
 */
public class AgpsManager {
    public final Handler handler;
    private volatile boolean unplugged = true;
    private TypedReceiver receiver;

    public AgpsManager(Looper looper) {
        this.handler = new Handler(looper);
    }

    public synchronized void start(Context context) {
        if (receiver == null) {
            receiver = new TypedReceiver(this);
            context.getApplicationContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }

    public synchronized void stop(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void setUnplugged(boolean unplugged) {
        this.unplugged = unplugged;
    }

    public boolean isUnplugged() {
        return unplugged;
    }
}
