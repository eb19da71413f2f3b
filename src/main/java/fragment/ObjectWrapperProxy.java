/*
 * Binder proxy implementing ObjectWrapper, bound to the IObjectWrapper interface descriptor passed
 * to MarkerDelegate.
 */
package fragment;

import android.os.IBinder;

import binder.MarkerDelegate;

public final class ObjectWrapperProxy extends MarkerDelegate implements ObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 3);
    }
}
