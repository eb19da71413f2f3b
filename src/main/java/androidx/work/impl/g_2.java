package androidx.work.impl;

import app.ble.command.WeatherPacketSender;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

import java.util.List;

/**
 * The thread body of WeatherPacketSender.sendWeatherData (a minified lambda filed under this
 * name): writes the weather frames to the watch one after another, with a short pause between
 * them so the watch can take each, and stops when the sender is stopped.
 */
public final class g_2 implements Runnable {

    /** Pause between two frames, in milliseconds. */
    private static final long FRAME_GAP_MS = 20L;

    private final WeatherPacketSender sender;
    private final List<byte[]> packets;
    private final BluetoothClient client;
    private final String address;
    private final BleWriteResponse writeResponse;

    public g_2(WeatherPacketSender sender, List<byte[]> packets, BluetoothClient client, String address,
               BleWriteResponse writeResponse) {
        this.sender = sender;
        this.packets = packets;
        this.client = client;
        this.address = address;
        this.writeResponse = writeResponse;
    }

    @Override
    public void run() {
        for (byte[] packet : packets) {
            if (sender.stopped) {
                return;
            }
            sender.send(packet, client, address, writeResponse);
            try {
                Thread.sleep(FRAME_GAP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
