package protocol;

import callback.ServiceHostHandler;
import packet.FilterTask;

/**
 * Passes the packets that answer a request: those with the expected packet's type and command
 * byte. Both kinds match the same way.
 */
public final class PacketMatcher implements ServiceHostHandler {
    public final FilterTask expected;
    public final int kind;

    public PacketMatcher(FilterTask expected, int kind) {
        this.expected = expected;
        this.kind = kind;
    }

    @Override
    public boolean test(Object o) {
        return o instanceof FilterTask && expected.matches((FilterTask) o);
    }
}
