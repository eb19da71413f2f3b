/*
 * Starts a sleep-data read. startRead resets the received count, progress and packet list, and
 * keeps the client, address and write callback for later use. It also records the one-day flag and
 * the day count from ReadSleepSetting, then sends a two-byte request.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.data.ISleepDataListener;
import com.evmero.protocol.model.settings.ReadSleepSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;

public final class SleepDataReader extends com.evmero.protocol.a_2 {
    /** 手表保存的睡眠数据天数 */
    public static int watchDataDays = 3;
    /**
     * Reset to zero at the start of every read.
     */
    public int receivedCount;
    public float progress;
    public ISleepDataListener sleepDataListener;
    public BluetoothClient bluetoothClient;
    public String deviceAddress;
    public BleWriteResponse writeResponse;
    public final ArrayList sleepPackets = new ArrayList();
    public boolean oneDayOnly = false;
    public boolean finished = false;

    public final void startRead(BluetoothClient mClient, String mac, BleWriteResponse response, ReadSleepSetting setting) {
        this.receivedCount = 0;
        ArrayList arrayList = this.sleepPackets;
        // Clearing the list keeps packets from an earlier read out of the new one.
        if (!arrayList.isEmpty()) {
            arrayList.clear();
        }
        this.bluetoothClient = mClient;
        this.deviceAddress = mac;
        this.progress = 0.0f;
        this.writeResponse = response;
        this.oneDayOnly = setting.isReadOneDay();
        // This field is static, so setting it changes the value every instance sees.
        watchDataDays = setting.getWatchDataDay();
        // The day from the setting is narrowed to short, which wraps values above 32767, before
        // VpBleByteUtil.loUint16 turns it into the frame's second byte.
        super.send(new byte[]{(byte) -32, VpBleByteUtil.loUint16((short) setting.getDayInt())}, mClient, mac, response);
    }
}
