/*
 * Writes a list of WorldClock entries to one device, one after another. run adds each entry
 * through WorldClockCommand.addClock when mode is 0, and deletes each through deleteClock for any
 * other mode. It pauses 30 ms after each write and blocks the thread running it, so five clocks
 * take at least 150 ms.
 */
package app.ble.command;

import android.os.SystemClock;

import kotlin.collections.CollectionsKt;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.model.datas.WorldClock;

import java.util.List;

/**
 * 世界时钟BLE写入任务。
 */
public final class WorldClockWriteTask implements Runnable {
    public final int mode;

    public final WorldClockCommand writer;

    /**
     * Each element must be a WorldClock; run casts it, and any other type throws
     * ClassCastException.
     */
    public final List clocks;

    public final BluetoothClient client;

    public final String mac;

    public final BleWriteResponse response;

    /**
     * marker becomes writer, payload becomes clocks, and marker2 becomes the response shared by
     * every write.
     */
    public WorldClockWriteTask(WorldClockCommand marker, List payload, BluetoothClient bluetoothClient, String mac, BleWriteResponse marker2, int mode) {
        super();
        this.mode = mode;
        this.writer = marker;
        this.clocks = payload;
        this.client = bluetoothClient;
        this.mac = mac;
        this.response = marker2;
    }

    @Override
    public final void run() {


        switch (mode) {
            case 0:
                int index = 0;

                for (Object t : (Iterable) clocks) {
                    final int i2 = index + 1;
                    // The index only turns negative if the count passes Integer.MAX_VALUE, and
                    // throwIndexOverflow then throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    writer.addClock((WorldClock) t, client, mac, response);
                    // SystemClock.sleep does not end early on interrupt, so each pause lasts the
                    // full 30 ms.
                    SystemClock.sleep(30L);
                    index = i2;
                }
                break;
            default:
                int index2 = 0;

                for (Object t : (Iterable) clocks) {
                    final int i4 = index2 + 1;
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    writer.deleteClock((WorldClock) t, client, mac, response);
                    SystemClock.sleep(30L);
                    index2 = i4;
                }
                break;
        }
    }


}
