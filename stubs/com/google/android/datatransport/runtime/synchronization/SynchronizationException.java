// Stand-in for Google's transport runtime (com.google.android.datatransport, not served here):
// the exception its event store throws when the database or its lock can't be had in time.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
