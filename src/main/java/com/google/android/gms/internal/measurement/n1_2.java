package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Misfiled minified name: the measurement SDK's ad unit exposure task (stand-in). kind 0 begins
 * the exposure of the ad unit (its start time kept), kind 1 ends it and logs an "_xu" event with
 * the ad unit and the time exposed.
 */
public class n1_2 implements Runnable {
    public final h1_2 client;
    public final String adUnitId;
    public final int kind;

    public n1_2(h1_2 client, String adUnitId, int kind) {
        this.client = client;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        if (kind == 0) {
            synchronized (client) {
                client.exposures.put(adUnitId, now);
            }
            return;
        }
        Long start;
        synchronized (client) {
            start = client.exposures.remove(adUnitId);
        }
        if (start != null) {
            Bundle params = new Bundle();
            params.putString("_ai", adUnitId);
            params.putLong("_xt", now - start);
            client.logEvent("am", "_xu", params);
        }
    }
}
