package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.Random;

/**
 * Misfiled minified name: a measurement SDK read task (stand-in). kind: 0 current screen name,
 * 1 current screen class, 2 GMP app id, 3 a new event id, 4 app instance id; the value goes to the
 * holder under "r".
 */
public class o1_2 implements Runnable {
    public final h1_2 client;
    public final t0_2 holder;
    public final int kind;

    public o1_2(h1_2 client, t0_2 holder, int kind) {
        this.client = client;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle result = new Bundle();
        synchronized (client) {
            switch (kind) {
                case 0:
                    result.putString("r", client.screenName);
                    break;
                case 1:
                    result.putString("r", client.screenClass);
                    break;
                case 2:
                    result.putString("r", client.gmpAppId);
                    break;
                case 3:
                    result.putLong("r", new Random().nextLong() + ++client.f);
                    break;
                default:
                    result.putString("r", client.appInstanceId);
                    break;
            }
        }
        holder.a(result);
    }
}
