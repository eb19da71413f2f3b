package app.core;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzn;

import core.Logger;

/**
 * The client's connection to the measurement service as the send tasks (ServiceDispatchTask) use
 * it (Google Analytics measurement internals, stand-in): the service when connected (null
 * otherwise), sending events and conditional properties to it, and counting what was sent.
 */
public class ServiceConnector {
    public MeasurementService service;
    public final Logger log = new Logger();
    public int sentCount;

    public Logger getLog() {
        return log;
    }

    public void send(MeasurementService target, zzbf event, zzn appInfo) {
        if (target != null && event != null) {
            target.logEvent(event, appInfo);
        }
    }

    public void send(MeasurementService target, zzac property, zzn appInfo) {
        if (target != null && property != null) {
            target.setConditionalUserProperty(property, appInfo);
        }
    }

    public void onSent() {
        sentCount++;
    }
}
