// Shared core of the Google Play services and Huawei Location Kit stand-ins' fused location client
// (neither served by a registry here): the last location a run set, and the callbacks it goes to,
// each on its own looper.
package standin.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public final class LocationFeed<C> {
    private final Map<C, Looper> callbacks = new LinkedHashMap<>();
    private final BiConsumer<C, Location> send;
    private Location last;

    public LocationFeed(BiConsumer<C, Location> send) {
        this.send = send;
    }

    public synchronized Location last() {
        return last;
    }

    /** Registers callback, which gets the last location at once when there is one. */
    public void add(C callback, Looper looper) {
        Looper target = looper == null ? Looper.getMainLooper() : looper;
        Location current;
        synchronized (this) {
            callbacks.put(callback, target);
            current = last;
        }
        if (current != null) {
            deliver(callback, target, current);
        }
    }

    public synchronized void remove(C callback) {
        callbacks.remove(callback);
    }

    /** Stores location as the last one and sends it to every registered callback. */
    public void set(Location location) {
        Map<C, Looper> targets;
        synchronized (this) {
            last = location;
            targets = new LinkedHashMap<>(callbacks);
        }
        for (Map.Entry<C, Looper> entry : targets.entrySet()) {
            deliver(entry.getKey(), entry.getValue(), location);
        }
    }

    private void deliver(C callback, Looper looper, Location location) {
        new Handler(looper).post(() -> send.accept(callback, location));
    }
}
