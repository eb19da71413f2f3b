package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 22. The STATUS and RESULT constants are plain values and are not used as
 * map keys.
 */
public class FunDoPacket22 extends FunDoBasePacket {

    public static final int TYPE = 22;
    public static final int CMD_01 = 0x01;
    public static final int CMD_02 = 0x02;
    public static final int CMD_03 = 0x03;
    public static final int CMD_04 = 0x04;
    public static final int CMD_05 = 0x05;
    public static final int CMD_06 = 0x06;
    public static final int CMD_07 = 0x07;
    public static final int CMD_08 = 0x08;
    public static final int CMD_09 = 0x09;
    public static final int STATUS_0 = 0x00;
    public static final int STATUS_1 = 0x01;
    public static final int STATUS_2 = 0x02;
    public static final int STATUS_3 = 0x03;
    public static final int RESULT_0 = 0x00;
    public static final int RESULT_1 = 0x01;
    public static final int RESULT_2 = 0x02;
    public static final int RESULT_3 = 0x03;
    public static final int RESULT_4 = 0x04;

    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{

        put(CMD_02, true);
        put(CMD_04, true);
        put(CMD_07, true);
        put(CMD_09, true);
    }};

    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{

        // CMD_07 appears in both the CMD_01 group and the CMD_06 group.
        put(CMD_01, new int[]{CMD_01, CMD_02, CMD_07});
        put(CMD_03, new int[]{CMD_03, CMD_04});
        put(CMD_05, new int[]{CMD_05});
        put(CMD_06, new int[]{CMD_06, CMD_07});
        put(CMD_08, new int[]{CMD_08, CMD_09});

    }};

    /**
     * Keys above 0xFF combine a command code with a payload byte, as built in getTimeout.
     */
    private static final SparseArrayCompat<Long> timeoutMap = new SparseArrayCompat<Long>() {{
        put(CMD_01, 5000L);
        put(CMD_03, 6000L);
        // Matches CMD_03 when the second payload byte is 1, giving the key 0x103 and a 20 s
        // timeout.
        put(0x100 | CMD_03, 20000L);
        put(CMD_08, 6000L);

    }};

    @Override
    public Long getTimeout(int sub) {
        // for CMD_03 the second payload byte is part of the lookup key (bits 8-15)
        if (sub == CMD_03) {
            byte[] payload = this.getPayload();
            // The & 255 removes sign extension. A payload shorter than 2 bytes adds nothing, so
            // the key stays 0x03 (6000 ms). A byte of 0x80 gives the key 0x8003, which is not
            // listed, so the result is null.
            sub |= (payload.length >= 2 ? payload[1] & 255 : 0) << 8;
        }

        return timeoutMap.get(sub);
    }

    @Override
    public int[] getIdGroup() {
        return idGroupMap.get(getType());
    }

    @Override
    public boolean requiresAck() {
        return ackRequiredMap.get(getType(), false);
    }

    public FunDoPacket22(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket22(int ver, int ecdt, boolean noAckExpected,
                         boolean replyEncrypted, boolean encrypted,
                         @Nullable Integer type, byte[] payload,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
