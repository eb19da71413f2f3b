// Stand-in for Play services fitness' data-sources callback interface (minified p0_2; not served):
// the callback a fitness request carries as a binder. V1 is its Stub.asInterface: the local
// callback when it lives in this process, else a proxy over the binder.
package com.google.android.gms.internal.fitness;

import android.os.IBinder;
import android.os.IInterface;

public interface p0_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.fitness.internal.IDataSourcesCallback";

    static p0_2 V1(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof p0_2) {
            return (p0_2) local;
        }
        return () -> binder;
    }
}
