// Misfiled obfuscated name (Play services cloud messaging, not served): the failure of a
// messenger IPC request, with its message. Only the members the app calls.
package com.google.android.gms.cloudmessaging;

public final class zzs extends Exception {
    public zzs(String message, Throwable cause) {
        super(message, cause);
    }
}
