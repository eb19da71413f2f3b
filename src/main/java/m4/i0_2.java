// Misfiled obfuscated name (Play services client supervisor, not served): one supervised service
// connection: its clients (b), state (c: 2 unbound, 3 binding, 1 bound), whether it is bound (d),
// its key (f), the bound component (g) and the supervisor (h). Only the members the app calls.
package m4;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;

public final class i0_2 implements ServiceConnection {
    public final HashMap<ServiceConnection, ServiceConnection> b = new HashMap<>();
    public int c = 2;
    public boolean d;
    public IBinder e;
    public final h0_2 f;
    public ComponentName g;
    public final j0_2 h;

    public i0_2(j0_2 supervisor, h0_2 key) {
        this.h = supervisor;
        this.f = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (h.a) {
            h.c.removeMessages(1, f);
            e = service;
            g = name;
            for (ServiceConnection client : b.values()) {
                client.onServiceConnected(name, service);
            }
            c = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (h.a) {
            h.c.removeMessages(1, f);
            e = null;
            g = name;
            for (ServiceConnection client : b.values()) {
                client.onServiceDisconnected(name);
            }
            c = 2;
        }
    }
}
