/*
 * Queue operation that asks the device for a sync of one type and feeds the replies to the
 * emitter. execute subscribes to the queue's packet stream before sending the request, so an early
 * reply is not missed, and routes a send failure into that subscriber. Mode 0 takes the first sync
 * response and hands it to DeviceSyncMapper. Other modes let SyncResponseObserver collect data
 * chunks until the end packet. The helpers share acknowledged, chunks, started, running and
 * terminateCode with the session.
 */
package app.melritec.operation;

import app.dispatch2.Dispatcher;
import protocol.QueueOperation;
import filters.SyncPredicates;
import io.reactivex.rxjava3.core.ObservableEmitter;
import talmelor.ReleaseSemaphore;
import app.device.task.DeviceSyncMapper;
import org.jetbrains.annotations.NotNull;
import packet.Packet;
import priority.TaskPriority;
import queue.FcProtocolQueue;
import queue.ProtocolQueue;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class OtaSession extends QueueOperation {

    // 0: the first response is mapped to a data stream; any other value: data packets are collected until the end packet
    public final int mode;
    public final int syncType;

    public final Dispatcher listener;
    public final TaskPriority priority;

    public OtaSession(int syncType, @NotNull Dispatcher listener, @NotNull TaskPriority priority) {
        super();
        // On this collecting path, chunks is preallocated for the data payloads that
        // SyncResponseObserver appends.
        this.mode = 1;
        this.syncType = syncType;
        this.listener = listener;
        this.priority = priority;
        this.chunks = new ArrayList<>(128);
    }

    public OtaSession(@NotNull Dispatcher listener, @NotNull TaskPriority priority) {
        super();
        this.mode = 0;
        // A mode-0 session always requests sync type 7 and leaves chunks null, since only the
        // collecting path uses it.
        this.syncType = 7;
        this.listener = listener;
        this.priority = priority;
    }

    public boolean acknowledged;
    public ArrayList<byte[]> chunks;
    /** DeviceSyncMapper sets this once the first reply of a mode-0 read has arrived. */
    public boolean started;
    /** Cleared to stop a mode-0 read; the read then ends with terminateCode. */
    public volatile boolean running = true;
    public int terminateCode;

    @NotNull
    @Override
    public TaskPriority definedPriority() {
        return priority;
    }

    @Override
    public void execute(@NotNull ObservableEmitter observer, @NotNull ReleaseSemaphore semaphore, @NotNull ProtocolQueue queue) {
        // The request's single data byte is the sync type, cut to its low 8 bits by the cast.
        Packet requestPacket = new Packet((byte) 5, (byte) 1, new byte[]{(byte) syncType});

        switch (mode) {
            case 0: {
                // The first matching response must arrive within 15 seconds; ResetQueueBusyTask
                // runs with argument 0 on termination and 1 on disposal.
                BulkReadSubscriber packetSubscriber = new BulkReadSubscriber(this, observer, semaphore, queue);
                ((FcProtocolQueue) queue).packets().filter(SyncPredicates.syncResponse)
                        .timeout(15, TimeUnit.SECONDS)
                        .firstOrError()
                        .flatMapObservable(new DeviceSyncMapper(8, this, queue))
                        .doOnTerminate(new ResetQueueBusyTask(queue, 0))
                        .doOnDispose(new ResetQueueBusyTask(queue, 1))
                        .subscribe(packetSubscriber);
                try {
                    ((FcProtocolQueue) queue).send(requestPacket, semaphore);
                } catch (Exception e) {
                    packetSubscriber.onError(e);
                }
            }
            break;
            default: {
                // Here the timeout applies per packet, so each packet must follow the previous one
                // within 15 seconds; takeUntil ends the stream right after the command-8 end
                // packet.
                SyncResponseObserver packetSubscriber = new SyncResponseObserver(this, observer, semaphore, queue);
                ((FcProtocolQueue) queue).packets().filter(OtaPacketFilter.dataFilter)
                        .timeout(15, TimeUnit.SECONDS)
                        .takeUntil(DataPacketFilter.dataFilter)
                        .subscribe(packetSubscriber);
                try {
                    ((FcProtocolQueue) queue).send(requestPacket, semaphore);
                } catch (Exception e) {
                    packetSubscriber.onError(e);
                }
            }
            break;
        }
    }
}
