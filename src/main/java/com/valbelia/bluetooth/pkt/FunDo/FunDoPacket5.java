package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 5.
 */
public class FunDoPacket5 extends FunDoBasePacket {

    public static final int TYPE = 5;
    public static final int CMD_50 = 0x50;
    public static final int CMD_51 = 0x51;
    public static final int CMD_52 = 0x52;

    /**
     * Only CMD_52 requires an ack, and it has no group entry.
     */
    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{
        put(CMD_52, true);

    }};

    /**
     * CMD_51 and CMD_52 return null from getIdGroup().
     */
    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{
        put(CMD_50, new int[]{CMD_50});

    }};

    @Override
    public int[] getIdGroup() {
        return idGroupMap.get(getType());
    }

    @Override
    public boolean requiresAck() {
        return ackRequiredMap.get(getType(), false);
    }

    //构造函数
    public FunDoPacket5(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket5(int ver, int ecdt, boolean noAckExpected,
                        boolean replyEncrypted, boolean encrypted,
                        @Nullable Integer type, byte[] payload,
                        @Nullable Boolean cached,
                        @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * The builder starts with type 5 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
