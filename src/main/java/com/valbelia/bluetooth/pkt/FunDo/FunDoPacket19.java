package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 19. Each map below is keyed by the command code that getType() returns,
 * not by TYPE.
 */
public class FunDoPacket19 extends FunDoBasePacket {

    public static final int TYPE = 19;
    public static final int CMD_00 = 0x00;
    public static final int CMD_01 = 0x01;
    public static final int CMD_02 = 0x02;
    public static final int CMD_03 = 0x03;
    public static final int CMD_04 = 0x04;
    public static final int CMD_05 = 0x05;
    public static final int CMD_06 = 0x06;
    public static final int CMD_07 = 0x07;
    public static final int CMD_08 = 0x08;
    public static final int CMD_09 = 0x09;
    public static final int CMD_A0 = 0xA0;
    public static final int CMD_A1 = 0xA1;
    public static final int CMD_A2 = 0xA2;
    public static final int CMD_A3 = 0xA3;
    public static final int CMD_A4 = 0xA4;
    public static final int CMD_A5 = 0xA5;
    public static final int CMD_A6 = 0xA6;
    public static final int CMD_A7 = 0xA7;
    public static final int CMD_A8 = 0xA8;
    public static final int CMD_AB = 0xAB;

    /**
     * Commands listed here require an ack; requiresAck() falls back to false for any other code.
     */
    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{
        put(CMD_02, true);
        put(CMD_04, true);
        put(CMD_06, true);
        put(CMD_08, true);
        put(CMD_A0, true);
        put(CMD_A2, true);
        put(CMD_A4, true);
        put(CMD_A6, true);
        put(CMD_A8, true);
    }};

    /**
     * Each entry maps a request command to the group of codes that belong with it, usually the
     * request plus its ack-requiring partner. For example, 0x09 is paired with 0xA0.
     */
    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{
        put(CMD_01, new int[]{CMD_01, CMD_02});
        put(CMD_03, new int[]{CMD_03, CMD_04});
        put(CMD_05, new int[]{CMD_05, CMD_06});
        put(CMD_07, new int[]{CMD_07, CMD_08});
        put(CMD_09, new int[]{CMD_09, CMD_A0});
        put(CMD_A1, new int[]{CMD_A1, CMD_A2});
        put(CMD_A3, new int[]{CMD_A3, CMD_A4});
        put(CMD_A5, new int[]{CMD_A5, CMD_A6});
        put(CMD_A7, new int[]{CMD_A7, CMD_A8});
        put(CMD_00, new int[]{CMD_00});
        put(CMD_AB, new int[]{CMD_AB});

    }};

    /**
     * Timeouts are in milliseconds and are keyed by the sub code passed to getTimeout. A code not
     * listed gives null, not a default.
     */
    private static final SparseArrayCompat<Long> timeoutMap = new SparseArrayCompat<Long>() {{
        put(CMD_01, 6000L);
        put(CMD_03, 19000L);
        put(CMD_05, 10000L);
        put(CMD_07, 10000L);
        put(CMD_09, 10000L);
        put(CMD_A1, 10000L);
        put(CMD_A3, 10000L);
        put(CMD_A5, 5000L);
        put(CMD_A7, 10000L);
        put(CMD_00, 5000L);
        put(CMD_AB, 5000L);

    }};

    @Override
    public int[] getIdGroup() {
        // Returns null for a command with no group, such as CMD_02.
        return idGroupMap.get(getType());
    }

    @Override
    public boolean requiresAck() {
        return ackRequiredMap.get(getType(), false);
    }

    @Override
    public Long getTimeout(int sub) {
        // Looks up by the sub argument, not by getType().
        return timeoutMap.get(sub);
    }

    public FunDoPacket19(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket19(int ver, int ecdt, boolean noAckExpected,
                         boolean replyEncrypted, boolean encrypted,
                         @Nullable Integer type, byte[] payload,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * Sets only the type. Every other field keeps the builder's default.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
