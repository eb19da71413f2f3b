package app.ipc;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for the Play services MessengerIpcClient connection (not served here). It takes
 * requests while it is not dead; the Messenger service of Play services, which it would bind,
 * does not exist on this host, so the first request it takes fails the binding: every queued
 * request fails with "Unable to bind to service" and the connection is dead, so the client makes
 * a new one for the next request.
 */
public final class AgpsManager {
    private static final int IDLE = 0;
    private static final int DEAD = 3;

    public final Object client;
    private final Queue<ColorTable> pending = new ArrayDeque<>();
    private int state = IDLE;

    public AgpsManager(Object client) {
        this.client = client;
    }

    /** Takes a request; false when this connection is dead and the client must make another. */
    public synchronized boolean offer(ColorTable request) {
        if (state == DEAD) {
            return false;
        }
        pending.add(request);
        failAll(new IOException("Unable to bind to service"));
        return true;
    }

    private void failAll(Exception error) {
        state = DEAD;
        ColorTable request;
        while ((request = pending.poll()) != null) {
            request.fail(error);
        }
    }
}
