package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 16.
 */
public class FunDoPacket16 extends FunDoBasePacket {

    public static final int TYPE = 16;
    public static final int CMD_01 = 0x01;
    public static final int CMD_02 = 0x02;
    public static final int CMD_03 = 0x03;
    public static final int CMD_04 = 0x04;
    public static final int CMD_05 = 0x05;

    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{

        // CMD_03 and CMD_04 require an ack and are grouped under CMD_02.
        put(CMD_03, true);
        put(CMD_04, true);
    }};

    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{
        put(CMD_01, new int[]{CMD_01});
        // A three-member group. CMD_03 and CMD_04 return null as keys.
        put(CMD_02, new int[]{CMD_02, CMD_03, CMD_04});
        put(CMD_05, new int[]{CMD_05});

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
    public FunDoPacket16(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket16(int ver, int ecdt, boolean noAckExpected,
                         boolean replyEncrypted, boolean encrypted,
                         @Nullable Integer type, byte[] payload,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * The builder starts with type 16 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
