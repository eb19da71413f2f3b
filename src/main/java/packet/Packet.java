package packet;

/**
 * One packet of the FC (MelriTec) watch protocol as the sync and OTA operations read it: kind is
 * the type byte (2 settings, 3 auth, 4 data, 5 sync/OTA), command the command byte within that
 * type, data the payload. It is a FilterTask, so the operations that read the same packets as
 * FilterTask (where command names the type, code/key the command) see the same three parts.
 */
public class Packet extends FilterTask {
    /** The command byte within the type (FilterTask.command holds the type). */
    public final byte command;

    public Packet(byte type, byte command, byte[] data) {
        super(type, command, data);
        this.command = command;
    }
}
