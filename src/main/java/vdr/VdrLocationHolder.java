/*
 * Gives each instance the process-wide VdrLocationAlgoWrapper and b_2 singletons, creating each on
 * first use with double-checked locking on its own lock object. Only the first construction's
 * context and params build the wrapper, and later constructions reuse it. sharedAlgo is reassigned
 * to that same wrapper on every construction.
 */
package vdr;

import android.content.Context;

import com.huawei.location.b_2;
import com.huawei.riemann.gnsslocation.core.VdrLocationAlgoWrapper;

public final class VdrLocationHolder {
    public static VdrLocationAlgoWrapper sharedAlgo;
    public final b_2 locationHelper;
    public volatile boolean started = false;
    public int frameCount = 0;
    public int failCount = 0;

    public VdrLocationHolder(final Context context, final String params) {
        // Lazily create the shared algorithm wrapper (double-checked locking)
        if (VdrLocationAlgoWrapper.a == null) {
            synchronized (VdrLocationAlgoWrapper.b) {
                if (VdrLocationAlgoWrapper.a == null) {
                    VdrLocationAlgoWrapper.a = new VdrLocationAlgoWrapper(context, params);
                }
            }
        }
        VdrLocationHolder.sharedAlgo = VdrLocationAlgoWrapper.a;
        if (b_2.d_3 == null) {
            synchronized (b_2.e) {
                if (b_2.d_3 == null) {
                    b_2.d_3 = new b_2();
                }
            }
        }
        this.locationHelper = b_2.d_3;
    }
}
