package packet;

import java.util.Arrays;

/**
 * One packet of the FC (MelriTec) watch protocol: a type byte, a command byte and an optional
 * payload. The callers read the same three parts under several names (kind/command for the type,
 * code/key for the command, data/payload for the bytes), so each is held under each name.
 */
public class FilterTask {
    public final byte kind;
    public final byte command;
    public final byte code;
    public final byte key;
    public final byte[] data;
    public final byte[] payload;

    public FilterTask(byte type, byte command, byte[] data) {
        this.kind = type;
        this.command = type;
        this.code = command;
        this.key = command;
        this.data = data;
        this.payload = data;
    }

    /** True when other has the same type and command byte: a reply to this request. */
    public final boolean matches(FilterTask other) {
        return other != null && other.kind == this.kind && other.code == this.code;
    }

    @Override
    public String toString() {
        return "FilterTask{type=" + kind + ", command=" + code + ", data=" + Arrays.toString(data) + '}';
    }
}
