// Misfiled obfuscated name (Play services messenger IPC, not served): one pending request of the
// messenger IPC client, completed by its reply (b) or failed (a). Only the members the app calls.
package j4;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class i_2 {
    /** Request id, the reply's arg1. */
    public final int c;
    /** The request's kind: 0 is one-way (the reply only acknowledges). */
    public final int e;
    public final Bundle data;
    public final TaskCompletionSource<Bundle> result = new TaskCompletionSource<>();

    public i_2(int id, int kind, Bundle data) {
        this.c = id;
        this.e = kind;
        this.data = data;
    }

    /** Fails the request. */
    public final void a(zzs error) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Failing " + this + " with " + error);
        }
        result.trySetException(error);
    }

    /** Completes the request with the reply's bundle (null for a one-way ack). */
    public final void b(Bundle reply) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Finishing " + this + " with " + reply);
        }
        result.trySetResult(reply);
    }

    @Override
    public String toString() {
        return "Request { what=" + e + " id=" + c + " }";
    }
}
