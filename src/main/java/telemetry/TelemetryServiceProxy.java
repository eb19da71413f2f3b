/*
 * Wraps a service binder in a MarkerDelegate under the IClientTelemetryService descriptor, passing
 * 2 to the base constructor.
 */
package telemetry;

import android.os.IBinder;

import d5.MarkerDelegate;

public final class TelemetryServiceProxy extends MarkerDelegate {

    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 2);
    }
}
