package com.dravelio.t;

/**
 * A message of the ring's sync channel (frame type 0x04): its feature and payload, as
 * DataSyncHelper writes it.
 */
public class PacketMessage {
    private final int feature;
    private final byte[] payload;

    public PacketMessage(int feature, byte[] payload) {
        this.feature = feature;
        this.payload = payload != null ? payload : new byte[0];
    }

    public int getFeature() {
        return feature;
    }

    public byte[] getPayload() {
        return payload;
    }
}
