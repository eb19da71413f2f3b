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

    /** The data type asked for, under the name the sync processor reads. */
    public int getType() {
        return dataType;
    }

    /** The raw packets, under the name the sync processor reads. */
    public List<byte[]> getPayloads() {
        return packets;
    }

    /**
     * The workout record layout the watch's config gave (count: heart-rate values at the end of
     * each workout record), or null when the config carries none.
     */
    public Header getHeader() {
        return config instanceof Header ? (Header) config : null;
    }

    /** Workout record layout of an FC watch: how many heart-rate values end each record. */
    public static final class Header {
        public final int count;

        public Header(int count) {
            this.count = count;
        }
    }
}
