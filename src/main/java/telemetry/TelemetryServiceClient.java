/*
 * Binds to the client telemetry service over Binder. The constructor passes 270 and the callbacks
 * to the base class. The overrides supply the descriptor, the start action, the required features,
 * the minimum service APK version and the need for Google Play services. createServiceInterface
 * turns the binder into a TelemetryServiceProxy, and getServiceRequestExtraArgs sends the stored
 * options' api name with the request.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import l4.ConnectionCallbacks;
import l4.ServiceConnectedTask;

import m4.AgpsManager;
import m4.ClockFacePresenter;
import m4.HeaderValue;

import ve.CrcUtils;

public final class TelemetryServiceClient extends AgpsManager {
    public final HeaderValue options;

    public TelemetryServiceClient(Context context, Looper looper, ClockFacePresenter connectionCallbacks, HeaderValue clientTelemetryServiceEvent, ConnectionCallbacks callbacks, ServiceConnectedTask failedListener) {
        super(context, looper, 270, connectionCallbacks, callbacks, failedListener);
        this.options = clientTelemetryServiceEvent;
    }

    @Override 
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override 
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceProxy proxy;
        // A null binder yields null. If queryLocalInterface returns a TelemetryServiceProxy for
        // this descriptor, that object is reused; any other binder is wrapped in a new proxy.
        if (iBinder == null) {
            proxy = null;
        } else {
            // This descriptor string must match getServiceDescriptor and the one
            // TelemetryServiceProxy passes to its base.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryServiceProxy) {
                proxy = (TelemetryServiceProxy) queryLocalInterface;
            } else {
                proxy = new TelemetryServiceProxy(iBinder);
            }
        }
        return proxy;
    }

    @Override 
    public final Feature[] getRequiredFeatures() {
        return CrcUtils.FEATURES;
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        HeaderValue clientTelemetryServiceEvent = this.options;
        // getClass throws NullPointerException when options is null, so that fails before any
        // bundle is built. A null api leaves the bundle empty, and a bundle is still returned.
        clientTelemetryServiceEvent.getClass();
        Bundle bundle = new Bundle();
        String str = clientTelemetryServiceEvent.api;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
