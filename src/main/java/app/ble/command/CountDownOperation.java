/*
 * Sets and queries a countdown timer on the device and turns its 20-byte replies into
 * CountDownData. Both send methods build their packet with buildCountDownCommand; they differ only
 * in the type byte and in whether a setting is given.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICountDownListener;
import com.evmero.protocol.model.datas.CountDownData;
import com.evmero.protocol.model.enums.ECountDownStatus;
import com.evmero.protocol.model.settings.CountDownSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public final class CountDownOperation extends BaseProtocolHandler {

    /**
     * Type byte for setting a countdown; readCommand (2) is the query type.
     */
    public final byte setCommand = 1;
    public ICountDownListener countDownListener;
    public final byte readCommand = 2;

    @Override
    public final void sendCountDown(BluetoothClient client, String mac, BleWriteResponse response, CountDownSetting setting) {
        super.sendCountDown(client, mac, response, setting);
        byte[] command = buildCountDownCommand(setting, setCommand);
        super.send(command, client, mac, response);
    }

    @Override
    public final void dispatchResponse(byte[] response, IListener listener) {
        countDownListener = (ICountDownListener) listener;
        CountDownData countDownData = new CountDownData();
        // Replies shorter than 20 bytes still reach the listener, as a CountDownData with default
        // values. Byte 2 equal to 0 reports failure without parsing anything else.
        if (response.length >= 20) {
            if (response[2] == 0) {
                countDownData.setOprateSuccess(false);
            } else {
                countDownData.setOprateSuccess(true);
                byte status = response[1];
                ECountDownStatus countDownStatus;
                // Byte 1 values 1 to 4 map to setting, read, counting and ended; any other value
                // counts as read.
                if (status == 1) {
                    countDownStatus = ECountDownStatus.COUNT_SETTING;
                } else if (status == 2) {
                    countDownStatus = ECountDownStatus.COUNT_READ;
                } else if (status == 3) {
                    countDownStatus = ECountDownStatus.COUNT_ING;
                } else if (status == 4) {
                    countDownStatus = ECountDownStatus.COUNT_END;
                } else {
                    countDownStatus = ECountDownStatus.COUNT_READ;
                }
                countDownData.setStatus(countDownStatus);
                countDownData.setCountDownID(VpBleByteUtil.byte2HexToIntArr(response)[3]);
                String[] hexStrings = VpBleByteUtil.byte2HexToStrArr(response);
                // Each seconds field spans three bytes with the lowest first, so joining the hex
                // strings in reverse gives the value. For example, "00", "00", "3C" at 6, 5, 4
                // give "00003C", which is 60 seconds.
                String watchSeconds = hexStrings[6] + hexStrings[5] + hexStrings[4];
                String appSeconds = hexStrings[10] + hexStrings[9] + hexStrings[8];
                int watchSecond = Integer.valueOf(watchSeconds, 16);
                int appSecond = Integer.valueOf(appSeconds, 16);
                countDownData.setCountDownSecondWatch(watchSecond);
                countDownData.setCountDownSecondApp(appSecond);
                // A nonzero byte 7 opens the watch UI; only byte 11 equal to 1 marks a countdown
                // run by the watch.
                countDownData.setOpenWatchUI(response[7] != 0);
                countDownData.setCountDownByWatch(response[11] == 1);
            }
        }
        countDownListener.OnCountDownDataChange(countDownData);
    }

    @Override
    public final void sendCountDownQuery(BluetoothClient client, String mac, BleWriteResponse response) {
        super.sendCountDownQuery(client, mac, response);
        byte[] command = buildCountDownCommand(null, readCommand);
        super.send(command, client, mac, response);
    }

    public final byte[] buildCountDownCommand(CountDownSetting setting, byte type) {
        byte[] command = new byte[20];
        command[0] = -78;
        command[1] = type;
        // Query and type-0 packets carry only the two header bytes, and a set packet without a
        // setting is returned the same way.
        if (type != readCommand && type != 0) {
            if (setting == null) {
                return command;
            }
            // The ID is cut to its low byte. Seconds fill bytes 3 to 5 from elements 3, 2 and 1 of
            // intToBytes, so element 0 is never sent.
            command[2] = VpBleByteUtil.loUint16((short) setting.getCountDownID());
            int seconds = setting.getCountDownSecond();
            command[3] = VpBleByteUtil.intToBytes(seconds)[3];
            command[4] = VpBleByteUtil.intToBytes(seconds)[2];
            command[5] = VpBleByteUtil.intToBytes(seconds)[1];
            // Byte 6 is 2 when the watch does not run the test; otherwise it is 1 or 0 for whether
            // the watch UI opens.
            if (setting.isTestByWatch()) {
                if (setting.isOpenWatchUI()) {
                    command[6] = 1;
                } else {
                    command[6] = 0;
                }
            } else {
                command[6] = 2;
            }
        }
        return command;
    }
}
