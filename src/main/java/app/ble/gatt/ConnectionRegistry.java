/*
 * Fans connection events out to every session in the map of session holders, keyed by string. A
 * single shared instance is created lazily under the static lock. Each broadcast method walks the
 * map while holding this registry's own monitor, so broadcasts on the same registry do not
 * interleave. Depending on the event, a session is sent a numbered message or a request code, or
 * its host's event bus dispatches a status code. The services-found path also caps the host's
 * channelId from the MTU and starts a ServiceDiscoveryThread on the session's GattController.
 */
package app.ble.gatt;

import events.SessionCallback;
import bluetooth.host.AbstractHost;
import bluetooth.host.GeneralHost;
import session.ConnectionSession;
import session.SessionHolder;

import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionRegistry {
    public static ConnectionRegistry instance;
    /**
     * With an empty map every broadcast method does nothing.
     */
    public final ConcurrentHashMap<String, SessionHolder> sessions;
    public static final Object lock = new Object();

    public ConnectionRegistry() {
        sessions = new ConcurrentHashMap<>();
    }

    /**
     * The null check and the creation both happen under the static lock, so concurrent first
     * callers get the same instance.
     */
    static ConnectionRegistry getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new ConnectionRegistry();
            }
        }
        return instance;
    }

    public void notifyConnected() {
        synchronized (this) {
            for (ConcurrentHashMap.Entry<String, SessionHolder> entry : sessions.entrySet()) {
                SessionHolder holder = entry.getValue();
                ConnectionSession session = holder.session;
                session.send(session.obtainMessage(12));
            }
        }
    }

    public void onServicesFound(int mtu) {
        synchronized (this) {
            for (ConcurrentHashMap.Entry<String, SessionHolder> entry : sessions.entrySet()) {
                SessionHolder holder = entry.getValue();
                ConnectionSession session = holder.session;

                SessionCallback callback = session.callback;
                // For example, mtu 185 gives 182, which replaces channelId only when channelId is
                // larger, so this path only ever lowers the value.
                int newMtu = mtu - 3;
                // Throws ClassCastException if the session's host is some other AbstractHost type,
                // which ends the loop for the remaining sessions.
                AbstractHost host = (GeneralHost) callback.host;
                if (newMtu < host.channelId) {
                    host.channelId = newMtu;
                }

                GattController controller = (GattController) session.controller;
                // Takes the controller's own monitor, the same one GattController.write holds, so
                // starting discovery does not overlap a write's locked section.
                synchronized (controller) {
                    new ServiceDiscoveryThread(controller, controller.gatt.getServices()).start();
                }
            }
        }
    }

    public void notifyStatus(int code) {
        synchronized (this) {
            for (ConcurrentHashMap.Entry<String, SessionHolder> entry : sessions.entrySet()) {
                SessionHolder holder = entry.getValue();
                ConnectionSession session = holder.session;

                // Only sessions whose state is named CheckReadyState get message 0, but every
                // session's host still dispatches the code below.
                if(session.currentState().name().equals("CheckReadyState")) {
                    session.send(session.obtainMessage(0));
                }

                SessionCallback callback = session.callback;
                GeneralHost host = (GeneralHost) callback.host;
                host.eventBus.dispatch(code);
            }
        }
    }

    public void resetSessions() {
        synchronized (this) {
            for (ConcurrentHashMap.Entry<String, SessionHolder> entry : sessions.entrySet()) {
                SessionHolder holder = entry.getValue();
                ConnectionSession session = holder.session;
                session.send(session.obtainMessage(22));
            }
        }
    }

    public void notifyError() {
        synchronized (this) {
            for (ConcurrentHashMap.Entry<String, SessionHolder> entry : sessions.entrySet()) {
                SessionHolder holder = entry.getValue();
                ConnectionSession session = holder.session;

                SessionCallback ctx = session.callback;
                GeneralHost host = (GeneralHost) ctx.host;

                // The same fixed code goes to every session's host, whatever the session's state.
                host.eventBus.dispatch(3020);
            }
        }
    }

    public void notifyReadDone() {
        synchronized (this) {
            for (ConcurrentHashMap.Entry<String, SessionHolder> entry : sessions.entrySet()) {
                SessionHolder holder = entry.getValue();
                ConnectionSession session = holder.session;
                // Unlike the other broadcasts, this calls request(32) instead of sending an
                // obtained message.
                session.request(32);
            }
        }
    }
}
