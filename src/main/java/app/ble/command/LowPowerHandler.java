/*
 * Sends low-power write and query commands and turns the device's reply into LowPowerData for a
 * listener. The three final byte fields fix the first bytes after the leading 3: a write starts 3,
 * 2, 1 and is followed by six setting values, and a query is 3, 2, 2 with the rest zero. Replies
 * arrive through a(byte[], IListener), which replaces the stored listener with the one passed,
 * even null, before handler reads bytes 2 to 9.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ILowPowerListener;
import com.evmero.protocol.model.datas.LowPowerData;
import com.evmero.protocol.model.settings.LowPowerSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public final class LowPowerHandler extends com.evmero.protocol.a_2 {
    /**
     * Sent as byte 1 of both commands this class builds. Byte 2 then holds cmdSetFlag or
     * cmdQueryFlag.
     */
    public final byte cmdPrefix;

    public final byte cmdSetFlag;
    public final byte cmdQueryFlag;

    public ILowPowerListener lowPowerListener;

    public LowPowerHandler() {
        cmdPrefix = 2;
        cmdSetFlag = 1;
        cmdQueryFlag = 2;
    }

    @Override
    public void a(BluetoothClient client, String mac, BleWriteResponse response, LowPowerSetting setting) {
        super.a(client, mac, response, setting);
        byte[] command = null;
        int oprateType = setting.getOprateType();
        // oprateType 1 builds a write command and 2 builds a query. Any other value leaves command
        // null, and that null is still handed to send.
        if (oprateType != 1) {
            if (oprateType == 2) {
                command = new byte[20];
                command[0] = 3;
                command[1] = this.cmdPrefix;

                command[2] = this.cmdQueryFlag;
            }
        } else {
            command = new byte[20];
            command[0] = 3;
            command[1] = this.cmdPrefix;
            command[2] = this.cmdSetFlag;
            // Each setting is narrowed to a short and then to one byte by loUint16. Bytes 3 to 8
            // take, in order, the result state, notify, trunwrister, normallight, shockdelay and
            // shocktime values.
            command[3] = VpBleByteUtil.loUint16((short) setting.getResultState());
            command[4] = VpBleByteUtil.loUint16((short) setting.getNotifyInt());
            command[5] = VpBleByteUtil.loUint16((short) setting.getTrunwristerInt());
            command[6] = VpBleByteUtil.loUint16((short) setting.getNormallightInt());
            command[7] = VpBleByteUtil.loUint16((short) setting.getShockdelayInt());
            command[8] = VpBleByteUtil.loUint16((short) setting.getShocktimeInt());
        }
        super.send(command, client, mac, response);
    }

    @Override
    public void a(byte[] data, IListener listener) {
        // The cast throws ClassCastException for a listener of another type. A null listener is
        // stored as is, and handler then skips the callback.
        this.lowPowerListener = (ILowPowerListener) listener;
        handler(data);
    }

    @Override
    public void handler(byte[] data) {
        // Indexes 2 to 9 are read with no length check, so the reply must cover at least those
        // positions.
        int[] values = VpBleByteUtil.byte2HexToIntArr(data);
        int bit = values[2];
        int powerSetting = values[3];
        int activeRemindTime = values[4];
        int screenRemindTime = values[5];
        int screenTiming = values[6];
        int shockStrength = values[7];
        int shockCount = values[8];
        int timeInterval = values[9];

        // The constructor takes byte 3 (powerSetting) before byte 2 (bit), so the argument order
        // differs from the byte order.
        LowPowerData lowPowerData = new LowPowerData(powerSetting, bit, activeRemindTime, screenRemindTime, screenTiming, shockStrength, shockCount, timeInterval);
        if (this.lowPowerListener != null)
            this.lowPowerListener.onLowpowerDataDataChange(lowPowerData);
    }
}
