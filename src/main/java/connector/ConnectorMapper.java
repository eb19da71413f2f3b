package connector;

import handler.RequestHandler;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import melritec.sync.SyncConnector;

import packet.FilterTask;

import protocol.ResponseFilter;

/**
 * Turns a built FC packet into its sending. Kind 2 (the message feature's push): the packet goes
 * to the watch through the owner's connector as a request that awaits only the watch's ack, and
 * the Completable ends when the watch has acked it (or fails with the send error).
 */
public final class ConnectorMapper implements Function<Object, Completable> {
    public final SyncConnector owner;
    public final int kind;

    public ConnectorMapper(SyncConnector owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Completable apply(Object packet) {
        RequestHandler request = new RequestHandler((FilterTask) packet, ResponseFilter.NONE);
        return owner.connector.sendOperation(request).ignoreElements();
    }
}
