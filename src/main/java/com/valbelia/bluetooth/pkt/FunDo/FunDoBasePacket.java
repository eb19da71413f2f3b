package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * One FunDo packet: a command set (the packet class's TYPE: 4, 5, 12 ...), a command code within
 * it (getType, e.g. 0xC0), flags and a payload. The subclasses say per command code whether the
 * watch acks it, which codes answer one another (getIdGroup), its timeout, and what it caches.
 *
 * Wire layout, as {@link #toBytes()} writes it and the byte[] constructor reads it:
 * [0] version in the high nibble, then bit 2 no response expected, bit 1 response, bit 0 encrypted;
 * [1] command set; [2] command code; [3..4] payload length, low byte first; then the payload.
 */
public class FunDoBasePacket {

    public final int version;
    public final int cmdSet;
    public final boolean noRsp;
    public final boolean rspFlag;
    public final boolean encryptFlag;
    @Nullable
    public final Integer cmdType;
    public final byte[] payload;
    @Nullable
    public Long timeout;

    /** Whether the value of this packet is kept as the watch's current setting, and that value. */
    public boolean cached;
    @Nullable
    public Boolean cachedValue;

    public FunDoBasePacket(byte[] bytes) {
        if (bytes == null || bytes.length < 5) {
            throw new IllegalArgumentException("FunDo packet shorter than its 5-byte header");
        }
        int flags = bytes[0] & 0xff;
        this.version = flags >> 4;
        this.noRsp = (flags & 0x04) != 0;
        this.rspFlag = (flags & 0x02) != 0;
        this.encryptFlag = (flags & 0x01) != 0;
        this.cmdSet = bytes[1] & 0xff;
        this.cmdType = bytes[2] & 0xff;
        int length = (bytes[3] & 0xff) | ((bytes[4] & 0xff) << 8);
        if (5 + length > bytes.length) {
            throw new IllegalArgumentException("FunDo packet payload of " + length + " bytes is cut off");
        }
        this.payload = Arrays.copyOfRange(bytes, 5, 5 + length);
        this.timeout = getTimeout(getType());
        setCached(null);
    }

    public FunDoBasePacket(int version, int cmdSet, boolean noRsp, boolean rspFlag, boolean encryptFlag,
                           @Nullable Integer cmdType, byte[] payload, @Nullable Boolean cached, @Nullable Long timeout) {
        this.version = version;
        this.cmdSet = cmdSet;
        this.noRsp = noRsp;
        this.rspFlag = rspFlag;
        this.encryptFlag = encryptFlag;
        this.cmdType = cmdType;
        this.payload = payload == null ? new byte[0] : payload;
        this.timeout = timeout != null ? timeout : getTimeout(getType());
        setCached(cached);
    }

    /** The command code; -1 when the packet has none. */
    public int getType() {
        return cmdType == null ? -1 : cmdType;
    }

    public byte[] getPayload() {
        return payload;
    }

    /** Only what the app sends as a setting can be kept; the watch's responses are not. */
    public boolean isCacheable() {
        return !rspFlag && cmdType != null;
    }

    /**
     * An explicit value is kept as it is; with none, a cacheable packet is cached with the value
     * true. Subclasses refine this per command code.
     */
    public void setCached(@Nullable Boolean cached) {
        if (cached != null) {
            this.cached = cached;
            this.cachedValue = cached;
        } else {
            this.cached = isCacheable();
            this.cachedValue = this.cached;
        }
    }

    /** Timeout of a command code in ms; null for the default. */
    @Nullable
    public Long getTimeout(int sub) {
        return null;
    }

    /** The command codes that belong to one exchange with this one (a request and its answer). */
    public int[] getIdGroup() {
        return new int[]{getType()};
    }

    /** Whether the watch acknowledges this command code. */
    public boolean requiresAck() {
        return false;
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[5 + payload.length];
        bytes[0] = (byte) ((version << 4) | (noRsp ? 0x04 : 0) | (rspFlag ? 0x02 : 0) | (encryptFlag ? 0x01 : 0));
        bytes[1] = (byte) cmdSet;
        bytes[2] = (byte) getType();
        bytes[3] = (byte) payload.length;
        bytes[4] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, bytes, 5, payload.length);
        return bytes;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{set=" + cmdSet + ", type=0x" + Integer.toHexString(getType())
                + ", payload=" + Arrays.toString(payload) + ", cached=" + cached + "}";
    }

    /** Builds a packet of one command set; build() makes the set's own packet class. */
    public static class PacketBuilder {
        private int version = 1;
        private int cmdSet;
        private boolean noRsp;
        private boolean rspFlag;
        private boolean encryptFlag;
        private Integer cmdType;
        private byte[] payload = new byte[0];
        private Boolean cached;
        private Long timeout;

        public PacketBuilder setType(int cmdSet) {
            this.cmdSet = cmdSet;
            return this;
        }

        public PacketBuilder setCommand(int cmdType) {
            this.cmdType = cmdType;
            return this;
        }

        public PacketBuilder setPayload(byte[] payload) {
            this.payload = payload;
            return this;
        }

        public PacketBuilder setVersion(int version) {
            this.version = version;
            return this;
        }

        public PacketBuilder setNoRsp(boolean noRsp) {
            this.noRsp = noRsp;
            return this;
        }

        public PacketBuilder setRspFlag(boolean rspFlag) {
            this.rspFlag = rspFlag;
            return this;
        }

        public PacketBuilder setEncrypt(boolean encryptFlag) {
            this.encryptFlag = encryptFlag;
            return this;
        }

        public PacketBuilder setCached(Boolean cached) {
            this.cached = cached;
            return this;
        }

        public PacketBuilder setTimeout(Long timeout) {
            this.timeout = timeout;
            return this;
        }

        public FunDoBasePacket build() {
            switch (cmdSet) {
                case FunDoPacket4.TYPE:
                    return new FunDoPacket4(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket5.TYPE:
                    return new FunDoPacket5(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket12.TYPE:
                    return new FunDoPacket12(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket13.TYPE:
                    return new FunDoPacket13(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket15.TYPE:
                    return new FunDoPacket15(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket16.TYPE:
                    return new FunDoPacket16(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket17.TYPE:
                    return new FunDoPacket17(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket19.TYPE:
                    return new FunDoPacket19(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket21.TYPE:
                    return new FunDoPacket21(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                case FunDoPacket22.TYPE:
                    return new FunDoPacket22(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
                default:
                    return new FunDoBasePacket(version, cmdSet, noRsp, rspFlag, encryptFlag, cmdType, payload, cached, timeout);
            }
        }
    }
}
