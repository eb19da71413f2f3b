// Stand-in for Play services' base binder proxy under the minified name one of its AIDL clients
// (the client telemetry service proxy) extends: the binder proxy of binder.BinderProxy, plus the
// number that told the merged proxies apart.
package d5;

import android.os.IBinder;

import binder.BinderProxy;

public class MarkerDelegate extends BinderProxy {
    /** Which of the merged proxy kinds this is. */
    public final int kind;

    public MarkerDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor);
        this.kind = kind;
    }
}
