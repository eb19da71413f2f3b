package events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import bluetooth.host.HostCallback;
import session.ConnectionSession;

/**
 * What a connection session tells its host: the link is connected, ready, started, lost, failed,
 * and the data that came in. host is the host the session serves (kind 3: a GeneralHost); the host's
 * callbacks registered here hear the events.
 */
public final class SessionCallback {
    public final Object host;
    public final int kind;
    public final List<HostCallback> listeners = new CopyOnWriteArrayList<>();
    public final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    public ConnectionSession session;
    /** The host's own registry of callbacks by device address, when the host shares it. */
    public Map<?, ?> registry;

    /** Hears the bytes the link received. */
    public interface DataListener {
        void onData(byte[] data);
    }

    public SessionCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public void onConnect() {
        for (HostCallback l : targets()) {
            l.onConnect();
        }
    }

    public void onReady() {
        for (HostCallback l : targets()) {
            l.onReady();
        }
    }

    public void onStart() {
        for (HostCallback l : targets()) {
            l.onStart();
        }
    }

    public void onDisconnect() {
        for (HostCallback l : targets()) {
            l.onDisconnect();
        }
    }

    public void onError(int code) {
        for (HostCallback l : targets()) {
            l.onError(code);
        }
    }

    /** The callbacks to tell: those added here and those registered with the host. */
    private List<HostCallback> targets() {
        List<HostCallback> out = new ArrayList<>(listeners);
        Map<?, ?> r = registry;
        if (r != null) {
            for (Object v : r.values()) {
                if (v instanceof HostCallback && !out.contains(v)) {
                    out.add((HostCallback) v);
                }
            }
        }
        return out;
    }

    public void onData(byte[] data) {
        for (DataListener l : dataListeners) {
            l.onData(data);
        }
    }

    /** Checks the session's link: a session whose link is gone returns to its idle state. */
    public void check() {
        ConnectionSession s = session;
        if (s != null && s.controller != null && !s.controller.isConnected() && s.getCurrentState().index != 0) {
            s.transitionTo(s.getState(0));
            onDisconnect();
        }
    }
}
