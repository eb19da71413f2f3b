package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IResponseListener;
import com.evmero.protocol.model.enums.ETimeMode;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Calendar;

public final class SettingCommand extends com.evmero.protocol.a_2 {

    public IResponseListener responseListener;

    @Override
    public void I(BluetoothClient client, String mac, BleWriteResponse writeRsp) {
        if(mode != 1) {
            super.I(client, mac, writeRsp);
            return;
        }

        super.I(client, mac, writeRsp);

        byte[] data = new byte[20];
        data[0] = -73;
        data[1] = 5;

        super.send(data, client, mac, writeRsp);
    }


    @Override
    public void a(BluetoothClient client, String mac, BleWriteResponse writeRsp, byte[] data) {
        if(mode != 0) {
            super.a(client, mac, writeRsp, data);
            return;
        }

        super.a(client, mac, writeRsp, data);

        super.send(data, client, mac, writeRsp);
    }

    @Override
    public void handler(byte[] value) {
        if(mode != 0) {
            super.handler(value);
            return;
        }

        super.handler(value);

        // TODO: 命令的返回验证暂时未做

        int[] iValue = VpBleByteUtil.byte2HexToIntArr(value);
        if (responseListener != null)
            responseListener.response(iValue[1]);

    }

    @Override
    public void a(BluetoothClient client, String mac, BleWriteResponse writeRsp, DeviceTimeSetting deviceTimeSetting) {
        if(mode != 0) {
            super.a(client, mac, writeRsp, deviceTimeSetting);
            return;
        }

        //****************设置手环时间*****************//
        super.a(client, mac, writeRsp, deviceTimeSetting);

        DeviceTimeSetting deviceTimeSettingCopy = deviceTimeSetting;
        // A null setting means the phone's current local time; Calendar.MONTH is zero-based, hence
        // the +1.
        if (deviceTimeSetting==null){
            Calendar calendar= Calendar.getInstance();
            deviceTimeSettingCopy = new DeviceTimeSetting(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH)+1,
                    calendar.get(Calendar.DATE),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND)
            );
        }

        byte[] data = new byte[20];
        final int year = deviceTimeSettingCopy.getYear();
        int month = deviceTimeSettingCopy.getMonth();
        int day = deviceTimeSettingCopy.getDay();
        int hour = deviceTimeSettingCopy.getHour();
        int minute = deviceTimeSettingCopy.getMinute();
        int second = deviceTimeSettingCopy.getSecond();
        // 年份字符串，以"0"开头，前两位和后两位分别写入
        String max = androidx.constraintlayout.core.a_2.g(year, new StringBuilder("0"));

        data[0] = -91;
        // max must have at least four characters, or substring(2,4) throws
        // StringIndexOutOfBoundsException.
        data[1] = VpBleByteUtil.HexStringToBinary(max.substring(0,2))[0];
        data[2] = VpBleByteUtil.HexStringToBinary(max.substring(2,4))[0];
        data[3] = VpBleByteUtil.loUint16((short) month);
        data[4] = VpBleByteUtil.loUint16((short) day);
        data[5] = VpBleByteUtil.loUint16((short) hour);
        data[6] = VpBleByteUtil.loUint16((short) minute);
        data[7] = VpBleByteUtil.loUint16((short) second);
        ETimeMode eTimeMode = deviceTimeSettingCopy.geteTimeMode();
        // Byte 8 is 1 for MODE_12, 2 for MODE_24 and 0 for any other mode.
        byte modeValue = 0;
        switch (eTimeMode){
            case MODE_12:
                modeValue = 1 ;
                break;
            case MODE_24:
                modeValue = 2 ;
                break;
        }
        data[8] = modeValue;

        super.send(data, client, mac, writeRsp);
    }

    @Override
    public void a(byte[] value, IListener listener) {
        if(mode != 0) {
            super.a(value, listener);
            responseListener = (IResponseListener) listener;
            if (value[1] == 5) {
                responseListener.response(value[2]);
            }
            return;
        }

        responseListener = (IResponseListener) listener;
        handler(value);
    }

    /**
     * Fixed per instance: 1 enables the extra packet in I, and 0 enables the rest; any other value
     * leaves each override as a plain super call, apart from a(byte[], IListener).
     */
    public final int mode;

    public SettingCommand(int mode) {
        super();
        this.mode = mode;
    }

}
