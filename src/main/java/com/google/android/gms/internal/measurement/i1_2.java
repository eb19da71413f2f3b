package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Misfiled minified name: the measurement SDK's "set conditional user property" task
 * (stand-in): keeps a copy of the property under its name (a later one of the same name replaces
 * it).
 */
public class i1_2 implements Runnable {
    public final h1_2 client;
    public final Bundle property;
    public final int kind;

    public i1_2(h1_2 client, Bundle property, int kind) {
        this.client = client;
        this.property = property;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (property == null) {
            return;
        }
        Bundle copy = new Bundle(property);
        synchronized (client) {
            client.conditionalProperties.put(copy.getString("name"), copy);
        }
    }
}
