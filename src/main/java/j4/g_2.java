// Misfiled obfuscated name (Play services messenger IPC, not served): the IPC client's
// connection, holding the requests that wait for a reply by id. Only the members the app calls.
package j4;

import android.util.SparseArray;

public final class g_2 {
    /** Pending requests by id. */
    public final SparseArray<i_2> f = new SparseArray<>();
    /** True while the client is connected and may take requests. */
    public boolean connected;

    /** Called after a reply was taken: with no request left, the connection goes idle. */
    public final synchronized void c() {
        if (f.size() == 0) {
            connected = false;
        }
    }
}
