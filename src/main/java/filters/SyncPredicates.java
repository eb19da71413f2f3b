package filters;

import callback.ServiceHostHandler;
import packet.Packet;

/**
 * Filters of the FC sync replies. syncResponse passes the watch's answer to a sync request (type
 * 5, command 1, the request's own type and command), whose first four bytes give the size that
 * follows.
 */
public final class SyncPredicates {
    public static final ServiceHostHandler syncResponse = o -> {
        if (!(o instanceof Packet)) {
            return false;
        }
        Packet packet = (Packet) o;
        return packet.kind == 5 && packet.command == 1;
    };

    private SyncPredicates() {
    }
}
