package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 15, which has a single command, 0xF0.
 */
public class FunDoPacket15 extends FunDoBasePacket {

    public static final int TYPE = 15;
    public static final int CMD_F0 = 0xF0;
    /**
     * The map is empty, so requiresAck() is always false for this type.
     */
    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{

    }};

    /**
     * Only 0xF0 has a group. Any other code makes getIdGroup() return null.
     */
    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{
        put(CMD_F0, new int[]{CMD_F0});

    }};

    @Override
    public int[] getIdGroup() {
        return idGroupMap.get(getType());
    }

    @Override
    public boolean requiresAck() {
        return ackRequiredMap.get(getType(), false);
    }

    public FunDoPacket15(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket15(int ver, int ecdt, boolean noAckExpected,
                         boolean replyEncrypted, boolean encrypted,
                         @Nullable Integer type, byte[] payload,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * The builder starts with type 15 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
