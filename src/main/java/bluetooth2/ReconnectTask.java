/*
 * Timer task behind the Bluetooth transport's heartbeat and restart timers. In poll mode, started
 * every 3 s by startHeartbeat, it does nothing while the adapter is missing or off. It gives up at
 * 80 failures. When the profile reports connected it stops the heartbeat, moves every session to
 * state 1 and arms a 6 s restart timer that resets the failure count. Any other result adds one
 * failure.
 */
package bluetooth2;

import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;

import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;


import session.ConnectionSession;
import session.SessionHolder;

// Mode 0 clears the restart timer and the failure count; any other mode polls the Bluetooth connection.
public final class ReconnectTask extends TimerTask {
    /**
     * Selects the branch in run: 0 for the restart reset, and 1 as passed by startHeartbeat for
     * polling.
     */
    public final int mode;
    public final BluetoothTransport owner;

    public ReconnectTask(BluetoothTransport bluetoothTransport, int i) {
        this.mode = i;
        this.owner = bluetoothTransport;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BluetoothTransport bluetoothTransport = this.owner;
                synchronized (bluetoothTransport.lock) {
                    bluetoothTransport.failCount = 0;
                    if (bluetoothTransport.restartTimer != null) {
                        bluetoothTransport.restartTimer.cancel();
                        bluetoothTransport.restartTimer = null;
                    }
                }
                return;
            default:
                BluetoothTransport bluetoothTransport2 = this.owner;
                BluetoothAdapter bluetoothAdapter = bluetoothTransport2.adapter;
                // Nothing is counted while the adapter is missing or disabled, so failCount does
                // not grow while Bluetooth is off.
                if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                    bluetoothTransport2.logger.getClass();
                    bluetoothTransport2.logger.getClass();
                    // Same limit as startHeartbeat's. Counting only polls, 80 failures at one poll
                    // every 3 s is about 240 s without a connection.
                    if (bluetoothTransport2.failCount >= 80) {
                        bluetoothTransport2.logger.getClass();
                        bluetoothTransport2.stopHeartbeat();
                        bluetoothTransport2.connectionManager.failPendingRequests();
                        return;
                    }
                    bluetoothTransport2.logger.getClass();
                    // profile 2 is A2DP, state 2 is STATE_CONNECTED
                    int profileConnectionState = bluetoothTransport2.adapter.getProfileConnectionState(2);
                    bluetoothTransport2.logger.getClass();
                    if (profileConnectionState == 2) {
                        bluetoothTransport2.stopHeartbeat();
                        // Cancelling a Timer does not stop a task that is already running, so this
                        // run goes on and waits one second before it changes session states.
                        SystemClock.sleep(1000);
                        ConnectionManager connectionManager = bluetoothTransport2.connectionManager;
                        synchronized (connectionManager) {
                            for (Map.Entry entry : (Set<Map.Entry>) connectionManager.entries.entrySet()) {
                                ConnectionSession connectionSession = ((SessionHolder) entry.getValue()).session;
                                connectionSession.logger.getClass();
                                // Each session moves to state 1 while the manager's monitor is
                                // held, the same monitor checkAll and failPendingRequests use.
                                connectionSession.transitionTo(connectionSession.getState(1));
                            }
                        }
                        bluetoothTransport2.logger.getClass();
                        synchronized (bluetoothTransport2.lock) {
                            // An older restart timer is cancelled first, so only the 6 s window
                            // from the latest connection can reset failCount.
                            Timer timer = bluetoothTransport2.restartTimer;
                            if (timer != null) {
                                timer.cancel();
                                bluetoothTransport2.restartTimer = null;
                            }
                        }
                        bluetoothTransport2.logger.getClass();
                        synchronized (bluetoothTransport2.lock) {
                            // A daemon timer does not keep the JVM alive. Its single run after
                            // 6000 ms uses mode 0 to clear failCount, and a startHeartbeat call
                            // before then counts as one failure.
                            bluetoothTransport2.restartTimer = new Timer(true);
                            bluetoothTransport2.restartTimer.schedule(new ReconnectTask(bluetoothTransport2, 0), 6000L);
                        }
                        return;
                    }
                    synchronized (bluetoothTransport2.lock) {
                        // One more failure; the next poll follows 3 s later on the still-running
                        // heartbeat timer.
                        bluetoothTransport2.failCount++;
                    }
                    return;
                }
                return;
        }
    }
}
