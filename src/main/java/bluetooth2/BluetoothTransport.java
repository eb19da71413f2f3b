/*
 * Connects to a Bluetooth host by address through the default adapter and runs a heartbeat timer
 * whose ReconnectTask polls the connection state. That task reads and writes this object's
 * adapter, failCount, heartbeatTimer and restartTimer, and the timer and counter updates here and
 * in the task hold lock. The adapter is assigned only in connect, and the poll returns at once
 * while it is null, so connect has to run before polling can do anything. Every instance shares
 * one ConnectionManager, created on first construction, which fans heartbeat results out to the
 * registered sessions.
 */
package bluetooth2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.device.Helpers;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Timer;

import config.HostConfig;
import logging.Logger2;
import transport.BleTransport;
import util.ByteUtils;

public final class BluetoothTransport extends BleTransport {
    public BluetoothAdapter adapter = null;
    public final ConnectionManager connectionManager;
    /**
     * Failure tally shared with ReconnectTask: polls that find no connection add one, and so does
     * a heartbeat restart while restartTimer is still pending. A mode-0 task sets it back to 0,
     * and at 80 the heartbeat stops and pending requests fail.
     */
    public int failCount;
    public Timer heartbeatTimer;
    /**
     * Monitor for the timer fields, failCount and outputStream, taken both here and in
     * ReconnectTask.
     */
    public final Object lock;
    public OutputStream outputStream = null;
    /**
     * One-shot daemon timer that ReconnectTask creates after it sees a connection; its task clears
     * failCount 6000 ms later.
     */
    public Timer restartTimer;

    public BluetoothTransport(Context context) {
        super(0);
        new Handler(Looper.getMainLooper());
        this.lock = new Object();
        this.failCount = 0;
        // The check and the creation happen under the static lock, so transports built on
        // different threads still end up with one shared manager.
        synchronized (ConnectionManager.instanceLock) {
            if (ConnectionManager.instance == null) {
                ConnectionManager.instance = new ConnectionManager();
            }
        }
        this.connectionManager = ConnectionManager.instance;
    }

    @Override
    public final int available() {
        throw null;
    }

    public final void connectDevice(BluetoothDevice device) {
        Logger2 logger2 = this.logger;
        device.getAddress();
        logger2.getClass();
        synchronized (this.lock) {
            // Throwing null raises a NullPointerException, which is reported by the generic Exception branch.
            try {
                throw ((IOException) null);
            } catch (IOException e) {
                this.logger.log("a", "IOException:" + e.getMessage());
            } catch (Exception e2) {
                this.logger.log("a", "Exception:" + e2.getMessage());
            }
        }
    }

    @Override
    public final synchronized int connect(HostConfig hostConfig) {
        Logger2 logger2 = this.logger;
        String address = hostConfig.address;
        logger2.getClass();
        Helpers.checkNull(hostConfig);
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // Stored before the enabled check, so a disabled adapter is still saved and the heartbeat
        // poll can find it once Bluetooth is turned on.
        this.adapter = defaultAdapter;
        // A missing adapter or a null address returns 2002. For example, a valid address with the
        // adapter switched off returns 2002 from the branch below, and a device that resolves
        // reaches connectDevice and returns 2004.
        if (defaultAdapter != null && hostConfig.address != null) {
            if (!defaultAdapter.isEnabled()) {
                this.logger.log("a", "mBluetoothAdapter is not enable.");
                return 2002;
            }
            BluetoothDevice remoteDevice = this.adapter.getRemoteDevice(hostConfig.address);
            if (remoteDevice == null) {
                this.logger.log("a", "Device not found.  Unable to connect.");
                return 2002;
            }
            connectDevice(remoteDevice);
            // connectDevice logs its own exceptions instead of throwing them, so 2004 comes back
            // whenever the device lookup succeeds.
            return 2004;
        }
        this.logger.log("a", "BluetoothAdapter not initialized or invalid parameter.");
        return 2002;
    }

    @Override
    public final synchronized int disconnect() {
        this.logger.getClass();
        synchronized (this.lock) {
        }
        throw null;
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    @Override
    public final void startHeartbeat() {
        this.logger.getClass();
        synchronized (this.lock) {
            Timer timer = this.heartbeatTimer;
            if (timer != null) {
                timer.cancel();
                this.heartbeatTimer = null;
            }
            // A pending restartTimer means a connection was seen less than 6 s ago, so restarting
            // now counts as one more failure.
            if (this.restartTimer != null) {
                this.logger.getClass();
                this.failCount++;
            }
            // At 79 failures the sessions' channels are checked and a poll is scheduled to start
            // after 3000 ms and repeat every 3000 ms. At 80 or more no timer is created and
            // waiting sessions are failed.
            if (this.failCount < 80) {
                this.connectionManager.checkAll();
                Timer timer2 = new Timer();
                this.heartbeatTimer = timer2;
                timer2.schedule(new ReconnectTask(this, 1), 3000L, 3000L);
            } else {
                this.connectionManager.failPendingRequests();
            }
        }
    }

    @Override
    public final void stopHeartbeat() {
        this.logger.getClass();
        synchronized (this.lock) {
            Timer timer = this.heartbeatTimer;
            if (timer != null) {
                timer.cancel();
                this.heartbeatTimer = null;
            }
        }
    }

    @Override
    public final synchronized int write(byte[] bArr) {
        Logger2 logger2 = this.logger;
        ByteUtils.toHexString(bArr);
        logger2.getClass();
        synchronized (this.lock) {
            try {
                this.outputStream.write(bArr);
            } catch (Exception e) {
                this.logger.log("a", "IOException" + e.getMessage());
                disconnect();
                throw null;
            }
        }
        return 0;
    }
}
