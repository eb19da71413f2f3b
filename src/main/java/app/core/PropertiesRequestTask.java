package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the measurement service for the conditional user properties of an origin and name prefix
 * and puts the list in result, waking whoever waits on it (Google Analytics measurement
 * internals, stand-in).
 */
public class PropertiesRequestTask implements Runnable {
    public final ServiceClient client;
    public final AtomicReference result;
    public final String origin;
    public final String namePrefix;
    public final zzn appInfo;

    public PropertiesRequestTask(ServiceClient client, AtomicReference result, String origin, String namePrefix, zzn appInfo) {
        this.client = client;
        this.result = result;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        synchronized (result) {
            try {
                RemoteMeasurementService service = client.remoteService;
                if (service == null) {
                    client.logger().error.log("Failed to get conditional properties; not connected to service");
                    result.set(new ArrayList<Bundle>());
                    return;
                }
                List<Bundle> properties = service.getConditionalUserProperties(origin, namePrefix, appInfo);
                result.set(MeasurementUtils.toConditionalProperties(properties));
                client.onServiceCallDone();
            } catch (RemoteException e) {
                client.logger().error.log("Failed to get conditional properties; remote exception");
                result.set(new ArrayList<Bundle>());
            } finally {
                result.notify();
            }
        }
    }
}
