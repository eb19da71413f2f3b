package transform;

import device.syncdata.SyncHeader;

import java.util.List;

/**
 * Turns the fixed-size records of one FC sync data type into results (steps, sleep, heart rate
 * ...). SyncDataParser feeds it: onHeader for each block header, onPacket for each record with its
 * time (base time plus index times interval; the buffer is reused, so copy what is kept), and
 * getResult at the end.
 */
public abstract class PacketTransformer<T> {

    /** Bytes per record of this data type. */
    public abstract int getPacketSize();

    /** A new block of records begins. */
    public void onHeader(SyncHeader header) {
    }

    public abstract void onPacket(long time, byte[] packet);

    public abstract List<T> getResult();
}
