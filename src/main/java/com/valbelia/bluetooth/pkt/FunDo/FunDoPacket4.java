package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

/**
 * Packet class for type 4. CMD_15 stands outside the 0x40–0x56 run.
 */
public class FunDoPacket4 extends FunDoBasePacket {

    public static final int TYPE = 4;
    public static final int CMD_40 = 0x40;
    public static final int CMD_41 = 0x41;
    public static final int CMD_42 = 0x42;
    public static final int CMD_43 = 0x43;
    public static final int CMD_44 = 0x44;
    public static final int CMD_45 = 0x45;

    public static final int CMD_46 = 0x46;
    public static final int CMD_47 = 0x47;

    public static final int CMD_48 = 0x48;
    public static final int CMD_49 = 0x49;

    public static final int CMD_4A = 0x4A;
    public static final int CMD_4B = 0x4B;
    public static final int CMD_4C = 0x4C;
    public static final int CMD_4D = 0x4D;
    public static final int CMD_4E = 0x4E;
    public static final int CMD_4F = 0x4F;

    public static final int CMD_50 = 0x50;

    public static final int CMD_51 = 0x51;
    public static final int CMD_52 = 0x52;

    public static final int CMD_53 = 0x53;
    public static final int CMD_54 = 0x54;
    public static final int CMD_15 = 0x15;
    public static final int CMD_55 = 0x55;
    public static final int CMD_56 = 0x56;

    /**
     * Acks are required by the second code of each pair, plus CMD_50.
     */
    private static final SparseArrayCompat<Boolean> ackRequiredMap = new SparseArrayCompat<Boolean>() {{

        put(CMD_41, true);
        put(CMD_43, true);
        put(CMD_45, true);
        put(CMD_50, true);

        put(CMD_52, true);
        put(CMD_54, true);
        put(CMD_56, true);

    }};


    private static final SparseArrayCompat<int[]> idGroupMap = new SparseArrayCompat<int[]>() {{

        put(CMD_40, new int[]{CMD_40, CMD_41});
        put(CMD_42, new int[]{CMD_42, CMD_43});
        put(CMD_44, new int[]{CMD_44, CMD_45});
        put(CMD_46, new int[]{CMD_46});
        put(CMD_47, new int[]{CMD_47});
        put(CMD_48, new int[]{CMD_48});
        put(CMD_49, new int[]{CMD_49});
        put(CMD_4A, new int[]{CMD_4A});
        put(CMD_4B, new int[]{CMD_4B});
        put(CMD_4C, new int[]{CMD_4C});
        put(CMD_4D, new int[]{CMD_4D});
        put(CMD_4E, new int[]{CMD_4E});
        // CMD_4F groups with CMD_50, which is the only ack code here whose pair starts on an odd
        // code.
        put(CMD_4F, new int[]{CMD_4F, CMD_50});
        put(CMD_51, new int[]{CMD_51, CMD_52});
        put(CMD_53, new int[]{CMD_53, CMD_54});
        put(CMD_15, new int[]{CMD_15});
        put(CMD_55, new int[]{CMD_55, CMD_56});

    }};

    /**
     * Only CMD_55 has a timeout (10 s). Every other sub code returns null.
     */
    private static final SparseArrayCompat<Long> timeoutMap = new SparseArrayCompat<Long>() {{

        put(CMD_55, 10000L);

    }};

    @Override
    public Long getTimeout(int sub) {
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

    //构造函数
    public FunDoPacket4(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket4(int ver, int ecdt, boolean noAckExpected,
                        boolean replyEncrypted, boolean encrypted,
                        @Nullable Integer type, byte[] payload,
                        @Nullable Boolean cached,
                        @Nullable Long timeout) {
        super(ver, ecdt, noAckExpected, replyEncrypted,
                encrypted, type, payload, cached, timeout);
    }

    /**
     * The builder starts with type 4 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
