package command;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import bluetooth.host.AgpsManager;
import logging.Logger2;
import types.Priority;

/**
 * A command sent to the watch through a host's send queue: its priority, the packets it still has
 * to send (encode gives the next one, null when none is left), how many are in flight and the
 * commands that follow it for each stage of an update. timeout and interval (ms) hold for every
 * command: how long a reply may take and the pause between packets.
 * In a FOTA session (session set) each reply of type expectedType and id expectedId is passed to
 * handleResponse; an acked reply counts toward completedCount, and the command is complete once
 * every queued packet has been answered. isFinal marks the last command of a run: its ack ends
 * the run with result and taskId reported to the session's notifier.
 */
public class ActiveCommand extends AgpsManager implements BleCommand {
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
    /** The commands that follow this one, per stage set (see CommandType). */
    public final Map<Object, LinkedList<ActiveCommand>> queues = new LinkedHashMap<>();

    public final Logger2 logger = Logger2.INSTANCE;
    /** The FOTA session running this command; null for a plain host command. */
    public CommandSession session;
    public CommandType commandType = CommandType.None;
    /** The id (second key, after expectedType) of the reply this command waits for. */
    public int expectedId;
    /** Status byte of the last matching reply. */
    public byte status;
    /** Set by handleResponse when the last reply was accepted. */
    public boolean acked;
    /** 0 not run, 1 a reply accepted, 4 the device answered with an error status. */
    public int result;
    public boolean isFinal;
    public int completedCount;
    public int taskId;
    /** Text for result, filled when the run finishes. */
    public String resultInfo;

    public ActiveCommand() {
    }

    public ActiveCommand(CommandSession session) {
        this.session = session;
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

    /**
     * Hands the next packet on: in a FOTA session it is written to the session's link; a command
     * that sends by itself overrides this.
     */
    public void sendNext() {
        byte[] packet = encode();
        if (packet != null && session != null) {
            session.write(packet);
        }
    }

    /** Starts (or restarts) the command: counters cleared, first packet sent. */
    public void start() {
        completedCount = 0;
        result = 0;
        acked = false;
        sendNext();
    }

    /**
     * A reply of the expected type and id: accepted when its status byte is 0. Commands that read
     * data from the reply override this.
     */
    public void handleResponse(int id, byte[] data, byte status, byte type) {
        acked = status == 0;
    }

    @Override
    public boolean isComplete() {
        return packetQueue.isEmpty() && completedCount >= totalCount;
    }

    /** A reply arrived for one packet in flight. */
    public void onReply() {
        if (inFlight > 0) {
            inFlight--;
        }
    }

    /** Adds next to the commands that follow this one when the update runs the given stage. */
    public void addNext(Object stage, ActiveCommand next) {
        LinkedList<ActiveCommand> list = queues.get(stage);
        if (list == null) {
            list = new LinkedList<>();
            queues.put(stage, list);
        }
        list.add(next);
    }

    public List<ActiveCommand> getNext(Object stage) {
        List<ActiveCommand> list = queues.get(stage);
        return list != null ? list : new ArrayList<ActiveCommand>();
    }
}
