package link;

import ble.BleOperation;

import io.reactivex.rxjava3.core.Observable;

import protocol.Operation;
import protocol.PacketBuilder;
import protocol.RequestOperation;

import rxble.RxConnection;

import queue.FcProtocolQueue;
import queue.OperationQueue;

/**
 * An established FC link as the connector uses it: the protocol queue that frames and acks the
 * packets, and the operation queue that runs one operation at a time on it. execute queues the
 * operation (a request/reply pair as a RequestOperation) and gives its results.
 */
public final class Connection implements RxConnection {
    public final FcProtocolQueue protocolQueue;
    public final OperationQueue operationQueue;

    public Connection(FcProtocolQueue protocolQueue, OperationQueue operationQueue) {
        this.protocolQueue = protocolQueue;
        this.operationQueue = operationQueue;
    }

    public Observable execute(Operation operation) {
        if (operation instanceof BleOperation) {
            return operationQueue.queue((BleOperation) operation);
        }
        if (operation instanceof PacketBuilder) {
            return operationQueue.queue(new RequestOperation((PacketBuilder) operation));
        }
        return Observable.error(new IllegalArgumentException("not an FC operation: " + operation));
    }

    @Override
    public Observable operation(Object operation) {
        if (operation instanceof Operation) {
            return execute((Operation) operation);
        }
        return Observable.error(new IllegalArgumentException("not an FC operation: " + operation));
    }
}
