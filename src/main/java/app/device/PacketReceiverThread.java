/*
 * Runs one of two background loops, chosen by the constructor. Built with a DeviceSession, it is a
 * watchdog: it sleeps in 5 ms ticks and adds up waiting time. Once packets are queued and the
 * in-flight window has room, it sends the active command's next packet; if maxWait passes first,
 * it posts a TaskRunner to the main thread instead. Built with a GeneralHost, it drains byte
 * chunks from the host's lowQueue into its parser and matches each parsed packet against every
 * session registered in retryLock. It handles device cancel requests, RHO notifications and
 * command responses, then moves on to the next packet or command. interrupt() stops either loop by
 * flipping loopFlag, whose meaning is reversed between the two modes.
 */
package app.device;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.obvelio.fundo.dfu.AirohaFotaEx;

import command.ActiveCommand;
import command.BleCommand;
import command.CommandType;
import requests.ResumeCommand;
import buffer.ByteQueue;
import jt.BufferUtils;
import bluetooth.host.AbstractHost;
import bluetooth.host.GeneralHost;
import packet.PacketQueue;
import logging.Logger2;
import s0.ByteUtils;
import callback.CallbackRegistry;
import x.PacketBuilder;

/**
 * Each run() makes a single pass and returns. The response path below interrupts a session's
 * watchdog and drops it through the session's receiverThread field.
 */
public final class PacketReceiverThread extends Thread {

    // 0: watches a DeviceSession's command for timeouts, 1: reads packets for a GeneralHost
    public final int mode;

    /**
     * DeviceSession in mode 0 and GeneralHost in mode 1. run() and interrupt() cast it according
     * to mode, so the pairing set by each constructor must hold.
     */
    public final Object owner;

    // Mode 0: set to stop the thread. Mode 1: cleared to stop the thread.
    public volatile boolean loopFlag;

    /**
     * Watchdog mode starts with loopFlag false, which means keep running.
     */
    public PacketReceiverThread(DeviceSession session) {
        this.mode = 0;
        this.owner = session;
        this.loopFlag = false;
    }

    /**
     * Reader mode starts with loopFlag true, which means keep running.
     */
    public PacketReceiverThread(GeneralHost host) {
        this.mode = 1;
        this.owner = host;
        this.loopFlag = true;
    }

    @Override
    public final void interrupt() {
        switch (this.mode) {
            case 0:
                ((DeviceSession) this.owner).logger.getClass();
                // The flag is set before the interrupt so the loop sees the stop on its next
                // check. SystemClock.sleep does not end early on an interrupt, so the stop takes
                // effect once the current sleep finishes.
                this.loopFlag = true;
                super.interrupt();
                return;
            default:
                ((GeneralHost) this.owner).state.getClass();
                // Only the flag is cleared, with no interrupt. The read loop checks it before each
                // chunk and exits after finishing the packet it is handling.
                this.loopFlag = false;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                super.run();
                DeviceSession session = (DeviceSession) this.owner;
                session.logger.getClass();
                // elapsed is the total waiting time checked against maxWait. step counts 5 ms
                // ticks until it reaches stepLimit, then is added to elapsed in one go. Example:
                // with stepLimit 20, step goes 5, 10, 15, 20 over four sleeps; the fifth sleep
                // adds 20 to elapsed and runs the send check. So the check happens about every 25
                // ms while elapsed rises by 20.
                int elapsed = 0;
                int step = 0;
                while (true) {
                    boolean stopped = this.loopFlag;
                    // A stop request ends the loop quietly. Only a timeout without a stop waits
                    // one more second and then posts TaskRunner with code 1 to the main looper.
                    if (stopped || elapsed >= session.maxWait) {
                        if (!stopped && elapsed >= session.maxWait) {
                            SystemClock.sleep(1000L);
                            session.logger.getClass();
                            new Handler(session.context.getMainLooper()).post(new TaskRunner(this, 1));
                        }
                        session.logger.getClass();
                        return;
                    }
                    SystemClock.sleep(5L);
                    // Rechecked after the sleep so that a stop arriving during it ends the thread
                    // before anything is sent.
                    if (this.loopFlag) {
                        session.logger.getClass();
                        return;
                    }
                    // A closed link ends the watchdog without a timeout callback.
                    if (!session.link.isOpen()) {
                        session.logger.getClass();
                        return;
                    }
                    if (step < session.stepLimit) {
                        step += 5;
                        continue;
                    }
                    elapsed += step;
                    BleCommand command = session.command;
                    if (command == null) {
                        session.logger.getClass();
                        return;
                    }
                    // remaining is the room left in the in-flight window. Example: timeLimit 4
                    // with 4 in flight leaves 0, so the watchdog keeps waiting. With 3 in flight
                    // it leaves 1, and if packets are queued the loop breaks to send.
                    int timeLimit = session.timeLimit;
                    ActiveCommand activeCommand = (ActiveCommand) command;
                    int remaining = timeLimit - activeCommand.inFlight;
                    if (!activeCommand.packetQueue.isEmpty() && remaining > 0) {
                        // Breaking sends exactly one packet through sendNext, after which run()
                        // returns, so each watchdog releases at most one packet.
                        break;
                    }
                    // Not ready yet: the tick counter restarts, so the next check comes only after
                    // another full stepLimit run of sleeps.
                    step = 0;
                }
                ((ActiveCommand) session.command).sendNext();
                session.logger.getClass();
                return;
            }
            default: {
                ((GeneralHost) this.owner).state.getClass();
                // The outer loop idles while lowQueue is empty, sleeping 1 ms between looks, and
                // ends once interrupt() clears loopFlag.
                while (this.loopFlag) {
                    AbstractHost host = (GeneralHost) this.owner;
                    int size;
                    // Reading the size, reading the head and removing the head each take the
                    // lowQueue lock separately.
                    synchronized (host.lowQueue) {
                        size = host.lowQueue.size();
                    }
                    if (size == 0) {
                        SystemClock.sleep(1L);
                        continue;
                    }
                    // Drains chunks one by one while any are queued and the flag is still set.
                    while (this.loopFlag) {
                        AbstractHost sizeHost = (GeneralHost) this.owner;
                        int queued;
                        synchronized (sizeHost.lowQueue) {
                            queued = sizeHost.lowQueue.size();
                        }
                        if (queued == 0) {
                            break;
                        }
                        AbstractHost readHost = (GeneralHost) this.owner;
                        ByteQueue lowQueue = readHost.lowQueue;
                        byte[] bArr;
                        synchronized (lowQueue) {
                            try {
                                // A failed read is reported through host.state and leaves bArr
                                // null. The head is still removed, and bArr still goes to the
                                // parser.
                                bArr = readHost.lowQueue.get(0);
                            } catch (Exception e) {
                                readHost.state.error("AbstractHost", e.getMessage());
                                bArr = null;
                            }
                        }
                        AbstractHost removeHost = (GeneralHost) this.owner;
                        synchronized (removeHost.lowQueue) {
                            try {
                                removeHost.lowQueue.remove(0);
                            } catch (Exception e) {
                                Log.e("AbstractHost", e.getMessage());
                            }
                        }
                        // If parse returns false, the inner loop ends and the remaining chunks
                        // wait for the next pass of the outer loop. Only a true result goes on to
                        // handle the parser's packets.
                        if (!((GeneralHost) this.owner).parser.parse(bArr)) {
                            break;
                        }
                        // Handles parsed packets while the parser's packet list is not empty,
                        // reading the head under that list's lock each time. A failed read is
                        // logged and leaves data null.
                        while (true) {
                            PacketQueue parser = ((GeneralHost) this.owner).parser;
                            int pending;
                            synchronized (parser.packets) {
                                pending = parser.packets.size();
                            }
                            if (pending <= 0) {
                                break;
                            }
                            PacketQueue readParser = ((GeneralHost) this.owner).parser;
                            ByteQueue packets = readParser.packets;
                            byte[] data;
                            synchronized (packets) {
                                try {
                                    data = readParser.packets.get(0);
                                } catch (Exception e) {
                                    readParser.logger.error(PacketQueue.TAG, e.getMessage());
                                    data = null;
                                }
                            }
                            CallbackRegistry registry = ((GeneralHost) this.owner).retryLock;
                            ((Logger2) registry.logger).getClass();
                            ((Logger2) registry.logger).getClass();
                            // Every session registered in retryLock's map sees each packet.
                            // ConcurrentHashMap iteration tolerates entries being added or removed
                            // while it runs.
                            for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) registry.map).entrySet()) {
                                ContentType value = (ContentType) entry.getValue();
                                value.session.logger.getClass();
                                DeviceSession session = value.session;
                                // A cancelled session has its waiting and retrying flags cleared
                                // and ignores the packet.
                                if (session.cancelled) {
                                    session.waiting = false;
                                    session.retrying = false;
                                    continue;
                                }
                                // id is built from bytes 4 and 5 via ByteUtils.toInt, and type is
                                // byte 1, so every packet must be at least 6 bytes long. Cancel
                                // requests also read bytes 6 to 8.
                                int id = ByteUtils.toInt(data[5], data[4]);
                                byte type = data[1];
                                DeviceSession requestSession = value.session;
                                requestSession.getClass();
                                boolean handled;
                                // Cancel request from the device: acknowledge it, drop queued work and echo the reason.
                                if (type == 90 && id == 7171) {
                                    requestSession.logger.getClass();
                                    byte first = data[6];
                                    byte second = data[7];
                                    byte reason = data[8];
                                    String.format("isDeviceCancelRequest: %02X, %02X, %02X", Byte.valueOf(first),
                                            Byte.valueOf(second), Byte.valueOf(reason));
                                    // The acknowledgement is written first, with type 91, a single
                                    // zero byte and the same id 7171.
                                    PacketBuilder ack = new PacketBuilder((byte) 91, new byte[]{0}, 7171);
                                    requestSession.link.write(ack.build());
                                    BleCommand command = requestSession.command;
                                    // The active command, if any, loses its queued packets and is
                                    // marked stopped, so a later matching response takes the
                                    // resume path below.
                                    if (command != null) {
                                        ActiveCommand activeCommand = (ActiveCommand) command;
                                        ConcurrentLinkedQueue concurrentLinkedQueue = activeCommand.packetQueue;
                                        if (concurrentLinkedQueue != null) {
                                            concurrentLinkedQueue.clear();
                                        }
                                        activeCommand.stopped = true;
                                    }
                                    // All queued commands are dropped before the reason is echoed
                                    // back with type 93.
                                    requestSession.pending.clear();
                                    PacketBuilder reply = new PacketBuilder((byte) 93, new byte[]{first, second, reason}, 7171);
                                    requestSession.link.write(reply.build());
                                    FotaNotifier notifier = requestSession.notifier;
                                    // The switch maps the reason to a single step, so the
                                    // notifier gets one call. For example, reason 1 notifies
                                    // step 13.
                                    switch (reason) {
                                        // reason is a signed byte, so raw values 0xF0 to 0xF4
                                        // arrive as -16 to -12 and map to steps 16 to 20. Any
                                        // value not listed, such as 5, gives step 21.
                                        case -16:
                                            notifier.notifyStep(16);
                                            break;
                                        case -15:
                                            notifier.notifyStep(17);
                                            break;
                                        case -14:
                                            notifier.notifyStep(18);
                                            break;
                                        case -13:
                                            notifier.notifyStep(19);
                                            break;
                                        case -12:
                                            notifier.notifyStep(20);
                                            break;
                                        case 0:
                                            notifier.notifyStep(11);
                                            break;
                                        case 1:
                                            notifier.notifyStep(13);
                                            break;
                                        case 2:
                                            notifier.notifyStep(14);
                                            break;
                                        case 3:
                                            notifier.notifyStep(12);
                                            break;
                                        case 4:
                                            notifier.notifyStep(15);
                                            break;
                                        default:
                                            notifier.notifyStep(21);
                                            break;
                                    }
                                    handled = true;
                                } else {
                                    handled = false;
                                }
                                // After a cancel request the session is marked cancelled, its
                                // waiting and retrying flags are cleared, and it is reset and
                                // flushed; the packet gets no further handling for it. From then
                                // on, the check at the top of the loop skips this session.
                                if (handled) {
                                    DeviceSession cancelledSession = value.session;
                                    cancelledSession.cancelled = true;
                                    cancelledSession.waiting = false;
                                    cancelledSession.retrying = false;
                                    cancelledSession.resetState();
                                    value.session.flush();
                                    continue;
                                }
                                // Every session that reaches this point must be a ColorTable,
                                // since the cast throws ClassCastException otherwise.
                                ColorTable colorTable = (ColorTable) value.session;
                                colorTable.getClass();
                                // RHO notification, forwarded to the registered FOTA clients.
                                if (type == 93 && id == 3287) {
                                    ByteUtils.bytesToHex(data);
                                    colorTable.logger.getClass();
                                    // Byte 6 is the status. Each non-null client stores the
                                    // message as lastMessage before its listener receives it. The
                                    // packet then continues to the response matching below like
                                    // any other.
                                    byte status = data[6];
                                    for (AirohaFotaEx fota : (Collection<AirohaFotaEx>) colorTable.airohaFota.clients.values()) {
                                        if (fota != null) {
                                            String message = fota.lastMessage = "AirohaFotaEx " + fota.name
                                                    + " onRhoNotification: status=" + (int) status;
                                            fota.listener.onMessage(message);
                                        }
                                    }
                                }
                                DeviceSession current = value.session;
                                // Without an active command there is nothing to match, so the
                                // session is skipped.
                                if (current.command == null) {
                                    current.logger.getClass();
                                    continue;
                                }
                                Logger2 currentLogger = current.logger;
                                String.format("%04X", Integer.valueOf(id));
                                String.format("%02X", Integer.valueOf(type));
                                currentLogger.getClass();
                                ActiveCommand expected = (ActiveCommand) value.session.command;
                                ByteUtils.byteToHex(expected.expectedType);
                                ByteUtils.bytesToHex(ByteUtils.shortToBytes((short) id));
                                expected.logger.getClass();
                                // Only a packet whose type and id both equal the command's
                                // expected pair counts as its response; anything else is ignored
                                // for this session.
                                if (!(type == expected.expectedType && id == expected.expectedId)) {
                                    value.session.logger.getClass();
                                    continue;
                                }
                                DeviceSession responder = value.session;
                                ActiveCommand responseCommand = (ActiveCommand) responder.command;
                                // A response for a stopped command queues a ResumeCommand and
                                // sends it, but only when the session is not busy.
                                if (responseCommand.stopped) {
                                    if (!responder.busy) {
                                        responder.cancelled = false;
                                        responder.cancelTimer();
                                        responder.pending.offer(new ResumeCommand(responder, responder.packetId));
                                        responder.sendPending();
                                    }
                                    // A stopped command's response gets no other handling, whether
                                    // or not the resume was sent.
                                    continue;
                                }
                                responseCommand.logger.getClass();
                                Logger2 commandLogger = responseCommand.logger;
                                ByteUtils.bytesToHex(data);
                                commandLogger.getClass();
                                // status is stored from byte 6 before handleResponse runs, and
                                // acked is cleared first so handleResponse can set it. An unacked
                                // response with non-zero status fails the command with result 4.
                                // Otherwise the response counts as acked. A non-final command then
                                // also gets result 1 and one more completed packet; under flow
                                // control it also gets one fewer in flight, never going below 0.
                                // Example: status 0 with acked still false is treated as acked,
                                // and inFlight 2 becomes 1.
                                if (id == responseCommand.expectedId && type == responseCommand.expectedType) {
                                    responseCommand.acked = false;
                                    responseCommand.handleResponse(id, data, responseCommand.status = data[6], type);
                                    responseCommand.logger.getClass();
                                    responseCommand.logger.getClass();
                                    responseCommand.logger.getClass();
                                    if (!responseCommand.acked && responseCommand.status != 0) {
                                        responseCommand.acked = false;
                                        responseCommand.result = 4;
                                    } else {
                                        responseCommand.acked = true;
                                        if (!responseCommand.isFinal) {
                                            responseCommand.result = 1;
                                            responseCommand.completedCount++;
                                            if (responseCommand.session.flowControl) {
                                                int inFlight = responseCommand.inFlight;
                                                if (inFlight > 0) {
                                                    inFlight--;
                                                    responseCommand.inFlight = inFlight;
                                                }
                                                responseCommand.logger.getClass();
                                            }
                                        }
                                    }
                                }
                                ActiveCommand checked = (ActiveCommand) value.session.command;
                                Logger2 checkedLogger = checked.logger;
                                String.valueOf(checked.acked);
                                checkedLogger.getClass();
                                // A failed response stops here and leaves the command as it is.
                                if (!checked.acked) {
                                    continue;
                                }
                                value.session.flush();
                                ActiveCommand finished = (ActiveCommand) value.session.command;
                                // A final command ends the exchange. Its queue is cleared and it
                                // is marked stopped, resultInfo is derived from the result code if
                                // still unset, the notifier gets the task id and result, and the
                                // session is completed with 1.
                                if (finished.isFinal) {
                                    ConcurrentLinkedQueue finishedQueue = finished.packetQueue;
                                    if (finishedQueue != null) {
                                        finishedQueue.clear();
                                    }
                                    finished.stopped = true;
                                    DeviceSession finishedSession = value.session;
                                    FotaNotifier notifier = finishedSession.notifier;
                                    ActiveCommand last = (ActiveCommand) finishedSession.command;
                                    int taskId = last.taskId;
                                    int result = last.result;
                                    if (last.resultInfo == null) {
                                        last.resultInfo = BufferUtils.fromCode(result);
                                    }
                                    notifier.notifyFinished(taskId, result);
                                    value.session.complete((byte) 1);
                                    continue;
                                }
                                // The counts are read before isComplete() so the progress report
                                // uses the values updated by this response.
                                int completed = finished.completedCount;
                                BleCommand currentCommand = value.session.command;
                                int total = ((ActiveCommand) currentCommand).totalCount;
                                // When the command is complete, progress is reported and the next
                                // command is chosen. The queue list for the command's type is
                                // looked up in its queues map, except for CommandType.None, which
                                // leaves list null.
                                if (currentCommand.isComplete()) {
                                    DeviceSession doneSession = value.session;
                                    Logger2 doneLogger = doneSession.logger;
                                    doneSession.command.getClass();
                                    doneLogger.getClass();
                                    DeviceSession progressSession = value.session;
                                    progressSession.getClass();
                                    progressSession.reportProgress(progressSession.progressState, progressSession.command,
                                            completed, total);
                                    value.session.command.getClass();
                                    ActiveCommand typed = (ActiveCommand) value.session.command;
                                    typed.commandType.toString();
                                    typed.logger.getClass();
                                    CommandType commandType = typed.commandType;
                                    LinkedList list;
                                    if (commandType != CommandType.None) {
                                        ActiveCommand lookup = (ActiveCommand) value.session.command;
                                        lookup.commandType.toString();
                                        lookup.logger.getClass();
                                        CommandType lookupType = lookup.commandType;
                                        list = (LinkedList) lookup.queues.get(lookupType);
                                        if (list != null) {
                                            value.session.getClass();
                                            list.size();
                                        }
                                    } else {
                                        list = null;
                                    }
                                    // The label is the type's ordinal plus 1 for the first seven
                                    // ordinals and 0 for any later one, which falls to default.
                                    // Label 1 rebuilds pending only when a list exists, and
                                    // otherwise sends status 3 to each listener's controller.
                                    // Labels 2 to 6 always rebuild pending, and label 7 rebuilds
                                    // it only when a list exists. Default keeps the current
                                    // pending queue.
                                    switch (CommandTypeMap.switchMap[commandType.ordinal()]) {
                                        case 1: {
                                            if (list == null) {
                                                for (NotifierEntry notifierEntry : (Collection<NotifierEntry>) value.session.notifier.listeners.values()) {
                                                    if (notifierEntry != null) {
                                                        notifierEntry.owner.controller.onStatus(3);
                                                    }
                                                }
                                                break;
                                            }
                                            DeviceSession queueSession = value.session;
                                            queueSession.pending = queueSession.buildQueue(commandType);
                                            break;
                                        }
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6: {
                                            DeviceSession queueSession = value.session;
                                            queueSession.pending = queueSession.buildQueue(commandType);
                                            break;
                                        }
                                        case 7:
                                            if (list != null) {
                                                DeviceSession queueSession = value.session;
                                                queueSession.pending = queueSession.buildQueue(commandType);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    DeviceSession nextSession = value.session;
                                    // The head of pending becomes the command. A non-null command
                                    // is announced to the notifier and started, and the link is
                                    // resumed either way.
                                    nextSession.command = (BleCommand) nextSession.pending.poll();
                                    DeviceSession startSession = value.session;
                                    BleCommand next = startSession.command;
                                    if (next != null) {
                                        FotaNotifier notifier = startSession.notifier;
                                        "Started: ".concat(next.getClass().getSimpleName());
                                        notifier.notifyStarted();
                                        DeviceSession runSession = value.session;
                                        Logger2 runLogger = runSession.logger;
                                        runSession.command.getClass();
                                        runLogger.getClass();
                                        ((ActiveCommand) value.session.command).start();
                                    } else {
                                        for (NotifierEntry notifierEntry : (Collection<NotifierEntry>) startSession.notifier.listeners.values()) {}
                                    }
                                    value.session.link.resume();
                                    continue;
                                }
                                // The command is not complete yet, so progress is reported and the
                                // next send depends on the queue and on flow control.
                                DeviceSession progressOwner = value.session;
                                progressOwner.reportProgress(progressOwner.progressState, progressOwner.command, completed,
                                        total);
                                DeviceSession waitSession = value.session;
                                boolean empty = ((ActiveCommand) waitSession.command).packetQueue.isEmpty();
                                Logger2 waitLogger = waitSession.logger;
                                // With no packets left to send, the old timer is cancelled and a
                                // new one runs DispatchTask job 0 after maxWait. That job releases
                                // the session unless the timer is cancelled before then.
                                if (empty) {
                                    waitLogger.getClass();
                                    waitSession.cancelTimer();
                                    (waitSession.timer = new Timer()).schedule(new DispatchTask(waitSession, 0),
                                            waitSession.maxWait);
                                    continue;
                                }
                                // Under flow control, the next packet goes out only once no
                                // packets are in flight. The session's watchdog thread, if any, is
                                // interrupted and dropped first so it cannot send as well. With
                                // packets still in flight, nothing is sent here.
                                if (waitSession.flowControl) {
                                    if (((ActiveCommand) waitSession.command).inFlight == 0) {
                                        PacketReceiverThread thread = waitSession.receiverThread;
                                        if (thread != null) {
                                            thread.interrupt();
                                            waitSession.receiverThread = null;
                                        }
                                        waitSession.command.getClass();
                                        waitLogger.getClass();
                                        ((ActiveCommand) waitSession.command).sendNext();
                                    }
                                    continue;
                                }
                                // Without flow control, each response whose type matches the
                                // command's expected type releases one more packet.
                                BleCommand pendingCommand = waitSession.command;
                                if (type == ((ActiveCommand) pendingCommand).expectedType) {
                                    pendingCommand.getClass();
                                    waitLogger.getClass();
                                    ((ActiveCommand) waitSession.command).sendNext();
                                }
                            }
                            ((GeneralHost) this.owner).parser.flush();
                        }
                    }
                }
                ((GeneralHost) this.owner).state.getClass();
                // Reached after interrupt() clears loopFlag and the loops unwind.
                return;
            }
        }
    }
}
