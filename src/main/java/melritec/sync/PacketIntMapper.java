/*
 * Maps a reply packet to the integer that ExceptionMessages.readInt returns for its data with the
 * arguments 0, 4 and true; the shared INSTANCE serves every caller because the class keeps no
 * state.
 */
package melritec.sync;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import app.handler.ExceptionMessages;

import packet.FilterTask;

public final class PacketIntMapper implements Function {

    public static final PacketIntMapper INSTANCE = new PacketIntMapper();

    public PacketIntMapper() {
    }

    @Override // functions.Function4
    public final Object apply(Object obj) throws Throwable {
        FilterTask packet = (FilterTask) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        byte[] data = packet.data;
        // Null data and data under four bytes both raise FcFormatException carrying the packet, so
        // readInt never gets fewer than four bytes.
        if (data == null) {

            throw new FcFormatException(packet);
        }
        if (data.length < 4) {

            throw new FcFormatException(packet);
        }
        return ExceptionMessages.readInt(data, 0, 4, true);
    }
}
