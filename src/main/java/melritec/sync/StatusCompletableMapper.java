/*
 * Turns a sync-start reply into a Completable from its first byte, read as unsigned: 0 completes,
 * 1 and 2 fail with FcSyncStartFailedException carrying that reason, and any other value fails
 * with reason 0. Data that is null or under four bytes throws FcFormatException instead of
 * returning an error Completable.
 */
package melritec.sync;

import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.exception.FcSyncStartFailedException;

import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

import packet.FilterTask;

public final class StatusCompletableMapper implements Function {

    public static final StatusCompletableMapper INSTANCE = new StatusCompletableMapper();

    public StatusCompletableMapper() {
    }

    @Override // functions.Function4
    public final Object apply(Object obj) throws Throwable {
        FcSyncStartFailedException ex;

        FilterTask packet = (FilterTask) obj;
        Intrinsics.checkNotNullParameter(packet, "packet");
        byte[] data = packet.data;
        if (data == null) {
            throw new FcFormatException(packet);
        }
        if (data.length < 4) {
            throw new FcFormatException(packet);
        }
        // For example a first byte of 0x02 gives status 2 and an error that SyncStateConsumer
        // reports as -3.
        int status = data[0] & 0xFF;
        switch (status) {
            case 0:

                return Completable.complete();
            case 1:

                ex = new FcSyncStartFailedException(1);
                return  Completable.error(ex);
            case 2:

                ex = new FcSyncStartFailedException(2);
                break;
            default:

                ex = new FcSyncStartFailedException(0);
                break;
        }
        return  Completable.error(ex);
    }
}
