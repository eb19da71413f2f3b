package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * Misfiled minified name: the measurement code's Handler on a given looper (Play services'
 * internal handler, stand-in): a plain android.os.Handler.
 */
public class r0_2 extends Handler {
    public r0_2(Looper looper) {
        super(looper);
    }
}
