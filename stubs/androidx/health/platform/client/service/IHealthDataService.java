// Stand-in for Health Connect's service interface (androidx.health.connect:connect-client, not
// served here). There is no Health Connect service on the host: a binder that carries no local
// IHealthDataService gives null, and the API version is the one the client was written against.
package androidx.health.platform.client.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHealthDataService extends IInterface {
    String DESCRIPTOR = "androidx.health.platform.client.service.IHealthDataService";

    int getApiVersion() throws RemoteException;

    abstract class Stub {
        public static IHealthDataService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IHealthDataService ? (IHealthDataService) local : null;
        }
    }
}
