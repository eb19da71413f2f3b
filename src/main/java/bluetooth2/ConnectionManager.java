/*
 * Keeps the registered connection sessions in a concurrent map and runs batch actions over them
 * for the Bluetooth heartbeat. BluetoothTransport creates it once as a shared singleton. Both
 * loops hold this object's monitor, and ReconnectTask takes the same monitor when it moves
 * sessions to state 1, so these passes never interleave with one another.
 */
package bluetooth2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import bluetooth.host.GeneralHost;

import session.ConnectionSession;
import session.SessionHolder;

public final class ConnectionManager {
    /**
     * Static monitor that BluetoothTransport's constructor holds while it checks and creates the
     * instance.
     */
    public static final Object instanceLock = new Object();
    public static ConnectionManager instance = null;
    /**
     * Values are SessionHolder objects; no code here reads the keys.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    // Sends sessions still in CheckReadyState back to state 0 and reports result 2002 to every host.
    public final void failPendingRequests() {
        synchronized (this) {
            ConcurrentHashMap concurrentHashMap = this.entries;
            for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                SessionHolder holder = (SessionHolder) entry.getValue();
                ConnectionSession connectionSession = holder.session;
                connectionSession.logger.getClass();
                if (connectionSession.getCurrentState().getName().equals("CheckReadyState")) {
                    connectionSession.transitionTo(connectionSession.getState(0));
                }
                ((GeneralHost) holder.session.channel.host).callback.onResult(2002);
            }
        }
    }

    /**
     * Runs check on the channel of each registered session. startHeartbeat calls it just before
     * each new heartbeat timer starts.
     */
    public final void checkAll() {
        synchronized (this) {
            ConcurrentHashMap concurrentHashMap = this.entries;
            for (Map.Entry entry : (Set<Map.Entry>) concurrentHashMap.entrySet()) {
                ConnectionSession connectionSession = ((SessionHolder) entry.getValue()).session;
                connectionSession.logger.getClass();
                connectionSession.channel.check();
            }
        }
    }
}
