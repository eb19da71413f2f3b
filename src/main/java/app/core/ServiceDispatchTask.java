/*
 * Runnable that delivers one measurement payload to the connector's bound service. The constructor
 * taking a zzbf payload sets mode 0 for events. The constructor taking zzac payloads sets mode 1
 * for conditional user properties. When run, it reads owner.service. If the service is null it
 * logs and drops the data. Otherwise it checks info is non-null, sends through the owner, and
 * calls onSent. When flag is true the payload is replaced by null before sending, so the send goes
 * out with only the info.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzn;
import com.google.crypto.tink.internal.u_2;

public final class ServiceDispatchTask implements Runnable {
    public final int mode;
    public final AbstractSafeParcelable payload;
    public final zzn info;
    public final boolean flag;
    public final Object extra;
    public final ServiceConnector owner;

    public ServiceDispatchTask(ServiceConnector owner, zzn info, boolean flag, zzbf payload, String extra) {
        this.mode = 0;
        this.info = info;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }

    public ServiceDispatchTask(ServiceConnector owner, zzn info, boolean flag, zzac payload, zzac extra) {
        this.mode = 1;
        this.info = info;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The default branch handles mode 1, the zzac constructor.
        switch (this.mode) {
            case 0:
                MeasurementService svc = this.owner.service;
                if (svc == null) {
                    this.owner.getLog().error.log("Discarding data. Failed to send event to service");
                    return;
                } else {
                    zzn info = this.info;
                    // u_2.F is called here, before the payload is chosen and before anything is
                    // sent.
                    u_2.F(info);
                    zzbf payload = !this.flag ? (zzbf) this.payload : null;
                    ServiceConnector owner = this.owner;
                    owner.send(svc, payload, info);
                    owner.onSent();
                    return;
                }
            default:
                MeasurementService svc2 = this.owner.service;
                if (svc2 == null) {
                    this.owner.getLog().error.log("Discarding data. Failed to send conditional user property to service");
                    return;
                } else {
                    zzn info2 = this.info;
                    u_2.F(info2);
                    zzac payload2 = !this.flag ? (zzac) this.payload : null;
                    ServiceConnector owner2 = this.owner;
                    owner2.send(svc2, payload2, info2);
                    owner2.onSent();
                    return;
                }
        }
    }


}
