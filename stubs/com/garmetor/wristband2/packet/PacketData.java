// Stand-in for the wristband2 (FC) watch SDK's received packet, which no registry here serves: one
// answer or report of the watch as the SDK's filters and parsers receive it: its command id, its key
// id within the command, and its payload. The SDK's parsers of the payloads are not in the tree.
package com.garmetor.wristband2.packet;

import java.util.Arrays;

public final class PacketData {
    private final int cmdId;
    private final int keyId;
    private final byte[] keyData;

    public PacketData(int cmdId, int keyId, byte[] keyData) {
        this.cmdId = cmdId;
        this.keyId = keyId;
        this.keyData = keyData != null ? keyData : new byte[0];
    }

    public int getCmdId() {
        return cmdId;
    }

    public int getKeyId() {
        return keyId;
    }

    public byte[] getKeyData() {
        return keyData;
    }

    @Override
    public String toString() {
        return "PacketData{cmdId=" + cmdId + ", keyId=" + keyId + ", keyData=" + Arrays.toString(keyData) + "}";
    }
}
