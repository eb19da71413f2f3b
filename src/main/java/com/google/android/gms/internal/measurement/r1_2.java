package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Misfiled minified name: the measurement SDK's "log event" task (stand-in). */
public class r1_2 implements Runnable {
    public final h1_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;

    public r1_2(h1_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params);
    }
}
