package melritec.sync;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import packet.FilterTask;

/**
 * Returns the packet data followed by an 8-byte send time, joined by CollectionsKt.listOf.
 */
public final class TimestampPacketMapper implements Function {

    public static final TimestampPacketMapper INSTANCE = new TimestampPacketMapper();

    public TimestampPacketMapper() {
    }

    @Override // functions.Function4
    public final Object apply(Object obj) {
        long currentTime;

        FilterTask packet = (FilterTask) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        byte[][] datas = new byte[2][];
        datas[0] = packet.data;
        currentTime = System.currentTimeMillis();
        // current time in milliseconds as 8 big-endian bytes
        byte[] timeBytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            // Byte i takes shift 56 - 8i, so byte 0 holds the highest bits: 0x0102030405060708
            // becomes 01 02 03 04 05 06 07 08.
            timeBytes[i] = (byte) (currentTime >> (64 - (i + 1) * 8) & 0xFFL);
        }
        datas[1] = timeBytes;
        return CollectionsKt.listOf(datas);
    }
}
