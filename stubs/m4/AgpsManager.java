// Stand-in for Play services' GmsClient (the base of its service clients; not served) under the
// minified name the app's code uses. No Play services process runs here: connect() reports the
// service as missing (ConnectionResult code 1) to the failure listener on the client's looper,
// unless a run hands the client a binder through onServiceBound.
package m4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;

import l4.ConnectionCallbacks;
import l4.ServiceConnectedTask;

public abstract class AgpsManager {
    /** ConnectionResult code: Play services is missing on this device. */
    public static final int SERVICE_MISSING = 1;

    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    protected final ClockFacePresenter clientSettings;
    private final ConnectionCallbacks connectionCallbacks;
    private final ServiceConnectedTask failedListener;
    private IInterface service;

    public AgpsManager(Context context, Looper looper, int serviceId, ClockFacePresenter clientSettings,
            ConnectionCallbacks connectionCallbacks, ServiceConnectedTask failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getRequiredFeatures();

    public abstract Bundle getServiceRequestExtraArgs();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();

    public void connect() {
        if (service != null) {
            return;
        }
        final ServiceConnectedTask listener = failedListener;
        if (listener == null) {
            return;
        }
        Runnable report = () -> listener.onConnectionFailed(new ConnectionResult(SERVICE_MISSING, null));
        if (looper != null) {
            new Handler(looper).post(report);
        } else {
            report.run();
        }
    }

    /** The service binder a run hands over: the client connects through it. */
    public void onServiceBound(IBinder binder) {
        service = binder == null ? null : createServiceInterface(binder);
        if (service != null && connectionCallbacks != null) {
            connectionCallbacks.onConnected(null);
        }
    }

    public boolean isConnected() {
        return service != null;
    }

    public IInterface getService() {
        return service;
    }

    public void disconnect() {
        if (service != null) {
            service = null;
            if (connectionCallbacks != null) {
                connectionCallbacks.onConnectionSuspended(1);
            }
        }
    }
}
