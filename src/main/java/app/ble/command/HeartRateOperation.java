/*
 * Starts and stops heart-rate measurement and turns each device reply into a HeartData for the
 * listener. Replies are parsed only while the persisted heart-detecting flag is set; otherwise
 * they are dropped without notice.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.model.datas.HeartData;
import com.evmero.protocol.model.enums.EHeartStatus;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public final class HeartRateOperation extends BaseProtocolHandler {

    public IHeartDataListener heartDataListener;

    @Override
    public final void sendHeartStart(BluetoothClient client, String mac, BleWriteResponse response) {
        super.sendHeartStart(client, mac, response);
        byte[] command = new byte[20];
        command[0] = -48;
        command[1] = 1;
        super.send(command, client, mac, response);
    }

    @Override
    public final void sendHeartStop(BluetoothClient client, String mac, BleWriteResponse response) {
        super.sendHeartStop(client, mac, response);
        byte[] command = rs.BloodGlucoseCommands.heartStopCommand;
        super.send(command, client, mac, response);
    }

    @Override
    public final void dispatchResponse(byte[] response, IListener listener) {
        // The listener is replaced on every reply and handler reports to it, so handler needs at
        // least one prior dispatch to have a listener.
        this.heartDataListener = (IHeartDataListener) listener;
        if (VpSpGetUtil.getVpSpVariInstance(context).isDetectingHeart()) {
            handler(response);
        }
    }

    @Override
    public final void handler(byte[] response) {
        super.handler(response);
        HeartData heartData = new HeartData();
        int[] data = VpBleByteUtil.byte2HexToIntArr(response);
        heartData.setHeartStatus(EHeartStatus.STATE_INIT);
        // Missing bytes count as 0: byte 1 is the rate and byte 5 a busy code.
        int heartValue = data.length >= 2 ? data[1] : 0;
        heartData.setData(heartValue);
        int wearStatus = data.length >= 6 ? data[5] : 0;
        EHeartStatus status;
        // Checks run in order. Byte 5 other than 0 or 2 means busy whatever the rate. Rates 1 and
        // 2 mean a wear error, 30 to 200 is normal, and anything else stays initial. For example,
        // rate 72 with byte 5 equal to 0 is normal, and with byte 5 equal to 1 it is busy.
        if (wearStatus != 0 && wearStatus != 2) {
            status = EHeartStatus.STATE_HEART_BUSY;
        } else if (heartValue == 1 || heartValue == 2) {
            status = EHeartStatus.STATE_HEART_WEAR_ERROR;
        } else if (30 <= heartValue && heartValue <= 200) {
            status = EHeartStatus.STATE_HEART_NORMAL;
        } else {
            status = EHeartStatus.STATE_INIT;
        }
        heartData.setHeartStatus(status);
        heartDataListener.onDataChange(heartData);
    }
}
