package sync;

import talmelor.ReleaseSemaphore;

/**
 * The semaphore the FC operation queue's worker hands each operation it runs: the worker waits in
 * awaitRelease until the operation releases it.
 */
public final class QueueSemaphore extends ReleaseSemaphore {
}
