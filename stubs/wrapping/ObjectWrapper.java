// Stand-in for Play services' ObjectWrapper (IObjectWrapper; not served): hands a local object
// (a context, resources ...) across a binder call within the same process.
package wrapping;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapper extends Binder implements IInterface, fragment.WrappedView {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The object behind a binder that an ObjectWrapper made. */
    public static Object unwrap(IBinder binder) {
        if (binder instanceof ObjectWrapper) {
            return ((ObjectWrapper) binder).wrapped;
        }
        throw new IllegalArgumentException("Binder object is not an ObjectWrapper");
    }

    /** The object behind a wrapper handed over as its interface. */
    public static Object unwrap(fragment.WrappedView wrapper) {
        return unwrap(wrapper == null ? null : wrapper.asBinder());
    }
}
