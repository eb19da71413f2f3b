package protocol;

/**
 * Anything an FC connection executes (FcConnector.sendOperation): a queue operation, which drives
 * the protocol queue itself, or a request/reply pair (PacketBuilder), which the connection wraps
 * in a RequestOperation.
 */
public interface Operation {
}
