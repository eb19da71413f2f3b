package protocol;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import packet.FilterTask;

/**
 * Turns a packet the FC protocol queue parsed into the bytes it carries, so that a reader of the
 * raw stream (the OTA read) also gets the data that arrived as whole packets; a packet without a
 * body gives nothing.
 */
public final class ReceiveMapper implements Function<Object, Observable<byte[]>> {
    public static final ReceiveMapper instance = new ReceiveMapper();

    private ReceiveMapper() {
    }

    @Override
    public Observable<byte[]> apply(Object packet) {
        byte[] data = packet instanceof FilterTask ? ((FilterTask) packet).data : null;
        return data == null ? Observable.empty() : Observable.just(data);
    }
}
