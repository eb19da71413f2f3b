package app.device;

import android.content.Context;

import java.util.LinkedList;
import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

import bluetooth.host.GeneralHost;
import command.ActiveCommand;
import command.BleCommand;
import command.CommandSession;
import command.CommandType;
import logging.Logger2;

/**
 * One FOTA run on an Airoha host link: the commands still to run (pending), the one running
 * (command), and the watcher thread (PacketReceiverThread mode 0) that sends while fewer than
 * timeLimit packets are in flight and gives up after maxWait ms without progress. Replies are
 * routed here by the host's reader thread (PacketReceiverThread mode 1).
 */
public class DeviceSession extends CommandSession {
    public final Logger2 logger = Logger2.INSTANCE;
    public final Context context;
    public final GeneralHost link;
    public final FotaNotifier notifier;

    /** ms without progress before the run is given up. */
    public int maxWait = 5000;
    /** ms the watcher lets pass between two checks of the running command. */
    public int stepLimit = 100;
    /** Most packets in flight at once. */
    public int timeLimit = 1;

    public BleCommand command;
    public ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
    public int packetId;
    public int progressState;

    public volatile boolean cancelled;
    public volatile boolean waiting;
    public volatile boolean retrying;
    public volatile boolean busy;

    public Timer timer;
    public PacketReceiverThread receiverThread;

    public DeviceSession(Context context, GeneralHost link, FotaNotifier notifier) {
        this.context = context;
        this.link = link;
        this.notifier = notifier;
    }

    @Override
    public boolean write(byte[] packet) {
        return link.write(packet);
    }

    /** Routes the packets the host receives to this session, under key. */
    public boolean attach(Object key) {
        return link.retryLock.register(key, new ContentType(this));
    }

    public void detach(Object key) {
        link.retryLock.unregister(key);
    }

    /** Takes the next pending command and starts it, unless one is running. */
    public void start() {
        busy = true;
        sendPending();
    }

    /** Starts the next pending command when none is running. */
    public void sendPending() {
        if (command == null) {
            command = (BleCommand) pending.poll();
        }
        if (command == null) {
            busy = false;
            return;
        }
        notifier.notifyStarted();
        startWatcher();
        ((ActiveCommand) command).start();
    }

    /** Starts a fresh watcher thread for the running command. */
    public void startWatcher() {
        stopWatcher();
        receiverThread = new PacketReceiverThread(this);
        receiverThread.start();
    }

    public void stopWatcher() {
        PacketReceiverThread thread = receiverThread;
        if (thread != null) {
            thread.interrupt();
            receiverThread = null;
        }
    }

    public void cancelTimer() {
        Timer current = timer;
        if (current != null) {
            current.cancel();
            timer = null;
        }
    }

    /** A reply arrived: the release timer and the watcher of the last wait are no longer needed. */
    public void flush() {
        cancelTimer();
        waiting = false;
    }

    /** Drops the running command and everything pending. */
    public void resetState() {
        cancelTimer();
        stopWatcher();
        command = null;
        pending.clear();
        busy = false;
    }

    /** The run ended with result (1 done, 0 failed): everything is dropped and the link resumes. */
    public void complete(byte result) {
        resetState();
        progressState = result;
        link.resume();
    }

    /** The commands that follow the running one for the given stage set; pending when none. */
    public ConcurrentLinkedQueue buildQueue(CommandType type) {
        if (!(command instanceof ActiveCommand) || type == CommandType.None) {
            return pending;
        }
        LinkedList<ActiveCommand> next = ((ActiveCommand) command).queues.get(type);
        if (next == null) {
            return pending;
        }
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue(next);
        queue.addAll(pending);
        return queue;
    }

    /** Reports how many packets of the running command were answered (percent to the notifier). */
    public void reportProgress(int state, BleCommand current, int completed, int total) {
        progressState = state;
        if (total > 0) {
            notifier.notifyPercent(completed * 100 / total);
        }
    }

    /**
     * The watcher timed out (maxWait without progress): the run is reported as failed, with the
     * running command's task id, and ended.
     */
    public static void update(DeviceSession session) {
        BleCommand current = session.command;
        if (current == null) {
            return;
        }
        ActiveCommand active = (ActiveCommand) current;
        session.retrying = false;
        session.notifier.notifyFinished(active.taskId, 3);
        session.complete((byte) 0);
    }

    /**
     * Nothing was left to send and no reply came within maxWait: the same as a timeout unless the
     * running command finished meanwhile.
     */
    public static void release(DeviceSession session) {
        session.timer = null;
        BleCommand current = session.command;
        if (current != null && !current.isComplete()) {
            update(session);
        }
    }
}
