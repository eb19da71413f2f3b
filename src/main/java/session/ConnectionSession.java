package session;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import config.HostConfig;
import events.SessionCallback;
import logging.Logger2;
import transport.BleTransport;

/**
 * The connection of one host to one watch, as a state machine driven by messages on the main
 * looper. States: 0 IdleState (no link), 1 CheckReadyState (linked, waiting for the watch to be
 * ready), 2 ConnectedState (ready: packets may be sent), 3 PausedState (ready, sending held).
 * Messages: 1 open the link (config), 2 start, 3 pause, 4 send one packet (obj), 5 close the link,
 * 12 the link is up, 0 the watch answered while checking readiness, 22 reset to idle, 32 a read
 * finished. Each change is told to the callback.
 */
public class ConnectionSession extends Handler {

    /** One state of the session. */
    public static final class State {
        public final int index;
        private final String name;
        private final ConnectionSession owner;

        State(ConnectionSession owner, int index, String name) {
            this.owner = owner;
            this.index = index;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String name() {
            return name;
        }

        /** Returns the session to its idle state. */
        public void reset() {
            owner.transitionTo(owner.getState(0));
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Takes the bytes the link received. */
    public interface Reader {
        void onValue(byte[] value);
    }

    public final Logger2 logger = Logger2.INSTANCE;
    public final String address;
    public final BleTransport controller;
    public final SessionCallback callback;
    /** The same callback, under the name the transports use for it. */
    public final SessionCallback channel;
    public HostConfig config;
    public Reader reader;
    private final State[] states;
    private volatile State current;

    public ConnectionSession(String address, BleTransport controller, SessionCallback callback) {
        super(Looper.getMainLooper());
        this.address = address;
        this.controller = controller;
        this.callback = callback;
        this.channel = callback;
        this.states = new State[]{
                new State(this, 0, "IdleState"),
                new State(this, 1, "CheckReadyState"),
                new State(this, 2, "ConnectedState"),
                new State(this, 3, "PausedState"),
        };
        this.current = states[0];
        if (callback != null) {
            callback.session = this;
        }
        this.reader = new Reader() {
            @Override
            public void onValue(byte[] value) {
                if (ConnectionSession.this.callback != null) {
                    ConnectionSession.this.callback.onData(value);
                }
            }
        };
    }

    public State getState(int index) {
        return states[index];
    }

    /** The current state. */
    public State getState() {
        return current;
    }

    public State getCurrentState() {
        return current;
    }

    public State currentState() {
        return current;
    }

    public void transitionTo(State state) {
        if (state != null && state != current) {
            logger.log("ConnectionSession", address + ": " + current + " -> " + state);
            current = state;
        }
    }

    public boolean send(Message message) {
        return sendMessage(message);
    }

    public boolean request(int what) {
        return sendEmptyMessage(what);
    }

    @Override
    public void handleMessage(Message msg) {
        SessionCallback cb = callback;
        switch (msg.what) {
            case 1: {
                HostConfig cfg = config;
                int result = controller == null || cfg == null ? 2002 : controller.connect(cfg);
                if (result == 2002 && cb != null) {
                    cb.onError(2002);
                }
                break;
            }
            case 12:
                transitionTo(states[1]);
                if (cb != null) {
                    cb.onConnect();
                }
                break;
            case 0:
                if (current == states[1]) {
                    transitionTo(states[2]);
                    if (cb != null) {
                        cb.onReady();
                    }
                }
                break;
            case 2:
                if (current == states[2] || current == states[3]) {
                    transitionTo(states[2]);
                    if (cb != null) {
                        cb.onStart();
                    }
                }
                break;
            case 3:
                if (current == states[2]) {
                    transitionTo(states[3]);
                }
                break;
            case 4:
                if (msg.obj instanceof byte[] && controller != null && current != states[0]) {
                    if (controller.write((byte[]) msg.obj) < 0 && cb != null) {
                        cb.onError(3020);
                    }
                }
                break;
            case 5:
                if (controller != null) {
                    controller.disconnect();
                }
                transitionTo(states[0]);
                if (cb != null) {
                    cb.onDisconnect();
                }
                break;
            case 22:
                transitionTo(states[0]);
                break;
            case 32:
                logger.log("ConnectionSession", address + ": read done");
                break;
            default:
                break;
        }
    }
}
