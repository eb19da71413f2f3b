// Stand-in for Health Connect client's IPC helper (androidx.health.connect:connect-client, not
// served here): one call made on the bound service.
package androidx.health.platform.client.impl.ipc;

import android.os.RemoteException;

public interface RemoteOperation<S, R> {
    R execute(S service) throws RemoteException;
}
