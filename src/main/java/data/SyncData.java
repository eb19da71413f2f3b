package data;

import capabilities.DeviceCapabilities;

import java.util.List;

/**
 * What one FC sync request brought back: the data type asked for, the raw packets the watch sent
 * for it (SyncDataParser rebuilds the records from them), and the watch's capabilities and
 * device config at the time the result arrived.
 */
public final class SyncData {
    public final int dataType;
    public final List<byte[]> packets;
    public final DeviceCapabilities capabilities;
    public final Object config;

    @SuppressWarnings("unchecked")
    public SyncData(int dataType, List packets, DeviceCapabilities capabilities, Object config) {
        this.dataType = dataType;
        this.packets = packets;
        this.capabilities = capabilities;
        this.config = config;
    }
}
