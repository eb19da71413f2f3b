/*
 * Builds 20-byte commands that read or set the 24-hour SpO2 auto-detect switch, and decodes the
 * device's 20-byte replies. Both requests put 2 in byte 0, statusOpcode in byte 1 and an operation
 * code in byte 2. The setting write also puts the switch state in byte 3. parseResponse reverses
 * this mapping and passes an AutoDetectStateData to an ICustomProtocolStateListener.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICustomProtocolStateListener;
import com.evmero.protocol.model.datas.AutoDetectStateData;
import com.evmero.protocol.model.enums.ECustomStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.AutoDetectStateSetting;

public final class AutoDetectStateProtocol extends BaseProtocolHandler {
    /**
     * Byte 1 of both requests, and the only byte-1 value parseResponse accepts; replies carrying
     * anything else are dropped.
     */
    public final byte statusOpcode = 2;   // 0x02
    /**
     * Operation byte of a setting write; when a reply carries it in byte 2, the result is reported
     * as SETTING_SUCCESS.
     */
    public final byte readResultCode = 1; // 0x01
    public final byte readOpcode = 2;     // 0x02
    public final byte openValue = 1;      // 0x01
    public final byte closeValue = 2;     // 0x02

    public ICustomProtocolStateListener listener;

    @Override
    public final void requestAutoDetectState(BluetoothClient client, String address, BleWriteResponse writeRsp) {
        super.requestAutoDetectState(client, address, writeRsp);
        // Unused bytes stay zero, so a read request is 2, 2, 2 followed by seventeen zeros.
        byte[] buffer = new byte[20];
        buffer[0] = 2;
        buffer[1] = statusOpcode;
        buffer[2] = readOpcode;
        super.send(buffer, client, address, writeRsp);
    }

    @Override
    public final void sendAutoDetectSetting(BluetoothClient client, String address, BleWriteResponse writeRsp, AutoDetectStateSetting setting) {
        super.sendAutoDetectSetting(client, address, writeRsp, setting);
        byte[] buffer = new byte[20];
        buffer[0] = 2;
        buffer[1] = statusOpcode;
        buffer[2] = readResultCode;
        EFunctionStatus spo2h24Hour = setting.getSpo2h24Hour();
        // A setting other than SUPPORT_OPEN or SUPPORT_CLOSE leaves byte 3 at 0, the same value
        // parseResponse reads back as UNSUPPORT.
        byte status = 0;
        if (spo2h24Hour == EFunctionStatus.SUPPORT_OPEN) {
            status = openValue;
        } else if (spo2h24Hour == EFunctionStatus.SUPPORT_CLOSE) {
            status = closeValue;
        }
        buffer[3] = status;
        super.send(buffer, client, address, writeRsp);
    }

    @Override
    public final void parseResponse(byte[] data, IListener listener) {
        if (listener == null) return;
        // Null or short replies and a null listener are ignored without any callback; the listener
        // field is replaced only once both checks pass.
        if (data == null || data.length < 20) return;
        this.listener = (ICustomProtocolStateListener) listener;
        if (data[1] != statusOpcode) return;

        AutoDetectStateData stateData = new AutoDetectStateData();
        // The operation type is taken from byte 2 and the detect state from byte 3.
        byte opCode = data[2];
        ECustomStatus status = (opCode == readOpcode) ? ECustomStatus.READ_SUCCESS :
                (opCode == readResultCode) ? ECustomStatus.SETTING_SUCCESS : ECustomStatus.UNKNOW;
        stateData.setOprateType(status);

        byte detectState = data[3];
        // Byte 3 maps 1 to SUPPORT_OPEN, 2 to SUPPORT_CLOSE and 0 to UNSUPPORT; any other value,
        // such as 5, becomes UNKONW.
        EFunctionStatus detectStatus = (detectState == openValue) ? EFunctionStatus.SUPPORT_OPEN :
                (detectState == closeValue) ? EFunctionStatus.SUPPORT_CLOSE :
                detectState == 0 ? EFunctionStatus.UNSUPPORT : EFunctionStatus.UNKONW;
        stateData.setSpo2h24Hour(detectStatus);
        this.listener.onS22AutoDetectStateChangeListener(stateData);
    }
}
