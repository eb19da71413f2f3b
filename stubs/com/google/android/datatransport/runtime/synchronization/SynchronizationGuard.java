// Stand-in for Firebase data transport's SynchronizationGuard (not served): runs a critical section
// of the event store, all or nothing.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    /** One step run under the guard. */
    interface CriticalSection<T> {
        T execute();
    }

    <T> T runCriticalSection(CriticalSection<T> criticalSection);
}
