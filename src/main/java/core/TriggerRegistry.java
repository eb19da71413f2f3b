package core;

import java.util.ArrayList;
import java.util.List;

/**
 * Trigger URIs the measurement service registers with the Privacy Sandbox (stand-in for Google
 * Analytics measurement's trigger registry): pending ones wait until registerPending runs; there is
 * no measurement manager here, so registering moves them to the registered list.
 */
public final class TriggerRegistry {
    public final List<String> pending = new ArrayList<>();
    public final List<String> registered = new ArrayList<>();

    public synchronized void add(String uri) {
        pending.add(uri);
    }

    public synchronized int registerPending() {
        int count = pending.size();
        registered.addAll(pending);
        pending.clear();
        return count;
    }
}
