// Stand-in for Health Connect client's IPC helper (androidx.health.connect:connect-client, not
// served here): only the callback shapes that the app's merged callbacks implement.
package androidx.health.platform.client.impl.ipc;

import android.os.IBinder;

public abstract class Client<S> {
    /** Turns the bound service's binder into its interface. */
    public interface ServiceGetter<S> {
        S getService(IBinder iBinder);
    }
}
