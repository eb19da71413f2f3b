/*
 * Shared packet predicate and error handler for OTA transfers. test admits kind-5 packets carrying
 * the acknowledgement (7), data (48) or end (8) commands that SyncResponseObserver handles. accept
 * turns a failure into an OtaResult published on OtaBleManager.progressSubject, and get returns a
 * Boolean flag.
 */
package app.melritec.operation;

import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.z8_2;

import functions.Consumer2;
import callback.ServiceHostHandler;
import app.core.ConfigSupplier;
import logging.DfuLogger;
import logging.LoggerHolder;
import app.ota.AckCode;
import app.ota.OtaBleManager;
import app.ota.OtaResult;
import packet.Packet;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class OtaPacketFilter implements ServiceHostHandler, Consumer2, ConfigSupplier {

    public static final OtaPacketFilter dataFilter = new OtaPacketFilter();
    public static final OtaPacketFilter ackFilter = new OtaPacketFilter();
    public static final OtaPacketFilter errorFilter = new OtaPacketFilter();

    @Override
    public boolean test(Object o) {
        Packet packet = (Packet) o;
        return packet.kind == 5 && (
                packet.command == 7
                        || packet.command == 48
                        || packet.command == 8
        );
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        LoggerHolder.instance.tag("Fc#OtaManager===");
        DfuLogger.log();
        // Only a TimeoutException is reported as an acknowledgement timeout; every other throwable
        // becomes OTA_UNKNOWN.
        AckCode ackCode = (throwable instanceof TimeoutException)
                ? AckCode.OTA_ACK_TIMEOUT_ERROR : AckCode.OTA_UNKNOWN;
        OtaResult result =
                new OtaResult(ackCode);
        OtaBleManager.progressSubject.onNext(result);
    }

    @Override
    public Object get() {
        ((z8_2) x8_2.c.get()).getClass();
        return ((Boolean) z8_2.a.a()).booleanValue();
    }
}
