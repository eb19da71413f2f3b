/*
 * Maps a reply packet to a one-element list holding its data array, the shape SyncRequestMapper
 * uses for data type 254. Unlike PacketIntMapper it checks no length, so null or short data passes
 * through.
 */
package melritec.sync;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import packet.FilterTask;

public final class RawPacketMapper implements Function {

    public static final RawPacketMapper INSTANCE = new RawPacketMapper();

    public RawPacketMapper() {
    }

    @Override // functions.Function4
    public final Object apply(Object obj) {
        FilterTask packet = (FilterTask) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        return CollectionsKt.listOf(new byte[][]{packet.data});
    }
}
