package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 13. No command requires an ack.
 */
public class FunDoPacket13 extends FunDoBasePacket {

    public static final int TYPE = 13;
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
    public static final int CMD_0B = 0x0B;

    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{
    }};

    /**
     * Only CMD_0B has a group. The other ten commands return null from getIdGroup().
     */
    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{
        put(CMD_0B, new int[]{CMD_0B});

    }};

    @Override
    public void setCached(Boolean cached) {
        int type = getType();
        // For CMD_0B, a null value forces caching off with the value FALSE. Other commands use the
        // base behaviour.
        if (cached == null && type == CMD_0B) {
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
    public FunDoPacket13(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket13(int ver, int ecdt, boolean noAckExpected,
                         boolean replyEncrypted, boolean encrypted,
                         @Nullable Integer type, byte[] payload,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * The builder starts with type 13 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
