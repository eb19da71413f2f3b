package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 17.
 */
public class FunDoPacket17 extends FunDoBasePacket {

    public static final int TYPE = 17;
    //命令
    public static final int CMD_01 = 0x01;
    public static final int CMD_02 = 0x02;
    public static final int CMD_03 = 0x03;
    public static final int CMD_04 = 0x04;
    public static final int CMD_05 = 0x05;
    public static final int CMD_06 = 0x06;
    public static final int CMD_07 = 0x07;
    public static final int CMD_08 = 0x08;
    public static final int CMD_09 = 0x09;
    public static final int CMD_0A = 0x0A;

    /**
     * CMD_03, CMD_04 and CMD_05 require an ack but have no group entry.
     */
    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{
        put(CMD_02, true);
        put(CMD_03, true);
        put(CMD_04, true);
        put(CMD_05, true);
        put(CMD_0A, true);
    }};

    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{
        put(CMD_01, new int[]{CMD_01, CMD_02});
        put(CMD_09, new int[]{CMD_09, CMD_0A});

    }};

    /**
     * For CMD_01, a null cached value means not cached, with the value false. Every other case
     * goes to the base rule.
     */
    @Override
    public void setCached(Boolean cached) {
        int type = getType();
        // The check needs both conditions. A non-null value for CMD_01 still goes to super.
        if (cached == null && type == CMD_01) {
            this.cached = false;
            this.cachedValue = Boolean.FALSE;
        } else {
            super.setCached(cached);
        }
    }

    @Override
    public int[] getIdGroup() {
        return idGroupMap.get(getType());
    }

    @Override
    public boolean requiresAck() {
        return ackRequiredMap.get(getType(), false);
    }

    //构造函数
    public FunDoPacket17(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket17(int ver, int ecdt, boolean noAckExpected,
                         boolean replyEncrypted, boolean encrypted,
                         @Nullable Integer type, byte[] payload,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * The builder starts with type 17 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
