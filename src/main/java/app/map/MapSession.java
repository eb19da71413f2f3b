package app.map;

import android.os.Handler;

import app.lock.Monitor;

/**
 * One location request in flight: the owner whose client is reset when the answer comes, the
 * monitor a waiting caller blocks on until then, and the handler the answer is delivered on.
 */
public final class MapSession {
    /** The client of a request owner: reset clears the request it was sending. */
    public interface Client {
        void reset();
    }

    /** The owner of the request, with its client. */
    public static final class Owner {
        public final Client client;

        public Owner(Client client) {
            this.client = client;
        }
    }

    public final Owner owner;
    public final Monitor monitor;
    public final Handler handler;

    public MapSession(Owner owner, Monitor monitor, Handler handler) {
        this.owner = owner;
        this.monitor = monitor;
        this.handler = handler;
    }
}
