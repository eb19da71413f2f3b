/*
 * Builds a 20-byte write command for a night-time blood-oxygen auto-detect setting and turns the
 * device's reply into an AllSetData. Incoming bytes enter through a(byte[], IListener), which
 * stores the listener only when it is non-null and then passes the bytes to handler. handler
 * derives a status from the reply, posts the open or closed state as the BloodOxygenAutoDetect
 * function status, and then notifies the stored listener. The listener field persists across
 * calls, so a later call with a null listener reuses the earlier one.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.model.datas.AllSetData;
import com.evmero.protocol.model.enums.EAllSetStatus;
import com.evmero.protocol.model.enums.EAllSetType;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public final class AutoDetectSettingHandler extends com.evmero.protocol.a_2 {
    /**
     * Set only from a(byte[], IListener) when a non-null listener is passed. handler skips the
     * callback while this is null.
     */
    public IAllSetDataListener allSetListener;

    @Override
    public void a(byte[] data, IListener listener) {
        if (listener != null)
            this.allSetListener = (IAllSetDataListener) listener;
        handler(data);
    }

    @Override
    public void a(BluetoothClient client, String mac, BleWriteResponse response, AllSetSetting setting) {
        // Byte 0 is the command code. Bytes 1 to 7 carry type, operation, start hour, start
        // minute, end hour, end minute and open state, and bytes 8 to 19 stay zero.
        byte[] command = new byte[20];
        command[0] = -77;
        // every setting type is sent as 0
        int typeValue;
        switch (setting.getType()) {
            default:
                typeValue = 0;
                break;
        }
        // Each value is cut down to the single byte at index 3 of the four bytes intToBytes
        // returns.
        command[1] = VpBleByteUtil.intToBytes(typeValue)[3];
        command[2] = VpBleByteUtil.intToBytes(setting.getOprate())[3];
        command[3] = VpBleByteUtil.intToBytes(setting.getStartHour())[3];
        command[4] = VpBleByteUtil.intToBytes(setting.getStartMinute())[3];
        command[5] = VpBleByteUtil.intToBytes(setting.getEndHour())[3];
        command[6] = VpBleByteUtil.intToBytes(setting.getEndMinute())[3];
        command[7] = VpBleByteUtil.intToBytes(setting.getOpenState())[3];
        super.send(command, client, mac, response);
    }

    @Override
    public void handler(byte[] data) {
        AllSetData allSetData1;
        // Replies shorter than 20 bytes are dropped without posting a status or calling the
        // listener.
        if (data.length < 20) {
            allSetData1 = null;
        } else {
            // Indexes 3 to 8 of this int array feed the AllSetData constructor, which also takes
            // the derived status.
            int[] values = VpBleByteUtil.byte2HexToIntArr(data);
            EAllSetStatus statusAutoDetect = null;
            if (data.length >= 9) {
                // Operation byte 3 selects set (0) or read (1), and result byte 1 equal to 1 means
                // success. For example, operation 1 with result 0 gives READ_FAIL, and any other
                // operation gives UNKONW.
                byte result = data[1];
                byte operation = data[3];
                if (operation == 0) {
                    if (result == 1) {
                        statusAutoDetect = EAllSetStatus.SETTING_SUCCESS;
                    } else statusAutoDetect = EAllSetStatus.SETTING_FAIL;
                } else if (operation == 1) {
                    if (result == 1) {
                        statusAutoDetect = EAllSetStatus.READ_SUCCESS;
                    } else statusAutoDetect = EAllSetStatus.READ_FAIL;
                } else statusAutoDetect = EAllSetStatus.UNKONW;
            } else statusAutoDetect = EAllSetStatus.UNKONW;
            int i = data[2];
            AllSetData allSetData = new AllSetData(EAllSetType.SPO2H_NIGHT_AUTO_DETECT, values[4], values[5], values[6], values[7], values[3], statusAutoDetect, values[8]);
            allSetData1 =  allSetData;

        }
        if (allSetData1 == null) {
            return;
        }
        allSetData1.toString();
        // getIsOpen 0 maps to SUPPORT_CLOSE and 1 maps to SUPPORT_OPEN. Any other value leaves
        // SUPPORT.
        EFunctionStatus eFunctionStatus = EFunctionStatus.SUPPORT;
        if (allSetData1.getIsOpen() == 0) {
            eFunctionStatus = EFunctionStatus.SUPPORT_CLOSE;
        } else if (allSetData1.getIsOpen() == 1) {
            eFunctionStatus = EFunctionStatus.SUPPORT_OPEN;
        }
        // The status is posted before the listener callback, and it is posted even when no
        // listener is stored.
        VPOperateManager.getInstance().postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction.BloodOxygenAutoDetect, eFunctionStatus);
        if (this.allSetListener != null)
            this.allSetListener.onAllSetDataChangeListener(allSetData1);
    }
}
