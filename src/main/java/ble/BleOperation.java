package ble;

import io.reactivex.rxjava3.core.Observable;

import priority.TaskPriority;
import queue.ProtocolQueue;
import talmelor.ReleaseSemaphore;

/**
 * An operation of the FC operation queue: run gives its results (subscribing starts it; it
 * releases semaphore when done), definedPriority where it goes in the queue.
 */
public interface BleOperation {
    Observable<Object> run(ReleaseSemaphore semaphore, ProtocolQueue queue);

    TaskPriority definedPriority();
}
