/*
 * Runs one blocking connection attempt for one device. It opens an RFCOMM socket to the manager's
 * configured UUID, and on failure closes that socket and reports state 0. On success it records
 * the device, stores the socket and starts an SppReceiveThread, then reports state 2. Each exit
 * path clears the manager's connectThread so that canConnect allows a new attempt.
 */
package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.bluetooth2.SppReceiveThread;

import util.BluetoothUtils;

public final class ConnectionThread extends Thread {
    public final ConnectionManager helper;

    public final BluetoothDevice device;

    public ConnectionThread(ConnectionManager manager, BluetoothDevice bd) {
        super("ConnectionThread");
        this.helper = manager;
        this.device = bd;
    }

    @Override
    public final synchronized void run() {

        BluetoothUtils.describe(this.device);
        Objects.toString(this.helper.uuidProvider.uuid);
        BluetoothDevice device = this.device;
        // Stays 0 unless connect() returns; 0 is the failure state passed to onConnectionResult.
        int connectionResult = 0;
        if (device != null) {
            // The UUID check only feeds a discarded string; the connection is tried either way.
            if (!BluetoothUtils.hasServiceUuid(device, this.helper.uuidProvider.uuid)) {
                Objects.toString(this.helper.uuidProvider.uuid);
            }


            BluetoothSocket socket = null;
            try {
                socket = device.createRfcommSocketToServiceRecord(this.helper.uuidProvider.uuid);
                // Blocks until the link is up or throws, which is why this runs on its own thread.
                socket.connect();

                connectionResult = 2;
            } catch (Exception ex) {

                ex.printStackTrace();

                ex.getMessage();

                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception closeEx) {
                        closeEx.printStackTrace();
                    }
                }
            }


            if (2 != connectionResult) {
                BluetoothUtils.describe(device);
                this.helper.onConnectionResult(device, connectionResult);

                this.helper.connectThread = null;

                return;
            }


            BluetoothUtils.describe(device);


            // The first successful device becomes lastDevice only if none is set yet.
            if (this.helper.lastDevice == null) {
                this.helper.setLastDevice(device);
            }
            // If the device is already connected, the new socket is closed and the existing socket
            // and reader are kept; state 2 is still reported.
            if (!this.helper.connectedDevices.contains(device)) {
                this.helper.connectedDevices.add(device);

                this.helper.sockets.put(device.getAddress(), socket);


                ConnectionManager manager = this.helper;
                BluetoothDevice dev = device;


                Objects.toString(socket);
                SppReceiveThread srt = new SppReceiveThread(dev, socket, manager.callbackHandler);

                ExecutorService es = manager.executor;
                // With a shut-down executor no reader starts and tasks gets no entry, yet the
                // device and socket stay registered.
                if (!es.isShutdown()) {
                    es.submit(srt);
                    manager.tasks.put(dev.getAddress(), srt);
                }

            } else {
                try {
                    socket.close();
                } catch (Exception closeEx) {
                    closeEx.printStackTrace();
                }
            }


            this.helper.onConnectionResult(device, 2);
        }

        this.helper.connectThread = null;
    }
}
