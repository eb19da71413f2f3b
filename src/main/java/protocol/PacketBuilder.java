package protocol;

import packet.FilterTask;

/**
 * A request of the FC protocol and the reply that answers it: buildRequest gives the packet to
 * send, buildResponse the packet whose type and command a reply carries (null when none is
 * awaited).
 */
public abstract class PacketBuilder implements Operation {
    public abstract FilterTask buildRequest();

    public abstract FilterTask buildResponse();

    /** Where the request goes in the operation queue. */
    public priority.TaskPriority priority() {
        return priority.TaskPriority.NORMAL;
    }
}
