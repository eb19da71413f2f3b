/*
 * Encodes health-alarm requests into 0xAC-headed frames for a Bluetooth device and decodes the
 * device's replies. The two a overloads write or read an alarm interval and store their listener
 * in healthAlarmListener, while readHeartWaringData and setHeartWaringSetting store theirs in
 * heartWaringListener. Each call replaces the stored listener, so only the latest caller hears
 * later replies. handler parses every reply and calls whichever listener is set. Replies with
 * status 1 also post a function status change through the VPOperateManager singleton and, for the
 * heart-rate alarm, a HeartWaringData.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.a_2;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.listener.data.IHealthAlarmIntervalListener;
import com.evmero.protocol.listener.data.IHeartWaringDataListener;
import com.evmero.protocol.model.datas.HealthAlarmInterval;
import com.evmero.protocol.model.datas.HeartWaringData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EHealthAlarmType;
import com.evmero.protocol.model.enums.EHeartWaringStatus;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import rs.WearCommands;
import kotlin.jvm.internal.Intrinsics;
import codec.ByteCodec;

/**
 * 健康警报间隔指令处理。
 */
public final class HealthAlarmCommand extends a_2 {
    /**
     * Set by either a overload and read by handler for every alarm reply; while it is null, the
     * interval callbacks are skipped.
     */
    public IHealthAlarmIntervalListener healthAlarmListener;
    /**
     * Set by readHeartWaringData or setHeartWaringSetting; handler uses it only for heart-rate
     * alarm replies with status 1.
     */
    public IHeartWaringDataListener heartWaringListener;

    /**
     * 设置健康警报间隔数据
     */
    @Override
    public final void a(HealthAlarmInterval healthAlarmInterval, BluetoothClient client,
                        String mac, BleWriteResponse bleWriteResponse, IHealthAlarmIntervalListener healthAlarmIntervalListener) {
        // Null arguments throw before anything is stored or sent; bleWriteResponse is not checked
        // here.
        Intrinsics.checkNotNullParameter(healthAlarmInterval, "healthAlarmInterval");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(healthAlarmIntervalListener, "listener");
        super.a(healthAlarmInterval, client, mac, bleWriteResponse, healthAlarmIntervalListener);
        this.healthAlarmListener = healthAlarmIntervalListener;
        // 数据传输
        byte[] valueByte = new byte[20];
        valueByte[0] = (byte) 0xAC; //包头

        // 高温警报按 0.1 精度编码为两个字节，其他类型 byte[1]=高值, byte[2]=低值
        if (healthAlarmInterval.getHealthType() == EHealthAlarmType.HIGH_TEMPERATURE_ALARM) {
            // Temperature is sent in tenths, using elements 1 and 0 of ByteCodec.intToBytes in
            // that order, and handler joins them back with bytesToInt(result[2], result[1]). For
            // example, 38.5 becomes 385. The int cast truncates, so 38.56 also gives 385. The
            // floor value is not sent for this type.
            byte[] heartcode = ByteCodec.intToBytes((int) (healthAlarmInterval.getCeilingValue() * 10));
            valueByte[1] = heartcode[1];
            valueByte[2] = heartcode[0];
        } else {
            // The float is truncated to an int and then keeps only its low 8 bits, so limits must
            // lie in 0 to 255. 200 is sent as (byte) -56 and read back as 200 by the & 0xFF in
            // handler, while 256 arrives as 0.
            valueByte[1] = (byte) healthAlarmInterval.getCeilingValue(); //高
            valueByte[2] = (byte) healthAlarmInterval.getFloorValue(); //低
        }

        // handler treats reply byte 4 of 0 or 1 as a set and 2 as a read, the same codes this slot
        // carries in requests.
        valueByte[3] = healthAlarmInterval.isOpen() ? (byte) 0x01 : (byte) 0x00; //开关
        valueByte[4] = healthAlarmInterval.getHealthType().getTag(); //指令
        super.send(valueByte, client, mac, bleWriteResponse);
    }

    /**
     * Asks for the device's stored interval of one alarm type. Only the header, read code 2 and
     * the type tag are filled, and the answer arrives later through handler.
     */
    @Override
    public final void a(EHealthAlarmType healthAlarmType, BluetoothClient client,
                        String mac, BleWriteResponse bleWriteResponse, IHealthAlarmIntervalListener healthAlarmIntervalListener) {
        Intrinsics.checkNotNullParameter(healthAlarmType, "healthAlarmType");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(mac, "mac");
        Intrinsics.checkNotNullParameter(healthAlarmIntervalListener, "listener");
        super.a(healthAlarmType, client, mac, bleWriteResponse, healthAlarmIntervalListener);
        this.healthAlarmListener = healthAlarmIntervalListener;
        // 数据传输
        byte[] valueByte = new byte[20]; //byte数组
        valueByte[0] = (byte) 0xAC;              //包头
        valueByte[1] = (byte) 0;                 //高值不用
        valueByte[2] = (byte) 0;                 //低值不用
        valueByte[3] = (byte) 2;                 //读取
        valueByte[4] = healthAlarmType.getTag(); //指令
        super.send(valueByte, client, mac, bleWriteResponse);
    }


    /**
     * 读取心率设置信息
     */
    public final void readHeartWaringData(BluetoothClient client,
                                          String mac, final BleWriteResponse bleWriteResponse,
                                          IHeartWaringDataListener heartWaringDataListener) {
        // Only the listener is null-checked; client, mac and the response go straight to the
        // parent calls.
        Intrinsics.checkNotNullParameter(heartWaringDataListener, "heartWaringDataListener");
        super.r(client, mac, bleWriteResponse);
        this.heartWaringListener = heartWaringDataListener;
        super.send(WearCommands.READ_HEART_WARNING, client, mac, bleWriteResponse);
    }

    /**
     * 设置心率警报数据
     */
    public final void setHeartWaringSetting(BluetoothClient client, String mac,
                                            BleWriteResponse bleWriteResponse, HeartWaringSetting heartWaringSetting,
                                            IHeartWaringDataListener heartWaringDataListener) {
        Intrinsics.checkNotNullParameter(heartWaringSetting, "heartWaringSetting");
        Intrinsics.checkNotNullParameter(heartWaringDataListener, "heartWaringDataListener");
        this.heartWaringListener = heartWaringDataListener;
        super.a(client, mac, bleWriteResponse, heartWaringSetting);
        // Shorter 4-byte frame with no type tag: [0] header, [1] high, [2] low, [3] switch 1 or 0.
        byte[] valueByte = new byte[4];
        valueByte[0] = (byte) 0xAC; //包头
        // Each limit is cut to one byte by taking element 3 of the array that
        // VpBleByteUtil.intToBytes returns.
        valueByte[1] = VpBleByteUtil.intToBytes(heartWaringSetting.getHeartHigh())[3]; //高
        valueByte[2] = VpBleByteUtil.intToBytes(heartWaringSetting.getHeartLow())[3];  //低
        if (heartWaringSetting.isOpen()) {
            valueByte[3] = (byte) 0x01; //开关
        } else {
            valueByte[3] = (byte) 0x00; //开关
        }

        super.send(valueByte, client, mac, bleWriteResponse);
    }

    /**
     * 处理设备返回的健康警报数据
     */
    @Override
    public final void handler(byte[] value) {
        // The parent is handed every reply, even a null one, before this method returns early on
        // null.
        super.handler(value);
        final byte[] result = value;
        if (value == null) return;
        // Reply layout: [1] and [2] value bytes, [3] status (0 or 1 picks the false or true flag
        // given to the listener, and 16 means not supported), [4] operation (0 or 1 set, 2 read),
        // [5] switch, [6] alarm type code. A reply shorter than 7 bytes throws
        // ArrayIndexOutOfBoundsException.
        byte currentCmd = result[3];
        byte healthType = result[4];
        // The alarm type comes from byte 6, not from position 4 where requests put the tag.
        final EHealthAlarmType healthAlarmType = EHealthAlarmType
                .Companion.getEHealthAlarmTypeWithCMD(result[6]);
        float ceilingValue;
        float floorValue;
        // Each alarm type is decoded differently. For temperature, bytes 2 and 1 are joined and
        // divided by 10, so 385 gives 38.5 with floor 0. Low blood oxygen carries only a floor.
        // Every other type reads both bytes unsigned, so 0xC8 gives 200.
        switch (healthAlarmType) {
            case HIGH_TEMPERATURE_ALARM:
                ceilingValue = (ByteCodec.bytesToInt(result[2], result[1])/10f);
                floorValue = 0;
                break;
            case LOW_BLOOD_OXYGEN_ALARM:
                ceilingValue = 0;
                floorValue = result[2] & 0xFF;
                break;
            default:
                ceilingValue = result[1] & 0xFF;
                floorValue = result[2] & 0xFF;
                break;
        }
        // Any non-zero switch byte counts as on here.
        boolean isOpen = result[5] != 0;
        final HealthAlarmInterval healthAlarmInterval = new HealthAlarmInterval(healthAlarmType,
                ceilingValue, floorValue,
                isOpen);
        // Statuses 0 and 1 send the same set or read callback, with false or true. An operation
        // byte other than 0, 1 or 2 sends none, and statuses other than 0, 1 and 16 are ignored.
        switch (currentCmd) {
            case 0:
                if (healthType == 0 || healthType == 1) {
                    if (healthAlarmListener != null) {
                        healthAlarmListener.onHealthAlarmIntervalSetting(healthAlarmInterval, false);
                    }
                } else if (healthType == 2) {
                    if (healthAlarmListener != null) {
                        healthAlarmListener.onHealthAlarmIntervalReadSuccess(healthAlarmInterval, false);
                    }
                }
                break;
            case 1:
                if (healthType == 0 || healthType == 1) {
                    if (healthAlarmListener != null) {
                        healthAlarmListener.onHealthAlarmIntervalSetting(healthAlarmInterval, true);
                    }
                } else if (healthType == 2) {
                    if (healthAlarmListener != null) {
                        healthAlarmListener.onHealthAlarmIntervalReadSuccess(healthAlarmInterval, true);
                    }
                }

                // Only status 1 posts a status change: the alarm type maps to a DeviceFunction
                // (UNKNOWN for any other type) and the switch maps to SUPPORT_OPEN or
                // SUPPORT_CLOSE. This happens even when healthAlarmListener is null.
                IDeviceFunctionStatusChangeListener.DeviceFunction deviceFunction;
                switch (healthAlarmInterval.getHealthType()) {
                    case HEART_RATE_ALARM:
                        deviceFunction = IDeviceFunctionStatusChangeListener.DeviceFunction.HeartRateAlarm;
                        break;
                    case BLOOD_PRESSURE_ALARM:
                        deviceFunction = IDeviceFunctionStatusChangeListener.DeviceFunction.BloodPressureAlarm;
                        break;
                    case HIGH_TEMPERATURE_ALARM:
                        deviceFunction = IDeviceFunctionStatusChangeListener.DeviceFunction.HighTemperatureAlarm;
                        break;
                    case LOW_BLOOD_OXYGEN_ALARM:
                        deviceFunction = IDeviceFunctionStatusChangeListener.DeviceFunction.LowBloodOxygenAlarm;
                        break;
                    default:
                        deviceFunction = IDeviceFunctionStatusChangeListener.DeviceFunction.UNKNOWN;
                        break;
                }
                VPOperateManager
                        .getInstance()
                        .postFunctionStatusChanged(
                                deviceFunction,
                                healthAlarmInterval.isOpen() ? EFunctionStatus.SUPPORT_OPEN : EFunctionStatus.SUPPORT_CLOSE
                        );

                // Heart-rate alarm replies are also republished as HeartWaringData for
                // heartWaringListener.
                if ((healthAlarmInterval.getHealthType() == EHealthAlarmType.HEART_RATE_ALARM)) {
                    HeartWaringData heartWaringData = new HeartWaringData();
                    if (value.length < 6) {
                        heartWaringData.setStatus(EHeartWaringStatus.UNKONW);
                    } else {
                        // h and l are elements 1 and 2 of the int array that
                        // VpBleByteUtil.byte2HexToIntArr builds from the whole reply.
                        int[] heart = VpBleByteUtil.byte2HexToIntArr(value);
                        int h = heart[1];
                        int l = heart[2];
                        // Boxing bytes 3 and 4 as Byte makes equals compare them with the boxed
                        // literals by value. This code runs only for status 1, so byte 4 decides
                        // the result: 1 gives OPEN_SUCCESS, 0 gives CLOSE_SUCCESS, 2 gives
                        // READ_SUCCESS, and anything else leaves UNKONW.
                        Object currentType = result[3];
                        Object resultType = result[4];
                        EHeartWaringStatus heartWaringStatus = EHeartWaringStatus.UNKONW;
                        if (currentType.equals((byte) 0x10)) {
                            heartWaringStatus = EHeartWaringStatus.UNSUPPORT;
                        } else if (currentType.equals((byte) 0x01) && resultType.equals((byte) 0x01)) {
                            heartWaringStatus = EHeartWaringStatus.OPEN_SUCCESS;
                        } else if (currentType.equals((byte) 0x00) && resultType.equals((byte) 0x01)) {
                            heartWaringStatus = EHeartWaringStatus.OPEN_FAIL;
                        } else if (currentType.equals((byte) 0x01) && resultType.equals((byte) 0x00)) {
                            heartWaringStatus = EHeartWaringStatus.CLOSE_SUCCESS;
                        } else if (currentType.equals((byte) 0x00) && resultType.equals((byte) 0x00)) {
                            heartWaringStatus = EHeartWaringStatus.CLOSE_FAIL;
                        } else if (currentType.equals((byte) 0x01) && resultType.equals((byte) 0x02)) {
                            heartWaringStatus = EHeartWaringStatus.READ_SUCCESS;
                        } else if (currentType.equals((byte) 0x00) && resultType.equals((byte) 0x02)) {
                            heartWaringStatus = EHeartWaringStatus.READ_FAIL;
                        }
                        heartWaringData.setStatus(heartWaringStatus);
                        boolean heartIsOpen;
                        // Unlike isOpen above, only exactly 0x01 counts as on, so a switch byte of
                        // 2 gives isOpen true but heartIsOpen false.
                        if (result[5] == 0) {
                            heartIsOpen = false;
                        } else if (result[5] == 0x01) {
                            heartIsOpen = true;
                        } else {
                            heartIsOpen = false;
                        }
                        heartWaringData.setOpen(heartIsOpen); //开关
                        heartWaringData.setHeartHigh(h);
                        heartWaringData.setHeartLow(l);
                    }

                    if (heartWaringListener != null) {
                        heartWaringListener.onHeartWaringDataChange(heartWaringData);
                    }
                }
                break;
            // Status 16 (0x10) reports the function as unsupported; no status change or heart-rate
            // data is posted.
            case 16:
                if (healthAlarmListener != null) {
                    healthAlarmListener.functionNotSupport(); //功能不支持
                }
                break;
            default:
                break;
        }
    }
}
