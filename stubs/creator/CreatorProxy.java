// Stand-in for Play services maps' creator client (the proxy of ICreator; not served): the binder
// proxy through which the maps module's factories are called.
package creator;

import android.os.IBinder;
import binder.BinderProxy;

public class CreatorProxy extends BinderProxy {
    public CreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICreator");
    }
}
