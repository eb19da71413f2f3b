package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Misfiled minified name: the measurement SDK's "clear conditional user property" task
 * (stand-in): drops the property named name and, when a clear event is named, logs it with its
 * parameters.
 */
public class k1_2 implements Runnable {
    public final h1_2 client;
    public final String name;
    public final String clearEventName;
    public final Bundle clearEventParams;
    public final int kind;

    public k1_2(h1_2 client, String name, String clearEventName, Bundle clearEventParams, int kind) {
        this.client = client;
        this.name = name;
        this.clearEventName = clearEventName;
        this.clearEventParams = clearEventParams;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.conditionalProperties.remove(name);
        }
        if (clearEventName != null) {
            client.logEvent("app", clearEventName, clearEventParams);
        }
    }
}
