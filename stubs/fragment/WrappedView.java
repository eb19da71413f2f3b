// Stand-in for Play services' object wrapper interface (IObjectWrapper; not served): a local
// object (a view, an inflater, a camera update) handed across a binder call as a binder.
package fragment;

import android.os.IInterface;

public interface WrappedView extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
