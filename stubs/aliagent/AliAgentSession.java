package aliagent;

import java.util.UUID;

/**
 * Stand-in for the FC watch SDK's Alipay agent session (the vendor's agent SDK is not in the
 * tree): the GATT service the agent talks through, and the device it was opened for. handle
 * opens the session for a device name; the agent's own traffic needs the absent SDK, so an
 * opened session only records which device it serves.
 */
public final class AliAgentSession {
    /** The agent's GATT service; the vendor's value is not in the tree, this names the stand-in watch's. */
    public static final UUID SERVICE_UUID = UUID.nameUUIDFromBytes("aliagent.service".getBytes());

    public volatile String deviceName;
    public volatile boolean opened;

    public static void handle(AliAgentSession session, String deviceName) {
        if (session == null) {
            return;
        }
        session.deviceName = deviceName;
        session.opened = deviceName != null && !deviceName.isEmpty();
    }
}
