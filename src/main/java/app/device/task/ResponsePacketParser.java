/*
 * Parses a reply packet into FcBatteryStatus: byte 0 equal to 1 gives true, bytes 1 and 2 are
 * passed on as they are, and null data or fewer than three bytes fail with FcFormatException.
 */
package app.device.task;

import settings.FcBatteryStatus;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import packet.FilterTask;

public final class ResponsePacketParser implements Function {
    public static final ResponsePacketParser INSTANCE = new ResponsePacketParser();

    @Override
    public final Object apply(Object input) throws Throwable {
        FilterTask it = (FilterTask) input;
        Intrinsics.checkNotNullParameter(it, "it");
        byte[] bs = it.data;
        if ((bs == null) || (bs.length < 3)) {
            throw new FcFormatException(it);
        } else {
            return new FcBatteryStatus(bs[0] == 1, bs[1], bs[2]);
        }
    }
}
