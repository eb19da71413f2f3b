package command;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import bluetooth.host.AgpsManager;
import types.Priority;

/**
 * A command sent to the watch through a host's send queue: its priority, the packets it still has
 * to send (encode gives the next one, null when none is left), how many are in flight and the
 * commands that follow it for each stage of an update. timeout and interval (ms) hold for every
 * command: how long a reply may take and the pause between packets.
 */
public class ActiveCommand extends AgpsManager {
    public static int timeout = 5000;
    public static int interval = 0;

    public Priority priority = Priority.Normal;
    public final ConcurrentLinkedQueue<byte[]> packetQueue = new ConcurrentLinkedQueue<>();
    public volatile int inFlight;
    public int totalCount;
    /** The packet type of the reply this command waits for. */
    public int expectedType;
    /** Set when the device cancelled the run: nothing more is sent. */
    public volatile boolean stopped;
    public final Map<Object, List<ActiveCommand>> nextCommands = new LinkedHashMap<>();

    public ActiveCommand() {
    }

    public ActiveCommand(Priority priority) {
        this.priority = priority;
    }

    /** Queues one packet of this command. */
    public void addPacket(byte[] packet) {
        if (packet != null) {
            packetQueue.add(packet);
            totalCount++;
        }
    }

    /** The next packet to write; null when the command has nothing left to send. */
    public byte[] encode() {
        if (stopped) {
            return null;
        }
        byte[] packet = packetQueue.poll();
        if (packet != null) {
            inFlight++;
        }
        return packet;
    }

    /** Hands the next packet on; a command that sends by itself overrides this. */
    public void sendNext() {
        encode();
    }

    /** A reply arrived for one packet in flight. */
    public void onReply() {
        if (inFlight > 0) {
            inFlight--;
        }
    }

    /** Adds next to the commands that follow this one when the update runs the given stage. */
    public void addNext(Object stage, ActiveCommand next) {
        List<ActiveCommand> list = nextCommands.get(stage);
        if (list == null) {
            list = new ArrayList<>();
            nextCommands.put(stage, list);
        }
        list.add(next);
    }

    public List<ActiveCommand> getNext(Object stage) {
        List<ActiveCommand> list = nextCommands.get(stage);
        return list != null ? list : new ArrayList<ActiveCommand>();
    }
}
