// Misfiled obfuscated name (Play services client supervisor, not served): keeps the service
// connections by key (a) on a context (b); its handler (c) runs bluetooth.ManagerMessageHandler
// type 4 (what 0: unbind an unused connection, what 1: binding timed out). Only the members the
// app calls.
package m4;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import bluetooth.ManagerMessageHandler;

public final class j0_2 {
    public final HashMap<h0_2, i0_2> a = new HashMap<>();
    public final Context b;
    public final Handler c;
    public final Tracker d = new Tracker();

    public j0_2(Context context, Looper looper) {
        this.b = context.getApplicationContext();
        this.c = new Handler(looper, new ManagerMessageHandler(this));
    }

    /** Unbinds a supervised connection from the context. */
    public static final class Tracker {
        public final void c(Context context, ServiceConnection connection) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException | IllegalStateException ignored) {
                // not bound (any more)
            }
        }
    }
}
