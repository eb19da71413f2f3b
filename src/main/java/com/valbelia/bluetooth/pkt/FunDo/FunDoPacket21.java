package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 21. CMD_01 is paired with CMD_02.
 */
public class FunDoPacket21 extends FunDoBasePacket {

    public static final int TYPE = 21;
    public static final int CMD_01 = 0x01;
    public static final int CMD_02 = 0x02;

    /**
     * Only CMD_02 requires an ack.
     */
    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{

        put(CMD_02, true);
    }};

    /**
     * CMD_02 has no group of its own, so getIdGroup() returns null for it.
     */
    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{

        put(CMD_01, new int[]{CMD_01, CMD_02});

    }};

    @Override
    public int[] getIdGroup() {
        return idGroupMap.get(getType());
    }

    @Override
    public boolean requiresAck() {
        return ackRequiredMap.get(getType(), false);
    }

    public FunDoPacket21(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket21(int ver, int ecdt, boolean noAckExpected,
                         boolean replyEncrypted, boolean encrypted,
                         @Nullable Integer type, byte[] payload,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * The builder starts with type 21 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
