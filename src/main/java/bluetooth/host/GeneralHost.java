/*
 * Concrete host that picks a transport from DeviceLinkParams.mode, wraps it in a ConnectionSession
 * and drives that session by posting message codes: 1 from open, 2 from start and resume, 3 from
 * pause, 4 for each outgoing packet and 5 from close. write splits data into packets through the
 * parser and posts them in order. enqueue routes commands by priority into the SendQueue, whose
 * dispatch later calls write. An A2DP connection-state receiver is attached in the constructor and
 * on open and detached on close; receiverRegistered keeps it from being registered twice.
 */
package bluetooth.host;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Message;

import bluetooth2.BluetoothTransport;
import command.ActiveCommand;
import config.DeviceLinkParams;
import config.HostConfig;
import app.device.Helpers;
import app.device.PacketReceiverThread;
import events.SessionCallback;
import app.ble.gatt.GattController;
import logging.Logger2;
import packet.PacketQueue;
import app.bluetooth.TypedReceiver;
import session.ConnectionSession;
import types.HostMode;
import types.Priority;

import java.util.Objects;
import java.util.Timer;

public final class GeneralHost extends AbstractHost
{
    public final TypedReceiver receiver;
    /**
     * stopWorker interrupts this thread, waits up to one second for it and then clears the field.
     */
    public PacketReceiverThread worker;
    public ConnectionSession hostBridge;
    public HostCallback listener;
    private final Context hostContext;
    private boolean receiverRegistered;
    /** Reports a result or event code (2002: the link could not be opened ...) to the host's callbacks. */
    public final CodeSink eventBus = new CodeSink();
    /** The same sink, under the name the transports use for it. */
    public final CodeSink callback = eventBus;

    /** Hands codes to the callbacks registered with this host. */
    public final class CodeSink {
        public void dispatch(int code) {
            GeneralHost.this.lock.f(code);
        }

        public void onResult(int code) {
            GeneralHost.this.lock.f(code);
        }
    }

    public GeneralHost(Context context, DeviceLinkParams deviceLinkParams) {
        super(context);
        this.hostContext = context;

        // The session callback is given the very map object that register fills, so callbacks
        // added through register are the ones it works with.
        SessionCallback sessionCallback = new SessionCallback(this, 3);
        sessionCallback.registry = (java.util.Map) this.lock.d;

        this.receiver = new TypedReceiver(this, 2);

        this.config = deviceLinkParams;
        this.channelId = deviceLinkParams.channel;
        Logger2 log = this.state;
        HostMode sessionType = deviceLinkParams.mode;

        Objects.toString(sessionType);

        log.getClass();
        // Mode ordinal 0 selects BluetoothTransport and 1 selects GattController; any other mode
        // leaves codec null.
        switch (sessionType.ordinal()) {
            case 0:
                this.codec = new BluetoothTransport(context);
                break;
            case 1:
                this.codec = new GattController(context);
                break;
        }

        this.selectProfile();

        // Nothing has set hostBridge on a newly built host, so the session is created here from
        // the configured address, the chosen codec and the session callback.
        if (this.hostBridge == null) {

            this.hostBridge = new ConnectionSession(this.config.address, this.codec, sessionCallback);
        }

        IntentFilter intentFilter = Helpers.buildIntentFilter("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        // Listens for A2DP connection state changes; the registered receiver stays attached to
        // context until close.
        context.registerReceiver(this.receiver, intentFilter);
        // The flag lets open skip a second registration and tells close that there is a receiver
        // to unregister.
        this.receiverRegistered = true;
    }

    @Override
    public final void enqueue(AgpsManager command) {

        SendQueue sendQueue = this.transport;
        sendQueue.log.getClass();
        // Priority ordinal 0 goes to normalQueue, 1 to lowPriorityQueue and 2 to
        // highPriorityQueue; any other ordinal is not queued, but dispatch still runs.
        switch (((ActiveCommand)command).priority.ordinal()) {

            case 0:
                sendQueue.normalQueue.add(command);
                break;
            case 1:
                sendQueue.lowPriorityQueue.add(command);
                break;
            case 2:
                sendQueue.highPriorityQueue.add(command);
                break;
        }
        // Dispatching at once sends the command straight away when nothing is in flight; otherwise
        // it waits until the current command is cleared by a retry timer, stop, or a Priority.Low
        // send.
        sendQueue.dispatch();
    }

    @Override
    public final void start() {

        this.state.getClass();
        ConnectionSession session = this.hostBridge;
        session.logger.getClass();
        session.sendMessage(session.obtainMessage(2));
    }

    /** Lets the session send again after a pause (same message as start). */
    public final void resume() {
        ConnectionSession session = this.hostBridge;
        session.sendMessage(session.obtainMessage(2));
    }

    @Override
    public final boolean write(byte[] data) {

        // Connection is checked live on each write through isOpen, which also resets the session's
        // state when the link is down.
        if (!this.isOpen()) {

            this.state.error("GeneralHost", "bus is not opened");
            return false;
        }
        // parseTxData fills the parser's packets list that the loop below drains, tagged with
        // channelId; on false nothing is sent.
        if (!this.parser.parseTxData(data, this.channelId)) {

            this.state.error("GeneralHost", "failed in parseTxDataToPacket");
            return false;
        }

        Logger2 log = this.state;
        PacketQueue queue = this.parser;
        synchronized (queue.packets) {
            queue.packets.size();
        }
        log.getClass();
        // Drains packets front to back: each pass reads index 0, posts it to the session as
        // message 4, then removes it, so packets leave in order and the method returns true once
        // the list is empty. For example, data parsed into three packets gives three message-4
        // posts.
        while (true) {
            PacketQueue queue1 = this.parser;
            int packetCount;
            synchronized (queue1.packets) {
                packetCount = queue1.packets.size();
            }
            if (packetCount <= 0) {
                return true;
            }

            PacketQueue queue2 = this.parser;
            byte[] dequeuedData;
            synchronized (queue2.packets) {
                try {
                    dequeuedData = queue2.packets.get(0);
                } catch (Exception e) {
                    queue2.logger.error(PacketQueue.TAG, e.getMessage());
                    dequeuedData = null;
                }
            }

            ConnectionSession session = this.hostBridge;
            session.logger.getClass();

            Message message = new Message();
            message.what = 4;
            message.obj = dequeuedData;

            session.sendMessage(message);

            PacketQueue queue3 = this.parser;
            synchronized (queue3.packets) {
                try {
                    queue3.packets.remove(0);
                }
                catch (Exception e) {

                    queue3.logger.error(PacketQueue.TAG, e.getMessage());
                }
            }
        }
    }

    @Override
    public final void stop() {

        this.state.getClass();
        SendQueue sendQu = this.transport;
        sendQu.log.getClass();
        // Under the queue's lock, this cancels the retry timer of the command in flight, drops
        // that command and dispatches the next one; with nothing in flight nothing changes.
        synchronized (sendQu.lock) {
            if (sendQu.current != null) {
                Logger2 logger = sendQu.log;
                Priority priority = ((ActiveCommand) sendQu.current).priority;

                Objects.toString(priority);

                logger.getClass();
                sendQu.log.getClass();
                Timer timer = sendQu.timer;
                if (timer != null) {
                    timer.cancel();
                }
                sendQu.current = null;
                sendQu.dispatch();
            } else {
                sendQu.log.getClass();
            }
        }
    }

    @Override
    public final void pause() {

        this.state.getClass();
        ConnectionSession session = this.hostBridge;
        session.logger.getClass();
        session.sendEmptyMessage(3);
    }

    @Override
    public final boolean isOpen() {

        Logger2 log = this.state;
        ConnectionSession session = this.hostBridge;
        if (session == null) {
            log.getClass();
        }
        // Link state comes from the codec, not the session; whenever the codec is not connected,
        // the session's state object is reset during this check.
        boolean connected = this.codec.isConnected();
        if (!connected) {
            session.getState().reset();
            Objects.toString(session.config.mode);
            log.getClass();
        }
        return connected;
    }

    @Override
    public final boolean open() {

        Logger2 log = this.state;
        log.getClass();

        log.getClass();
        // The receiver is registered again only after close has unregistered it, because the
        // constructor already registered it once.
        if (!this.receiverRegistered) {
            this.hostContext.registerReceiver(this.receiver, Helpers.buildIntentFilter("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED"));
            this.receiverRegistered = true;
        }
        try {
            ConnectionSession session = this.hostBridge;
            HostConfig config = this.config;
            session.logger.getClass();
            // The session is given this host's current config just before message 1, so a config
            // changed since construction is the one used to open.
            session.config = config;
            session.sendEmptyMessage(1);
            return true;
        } catch (Exception e) {
            log.error("GeneralHost", e.getMessage());
            // Any exception while handing off to the session is reported as code 2002 through
            // lock, and open returns false.
            this.lock.f(2002);
            return false;
        }
    }

    @Override
    public final void close() {

        this.state.getClass();
        ConnectionSession session = this.hostBridge;
        session.logger.getClass();
        session.sendEmptyMessage(5);
        // Guarded by the flag because Android throws IllegalArgumentException when unregistering a
        // receiver that is not registered.
        if (this.receiverRegistered) {
            this.hostContext.unregisterReceiver(this.receiver);
            this.receiverRegistered = false;
        }
    }

    /** The A2DP link went down: the session is reset, so a later open starts afresh. */
    public final void onA2dpDisconnected() {
        ConnectionSession session = this.hostBridge;
        if (session != null) {
            session.request(22);
        }
    }

    public final void stopWorker() {
        try {
            PacketReceiverThread worker = this.worker;
            if (worker != null) {

                // The field is read again inside the lock in case another caller has already
                // cleared it; join waits at most 1000 ms.
                synchronized (worker) {
                    if (this.worker != null) {

                        this.state.getClass();
                        this.worker.interrupt();
                        this.worker.join(1000L);
                    }
                }
            }
        } catch (Exception e) {
            this.state.error("GeneralHost", e.getMessage());
        }
        // Cleared whether or not the interrupt and join succeeded.
        this.worker = null;
    }
}
