/*
 * Reads bytes from a connected Bluetooth socket on its own thread and hands each chunk to a
 * listener until the stream ends, a read fails or running is cleared. When reading stops, it
 * checks the listener's owning ConnectionManager and, if the device is still listed there as
 * connected, reports a connection result for it.
 */
package app.bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import util.BluetoothUtils;
import app.bluetooth.ConnectionManager;
import spp.Callback2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class SppReceiveThread extends Thread {

    /**
     * Cleared by another thread to stop the loop; the flag is only checked between reads, so a
     * read blocked waiting for data ends the loop only once it returns or the socket is closed.
     */
    public volatile boolean running;
    public final BluetoothDevice device;
    public final BluetoothSocket socket;
    public final int bufferSize;
    public final Callback2 listener;

    public SppReceiveThread(BluetoothDevice device, BluetoothSocket socket, Callback2 listener) {
        super("ReceiveSppDataThread : " + device);
        this.device = device;
        this.socket = socket;
        // Each callback therefore carries at most 4096 bytes; a larger burst arrives as several
        // onDataReceived calls.
        this.bufferSize = 4096;
        this.listener = listener;
    }

    @Override
    public final void run() {
        super.run();
        running = true;
        if (listener != null) {
            long id = getId();
        }
        if (device != null) {
            byte[] buffer = new byte[bufferSize];
            InputStream inputStream = null;
            if (socket != null) {
                try {
                    inputStream = socket.getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Objects.toString(socket);
            Objects.toString(inputStream);
            while (running && inputStream != null) {
                int len = 0;
                try {
                    len = inputStream.read(buffer);
                    // A negative count means end of stream, for example after the remote side
                    // closes.
                    if (len < 0) {
                        break;
                    }
                    // Nothing available yet; wait briefly before reading again.
                    if (len == 0) {
                        Thread.sleep(30);
                        continue;
                    }
                    // Copies exactly len bytes so the listener keeps data that the next read into
                    // buffer would overwrite; for len 20 it gets a 20-byte array.
                    byte[] data = new byte[len];
                    System.arraycopy(buffer, 0, data, 0, len);
                    if (listener != null) {
                        long id = getId();
                        listener.onDataReceived(device, data);
                    }
                } catch (Exception e) {
                    e.toString();
                    e.printStackTrace();
                    break;
                }
            }
        }
        running = false;
        if (listener != null) {
            long id = getId();
            Callback2 callback = listener;
            BluetoothDevice device = this.device;
            // listener.owner must be a ConnectionManager, otherwise this cast throws.
            ConnectionManager connectionManager = (ConnectionManager) callback.owner;
            BluetoothUtils.describeDevice(device);
            boolean connected = connectionManager.connectedDevices.contains(device);
            if (connected) {
                connectionManager.onConnectionResult(device, 0);
            }
        }
    }
}
