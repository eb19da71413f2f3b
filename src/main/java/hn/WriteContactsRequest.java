package hn;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import packet.FilterTask;

import protocol.QueueOperation;

import queue.FcProtocolQueue;
import queue.ProtocolQueue;

import talmelor.ReleaseSemaphore;

/**
 * Writes the contacts list to an FC watch as one queue operation: each packet (type 2, command
 * 0x54, the packed contacts) is written in order, each after the watch acknowledged the one
 * before, so no other operation comes between them; it completes after the last.
 */
public final class WriteContactsRequest extends QueueOperation {
    public final List<FilterTask> packets;

    public WriteContactsRequest(List<FilterTask> packets) {
        this.packets = new ArrayList<>(packets);
    }

    @Override
    public void execute(ObservableEmitter emitter, ReleaseSemaphore semaphore, ProtocolQueue queue) {
        FcProtocolQueue fcQueue = (FcProtocolQueue) queue;
        for (FilterTask packet : packets) {
            fcQueue.enqueue(packet, semaphore);
        }
        semaphore.release();
        emitter.onComplete();
    }
}
