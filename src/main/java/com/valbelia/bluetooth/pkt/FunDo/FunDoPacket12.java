package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;

/**
 * Packet class for type 12. It has no ack or group maps, so those come from the base class.
 */
public class FunDoPacket12 extends FunDoBasePacket {

    public static final int TYPE = 12;
    public static final int CMD_C0 = 0xC0;
    public static final int CMD_C1 = 0xC1;
    public static final int CMD_C2 = 0xC2;
    public static final int CMD_C3 = 0xC3;
    public static final int CMD_C4 = 0xC4;
    public static final int CMD_C5 = 0xC5;
    public static final int CMD_C6 = 0xC6;
    public static final int CMD_C7 = 0xC7;
    public static final int CMD_C8 = 0xC8;
    public static final int CMD_C9 = 0xC9;
    public static final int CMD_CA = 0xCA;
    public static final int CMD_CB = 0xCB;
    public static final int CMD_CC = 0xCC;
    public static final int CMD_CD = 0xCD;
    public static final int CMD_CE = 0xCE;
    public static final int CMD_D2 = 0xD2;
    public static final int CMD_D3 = 0xD3;

    public static final int CMD_D4 = 0xD4;
    public static final int CMD_D5 = 0xD5;
    public static final int CMD_D6 = 0xD6;

    @Override
    public void setCached(Boolean cached) {
        int type = getType();
        // The base sets an explicit value, or the state of a packet that cannot be cached; a
        // cacheable packet with none is then refined per command below.
        super.setCached(cached);
        if (cached != null || !this.isCacheable()) return;
        // these commands take the cached value from the first payload byte
        switch (type) {
            case CMD_C0:
            case CMD_C1:
            case CMD_C2:
            case CMD_C3:
            case CMD_C4:
            case CMD_C8:
            case CMD_C9:
            case CMD_CA:
            case CMD_CB:
            case CMD_CD:
                byte[] payload = getPayload();
                // An empty payload keeps the base value true. A first byte of zero gives false,
                // and any other value gives true.
                if (payload.length > 0) {
                    this.cachedValue = payload[0] != (byte) 0;
                }
                break;
            default:
                // Commands not listed above, including C5–C7, CC, CE and D2–D6, are always cached
                // as TRUE.
                this.cachedValue = Boolean.TRUE;
                break;
        }

    }

    //构造函数
    public FunDoPacket12(byte[] bytes) {
        super(bytes);
    }

    public FunDoPacket12(int version, int cmdSet, boolean noRsp,
                         boolean rspFlag, boolean encryptFlag,
                         @Nullable Integer cmdType, byte[] pkt,
                         @Nullable Boolean cached,
                         @Nullable Long timeout) {
        super(version, cmdSet, noRsp, rspFlag,
                encryptFlag, cmdType, pkt, cached, timeout);
    }

    /**
     * The builder starts with type 12 set.
     */
    public static PacketBuilder createBuilder() {
        return new PacketBuilder().setType(TYPE);
    }

}
