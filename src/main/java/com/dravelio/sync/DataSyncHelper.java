package com.dravelio.sync;

import com.dravelio.m.CommandPacket;
import com.dravelio.protocol.BleCommandQueue;
import com.dravelio.protocol.DeviceStatusTracker;
import com.dravelio.t.PacketMessage;

/**
 * The ring's sync channel (frame type 0x04, on which the ring also answers the firmware transfer
 * and the package length), and the status tracker of the open connection, so that sync code reads
 * the same status object as the connection.
 */
public class DataSyncHelper {
    /** Frame type of the sync channel (PacketDispatcher, type 0x04). */
    private static final int SYNC_TYPE = 0x04;

    private volatile DeviceStatusTracker statusTracker;

    private DataSyncHelper() {
    }

    public static DataSyncHelper getInstance() {
        return Holder.INSTANCE;
    }

    public void setStatusTracker(DeviceStatusTracker statusTracker) {
        this.statusTracker = statusTracker;
    }

    public DeviceStatusTracker getStatusTracker() {
        return statusTracker;
    }

    /** Queues the message as a sync-channel frame. */
    public void send(PacketMessage message) {
        if (message == null) {
            return;
        }
        BleCommandQueue.getInstance().enqueue(
                CommandPacket.buildWithPayload(SYNC_TYPE, message.getFeature(), message.getPayload()));
    }

    private static class Holder {
        private static final DataSyncHelper INSTANCE = new DataSyncHelper();
    }
}
