/*
 * Starts and stops a temperature measurement with a 20-byte command, and decodes each reply into a
 * TemptureDetectData sent to the listener that comes with the frame. Replies carry a type, a
 * channel, a count and two temperatures, each stored in tenths of a degree.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ITemptureDetectDataListener;
import com.evmero.protocol.model.datas.TemptureDetectData;
import com.evmero.protocol.util.VpBleByteUtil;
import com.crrepa.ble.lordanix.dfu.ResourceUtils;
import util.ChecksumUtils;

public final class TemperatureDetectHandler extends BaseProtocolHandler {
    public ITemptureDetectDataListener temperatureListener;

    @Override
    public final void stopTemperatureDetect(BluetoothClient client, String mac, BleWriteResponse response) {
        super.stopTemperatureDetect(client, mac, response);
        // Command frame is 0x87, 0x01, then 0x02 to stop or 0x01 to start, with the remaining
        // bytes zero.
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0x87;
        cmd[1] = 0x01;
        cmd[2] = 0x02;
        super.send(cmd, client, mac, response);
    }

    @Override
    public final void startTemperatureDetect(BluetoothClient client, String mac, BleWriteResponse response) {
        super.startTemperatureDetect(client, mac, response);
        byte[] cmd = new byte[20];
        cmd[0] = (byte) 0x87;
        cmd[1] = 0x01;
        cmd[2] = 0x01;
        super.send(cmd, client, mac, response);
    }

    @Override
    public final void dispatchResponse(byte[] data, IListener listener) {
        temperatureListener = (ITemptureDetectDataListener) listener;
        // The listener is stored before the length check, so a reply under 9 bytes replaces it but
        // produces no callback.
        if (data.length < 9) {
            return;
        }
    int[] arrInt = VpBleByteUtil.byte2HexToIntArr(data);
    String[] arr = VpBleByteUtil.byte2HexToStrArr(data);
        // type, channel and count come from positions 2, 3 and 4; each temperature is read from a
        // pair of hex strings (6 with 5, then 8 with 7).
        int type = arrInt[2];
        int channel = arrInt[3];
        int count=arrInt[4];
        //安卓本地 温度/10.0
        int v1 = ResourceUtils.appendAndParse(new StringBuilder().append(arr[6]), arr[5], 16); //温度值的第一组
        int v2 = ResourceUtils.appendAndParse(new StringBuilder().append(arr[8]), arr[7], 16); //温度值的第二组
        float temp1;
        float temp2;
        // Each raw value is divided by 10, so a raw 365 becomes 36.5.
        temp1 = ChecksumUtils.toFloat(String.valueOf(v1 * 1.0f / 10.0f));
        temp2 = ChecksumUtils.toFloat(String.valueOf(v2 * 1.0f / 10.0f));
        TemptureDetectData data1 = new TemptureDetectData(type, channel, count, temp1, temp2);
        if (null != temperatureListener) {
            temperatureListener.onDataChange(data1);
        }
    }

}
