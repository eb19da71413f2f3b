// Stand-in for Play services' IObjectWrapper.Stub (not served) under the name the app's minified
// code uses: turns a binder handed over in a parcel back into the object wrapper interface.
package fragment;

import android.os.IBinder;
import android.os.IInterface;

public final class FragmentHandleStub {
    private FragmentHandleStub() {
    }

    /** The wrapper behind the binder: the local one when it lives in this process, else a proxy. */
    public static WrappedView fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(WrappedView.DESCRIPTOR);
        if (local instanceof WrappedView) {
            return (WrappedView) local;
        }
        return new WrappedView() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
