package yccommand;

/**
 * One queued command of the YC watch protocol: its data type (group byte and key byte, e.g.
 * 0x309), its payload, the kind of operation it belongs to (groupType) and its send state.
 */
public class CommandItem {
    public int groupType;
    public int dataType;
    public byte[] payload;
    /** 0 waiting, 1 sent, 2 answered. */
    public int state;
    /** Whether the watch answers this command: if not, the next one goes as soon as the write completes. */
    public boolean waitResponse = true;

    public CommandItem() {
    }

    public CommandItem(int groupType, int dataType, byte[] payload) {
        this.groupType = groupType;
        this.dataType = dataType;
        this.payload = payload;
    }

    /** Turns the item into the next command of its operation: a new data type and payload, waiting again. */
    public void setCommand(int dataType, byte[] payload) {
        this.dataType = dataType;
        this.payload = payload;
        this.state = 0;
    }
}
