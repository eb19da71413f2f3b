/*
 * Matches packets whose command is 8, and supplies a Boolean flag read through the measurement
 * classes.
 */
package app.melritec.operation;

import com.google.android.gms.internal.measurement.a9_2;
import com.google.android.gms.internal.measurement.y8_2;

import java.util.List;

import callback.ServiceHostHandler;

import app.core.ConfigSupplier;
import packet.Packet;

public final class DataPacketFilter implements ServiceHostHandler, ConfigSupplier {

    public static final DataPacketFilter dataFilter = new DataPacketFilter();
    public static final DataPacketFilter ackFilter = new DataPacketFilter();

    @Override
    public boolean test(Object o) {
        Packet packet = (Packet) o;
        // Command 8 is the end packet; OtaSession passes this to takeUntil, which still forwards
        // that packet before completing, so SyncResponseObserver receives it.
        return packet.command == 8;
    }

    @Override
    public Object get() {
        ((a9_2) y8_2.c.get()).getClass();
        return ((Boolean) a9_2.a.a()).booleanValue();
    }
}
