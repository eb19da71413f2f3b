package app.core;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzn;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurement service's hub as the client side reaches it (Google Analytics measurement
 * internals, stand-in): its link to the measurement service, and the events and conditional user
 * properties sent to it (kept in order).
 */
public class MeasurementService {
    public final ServiceHub hub;
    public final ServiceClient serviceClient;

    public MeasurementService(ServiceHub hub) {
        this.hub = hub;
        this.serviceClient = new ServiceClient(hub);
    }

    public final List<zzbf> events = new ArrayList<>();
    public final List<zzac> conditionalProperties = new ArrayList<>();

    public ServiceClient getServiceClient() {
        return serviceClient;
    }

    public synchronized void logEvent(zzbf event, zzn appInfo) {
        events.add(event);
    }

    public synchronized void setConditionalUserProperty(zzac property, zzn appInfo) {
        conditionalProperties.add(property);
    }
}
