// Stand-in for HMS location's VDR (vehicle dead reckoning) algorithm wrapper (not served): one
// per process (a, created under lock b) for the context and the algorithm parameters it was made
// with. The algorithm itself is the native libVdr.so, which is absent, so loaded stays false.
package com.huawei.riemann.gnsslocation.core;

import android.content.Context;

public class VdrLocationAlgoWrapper {
    public static volatile VdrLocationAlgoWrapper a;
    public static final Object b = new Object();

    public final Context context;
    public final String params;
    public final boolean loaded;

    public VdrLocationAlgoWrapper(Context context, String params) {
        this.context = context;
        this.params = params;
        boolean ok;
        try {
            System.loadLibrary("Vdr");
            ok = true;
        } catch (Throwable e) {
            ok = false;
        }
        this.loaded = ok;
    }
}
