/*
 * Builds the 20-byte set and read requests for the screen light time, and turns a 20-byte reply
 * into a ScreenLightTimeData passed to the listener. handleResponse stores the listener it
 * receives in a public field before decoding, replacing any earlier one.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IScreenLightTimeListener;
import com.evmero.protocol.model.datas.ScreenLightTimeData;
import com.evmero.protocol.model.enums.EScreenLightTime;
import com.evmero.protocol.util.VpBleByteUtil;

public final class ScreenLightTimeHandler  extends BaseProtocolHandler {
    public IScreenLightTimeListener listener;

    @Override
    public final void handleResponse(byte[] packet, IListener listener) {
        super.handleResponse(packet, listener);
        this.listener = (IScreenLightTimeListener) listener;

        // Shorter replies are dropped without notifying the listener, but the listener field has
        // already been replaced.
        if (packet.length < 20) {

            return;
        }
        EScreenLightTime eScreenLightTime;
        int opreatorType = packet[1];
        int key = packet[2];
        // Key values 1 and 2 match the bytes that setScreenLightTime and readScreenLightTime put
        // at index 1; any other key gives UNKONW, and the four values are still read.
        if (key == 1) {
            eScreenLightTime = opreatorType == 1 ? EScreenLightTime.SETTING_SUCCESS : EScreenLightTime.SETTING_FAIL;
        } else if (key == 2) {
            eScreenLightTime = opreatorType == 1 ? EScreenLightTime.READ_SUCCESS : EScreenLightTime.READ_FAIL;
        } else {
            eScreenLightTime = EScreenLightTime.UNKONW;
        }
        // Indices 3 to 6 of the converted reply become mid, click, lift and rightClick.
        int[] integer = VpBleByteUtil.byte2HexToIntArr(packet);
        int mid = integer[3];
        int click = integer[4];
        int lift = integer[5];
        int rightClick = integer[6];
        ScreenLightTimeData screenLightTimeData = new ScreenLightTimeData(eScreenLightTime, mid, click, lift, rightClick);
        this.listener.onScreenLightTimeDataChange(screenLightTimeData);
    }

    @Override
    public final void setScreenLightTime(BluetoothClient client, String mac, BleWriteResponse mResponse, int value) {
        super.setScreenLightTime( client,  mac,  mResponse,  value);
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xB4;
        packet[1] = 0x01;
        // Only element 3 of the array from intToBytes goes into the packet; bytes 3 to 19 stay
        // zero.
        byte[] ints = VpBleByteUtil.intToBytes(value);
        packet[2] = ints[3];
        super.send(packet,client,mac,mResponse);
    }

    @Override
    public final void readScreenLightTime(BluetoothClient client, String mac, BleWriteResponse mResponse) {
        super.readScreenLightTime(client, mac, mResponse);
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xB4;
        packet[1] = 0x02;
        super.send(packet,client,mac,mResponse);
    }
}
