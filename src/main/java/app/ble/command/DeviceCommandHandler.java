/*
 * Builds the byte frames a wearable expects for one feature, and turns the device's reply frames
 * into data objects that are handed to listeners. Each instance is tied to a single feature by the
 * integer passed to its constructor, and every override switches on that number. The matching case
 * writes its own frame through the inherited send; any other value falls through to the base
 * handler. Replies enter at dispatchResponse, which stores the caller's listener cast to the
 * feature's interface and then either decodes the frame itself or passes it to handler, which
 * reads that stored listener. Helper methods convert dates, sex values and device states to and
 * from wire values, and several of their results also depend on the feature number.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAlarmDataListener;
import com.evmero.protocol.listener.data.IBPSettingDataListener;
import com.evmero.protocol.listener.data.IBatteryDataListener;
import com.evmero.protocol.listener.data.IBreathDataListener;
import com.evmero.protocol.listener.data.ICameraDataListener;
import com.evmero.protocol.listener.data.IDrinkDataListener;
import com.evmero.protocol.listener.data.IFatigueDataListener;
import com.evmero.protocol.listener.data.IFindDeviceDatalistener;
import com.evmero.protocol.listener.data.ILanguageDataListener;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.listener.data.IPersonInfoDataListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.listener.data.IWomenDataListener;
import com.evmero.protocol.model.datas.AlarmData;
import com.evmero.protocol.model.datas.BatteryData;
import com.evmero.protocol.model.datas.BpSettingData;
import com.evmero.protocol.model.datas.BreathData;
import com.evmero.protocol.model.datas.DrinkData;
import com.evmero.protocol.model.datas.FatigueData;
import com.evmero.protocol.model.datas.FindDeviceData;
import com.evmero.protocol.model.datas.LanguageData;
import com.evmero.protocol.model.datas.LongSeatData;
import com.evmero.protocol.model.datas.NightTurnWristeData;
import com.evmero.protocol.model.datas.PersonInfoData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.datas.Spo2hData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WomenData;
import com.evmero.protocol.model.enums.EAalarmStatus;
import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EBPStatus;
import com.evmero.protocol.model.enums.ECameraStatus;
import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.EFatigueStatus;
import com.evmero.protocol.model.enums.EFindDeviceStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ELanguage;
import com.evmero.protocol.model.enums.ELongSeatStatus;
import com.evmero.protocol.model.enums.ENightTurnWristeStatus;
import com.evmero.protocol.model.enums.EOprateStauts;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.model.enums.ESPO2HStatus;
import com.evmero.protocol.model.enums.ESex;
import com.evmero.protocol.model.enums.EWomenOprateStatus;
import com.evmero.protocol.model.enums.EWomenStatus;
import com.evmero.protocol.model.settings.AlarmSetting;
import com.evmero.protocol.model.settings.BpSetting;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.model.settings.NightTurnWristSetting;
import com.evmero.protocol.model.settings.WomenSetting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import rs.WearCommands;
import time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one feature, and the constructor argument decides which switch case runs in
 * every override. The numbers used here are: 0 alarm, 1 drink, 2 night wrist turn, 3
 * blood-pressure setting, 4 women's data, 5 battery, 6 fatigue, 7 person info, 8 find device, 9
 * device number and password reply, 10 breath, 11 camera, 12 SpO2H, 13 language and 14 long seat.
 * Any other value sends nothing of its own, and its replies go to the long-seat decoding at the
 * end of dispatchResponse.
 */
public final class DeviceCommandHandler extends BaseProtocolHandler {

    // Selects which device feature this handler serves.
    public final int type;
    /**
     * Replaced on every dispatchResponse call by the listener passed in, cast to the interface the
     * feature number expects. A listener of the wrong kind throws ClassCastException at that
     * point. handler reads this field instead of taking a parameter, so handler must run after
     * dispatchResponse has set it. Of all the decoding paths, only the breath and password paths
     * check it for null before calling it.
     */
    public IListener listener;

    /**
     * For type 0, the base query runs first and then READ_ALARM goes out on the same client,
     * address and callback. The device's answer is decoded by the type 0 case of handler into
     * three alarm settings.
     */
    @Override
    public final void sendAlarmQuery(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 0: {
                super.sendAlarmQuery(client, address, response);
                super.send(WearCommands.READ_ALARM, client, address, response);
                break;
            }
            default: {
                super.sendAlarmQuery(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 0, this writes an 11-byte frame whose first byte is 171, and the base method is not
     * called. Each alarm is given as minutes from midnight and takes three bytes in list order:
     * hour, minute and on flag. First alarm in bytes 1 to 3, second in 4 to 6, third in 7 to 9,
     * and byte 10 is set to 1.
     */
    @Override
    public final void sendAlarmSettings(BluetoothClient client, String address, BleWriteResponse response, List<AlarmSetting> list) {
        switch (type) {
            case 0: {
                byte[] header = new byte[11];
                header[0] = (byte) 171;

                // The slots are filled only when the list holds exactly three entries. Any other
                // size, including an empty list, sends the frame with only its first byte set and
                // byte 10 still zero. A null list throws NullPointerException here, before
                // anything is sent.
                if (list.size() == 3) {
                    for (int i = 0; i < list.size(); i++) {
                        boolean enabled = list.get(i).isOpen();
                        int open = enabled ? 1 : 0;

                        // Example: an alarm time of 450 gives hour 7 and minute 30 (450 / 60 and
                        // 450 % 60). The type 0 reply decoding rebuilds 7 * 60 + 30 = 450 from the
                        // same two fields.
                        int hour = list.get(i).getAlarmTime() / 60;
                        int minute = list.get(i).getAlarmTime() % 60;

                        if (i == 0) {
                            // Only element 3 of the four-element array from intToBytes is sent, so
                            // each field is a single byte on the wire. The same pattern is used
                            // for every one-byte field in this handler.
                            header[1] = VpBleByteUtil.intToBytes(hour)[3];
                            header[2] = VpBleByteUtil.intToBytes(minute)[3];
                            header[3] = (byte) open;
                        }
                        if (i == 1) {
                            header[4] = VpBleByteUtil.intToBytes(hour)[3];
                            header[5] = VpBleByteUtil.intToBytes(minute)[3];
                            header[6] = (byte) open;
                        }
                        if (i == 2) {
                            header[7] = VpBleByteUtil.intToBytes(hour)[3];
                            header[8] = VpBleByteUtil.intToBytes(minute)[3];
                            header[9] = (byte) open;
                        }
                        // This is written on every pass, so it is 1 whenever the loop ran at all,
                        // and stays 0 when the size check skipped the loop.
                        header[10] = (byte) 1;
                    }
                }
                super.send(header, client, address, response);
                break;
            }
            default: {
                super.sendAlarmSettings(client, address, response, list);
                break;
            }
        }
    }

    /**
     * Type 11 mirrors startCamera: the base stop runs first, then CAMERA_STOP is sent. The type 11
     * case of handler turns the reply into a camera status, and a type byte of 0 there is read as
     * the close result.
     */
    @Override
    public final void stopCamera(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 11: {
                super.stopCamera(client, address, response);
                super.send(WearCommands.CAMERA_STOP, client, address, response);
                break;
            }
            default: {
                super.stopCamera(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 1 sends READ_DRINK after the base call. The type 1 case of handler reports each drink
     * record it receives and calls onReadDrinkComplete when a reply carries the end markers it
     * checks for.
     */
    @Override
    public final void readDrinkData(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 1: {
                super.readDrinkData(client, address, response);
                super.send(WearCommands.READ_DRINK, client, address, response);
                break;
            }
            default: {
                super.readDrinkData(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 14 asks for the long-seat setting after the base call. Replies for this type are
     * decoded by the default branch of dispatchResponse, not by handler.
     */
    @Override
    public final void readLongSeat(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 14: {
                super.readLongSeat(client, address, response);
                super.send(WearCommands.READ_LONG_SEAT, client, address, response);
                break;
            }
            default: {
                super.readLongSeat(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 14, the base setter runs first and then a 7-byte frame led by 225 is sent. The
     * fields follow in this order: start hour, start minute, end hour, end minute, threshold and
     * on flag, one byte each. Example: 9:00 to 18:30 with threshold 60, switched on, puts the
     * values 9, 0, 18, 30, 60 and 1 into bytes 1 to 6 in that order.
     */
    @Override
    public final void sendLongSeatSetting(BluetoothClient client, String address, BleWriteResponse response, LongSeatSetting longSeatSetting) {
        switch (type) {
            case 14: {
                super.sendLongSeatSetting(client, address, response, longSeatSetting);
                byte key = (byte) 225;
                byte[] setting = new byte[7];
                setting[0] = key;

                int startHour = longSeatSetting.getStartHour();
                int startMiute = longSeatSetting.getStartMiute();

                int endHour = longSeatSetting.getEndHour();
                int endM = longSeatSetting.getEndMinute();

                int thresHold = longSeatSetting.getThreshold();

                boolean isOpen = longSeatSetting.isOpen();
                int open = isOpen ? 1 : 0;

                setting[1] = VpBleByteUtil.intToBytes(startHour)[3];
                setting[2] = VpBleByteUtil.intToBytes(startMiute)[3];
                setting[3] = VpBleByteUtil.intToBytes(endHour)[3];
                setting[4] = VpBleByteUtil.intToBytes(endM)[3];
                setting[5] = VpBleByteUtil.intToBytes(thresHold)[3];
                setting[6] = VpBleByteUtil.intToBytes(open)[3];
                super.send(setting, client, address, response);
                break;
            }
            default: {
                super.sendLongSeatSetting(client, address, response, longSeatSetting);
                break;
            }
        }
    }

    /**
     * For type 3, this sends a 20-byte frame led by 145 after the base call. Byte 1 is 1 when the
     * private model is on, bytes 2 and 3 carry high and low pressure through loUint16, byte 4 is
     * the angiocheck flag, and the remaining bytes stay zero.
     */
    @Override
    public final void sendBpSetting(BluetoothClient client, String address, BleWriteResponse response, BpSetting bpSetting) {
        switch (type) {
            case 3: {
                super.sendBpSetting(client, address, response, bpSetting);
                byte key = (byte) 145;
                int angiocheck = bpSetting.isangiocheck() ? 1 : 0;

                // This local named type hides the field for the rest of the case. The switch has
                // already used the field, so nothing after this point reads the feature number.
                int type = bpSetting.isOpenPrivateModel() ? 1 : 0;
                byte high = VpBleByteUtil.loUint16((short) bpSetting.getHigh());
                byte low = VpBleByteUtil.loUint16((short) bpSetting.getLow());

                byte[] setting = new byte[20];
                setting[0] = key;
                setting[1] = (byte) type;
                setting[2] = high;
                setting[3] = low;
                setting[4] = (byte) angiocheck;

                super.send(setting, client, address, response);
                break;
            }
            default: {
                super.sendBpSetting(client, address, response, bpSetting);
                break;
            }
        }
    }

    /**
     * For type 3, this frame uses the same key and layout as sendBpSetting, except that byte 1 is
     * fixed at 3 instead of the private-model flag. High and low pressure and the angiocheck flag
     * fill bytes 2 to 4 as before.
     */
    @Override
    public final void sendBpAdjustCommand(BluetoothClient client, String address, BleWriteResponse response, BpSetting bpSetting) {
        switch (type) {
            case 3: {
                super.sendBpAdjustCommand(client, address, response, bpSetting);
                byte key = (byte) 145;
                int type = 3;
                int angiocheck = bpSetting.isangiocheck() ? 1 : 0;
                byte high = VpBleByteUtil.loUint16((short) bpSetting.getHigh());
                byte low = VpBleByteUtil.loUint16((short) bpSetting.getLow());

                byte[] setting = new byte[20];
                setting[0] = key;
                setting[1] = (byte) type;
                setting[2] = high;
                setting[3] = low;
                setting[4] = (byte) angiocheck;

                super.send(setting, client, address, response);
                break;
            }
            default: {
                super.sendBpAdjustCommand(client, address, response, bpSetting);
                break;
            }
        }
    }

    /**
     * Type 3 sends READ_BP_SETTING after the base call. The type 3 case of handler reads a reply
     * with op byte 2 and command byte 1 as a read success.
     */
    @Override
    public final void readBpSetting(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 3: {
                super.readBpSetting(client, address, response);
                super.send(WearCommands.READ_BP_SETTING, client, address, response);
                break;
            }
            default: {
                super.readBpSetting(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 2, the boolean picks between the open and close frames, and the base switch command
     * runs first. Replies come back through the type 2 case of handler.
     */
    @Override
    public final void sendSwitchCommand(BluetoothClient client, String address, BleWriteResponse response, boolean open) {
        switch (type) {
            case 2: {
                super.sendSwitchCommand(client, address, response, open);
                if (open) {
                    super.send(WearCommands.OPEN_NIGHT_TURN_WRIST, client, address, response);
                } else {
                    super.send(WearCommands.CLOSE_NIGHT_TURN_WRIST, client, address, response);
                }
                break;
            }
            default: {
                super.sendSwitchCommand(client, address, response, open);
                break;
            }
        }
    }

    /**
     * For type 4, this sends buildDefaultPayload, which for this type is a 20-byte frame of 133
     * followed by 5. That is the same key sendWomenSetting uses. A reply whose op byte is 5 is
     * exactly what dispatchResponse reads as a read result, and only that kind of reply carries a
     * decoded WomenSetting.
     */
    @Override
    public final void readWomenSetting(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 4: {
                super.readWomenSetting(client, address, response);
                super.send(buildDefaultPayload(), client, address, response);
                break;
            }
            default: {
                super.readWomenSetting(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 11 sends CAMERA_START after the base call. A successful reply with a device flag in
     * byte 3 is reported as a device-side open rather than an app-side open.
     */
    @Override
    public final void startCamera(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 11: {
                super.startCamera(client, address, response);
                super.send(WearCommands.CAMERA_START, client, address, response);
                break;
            }
            default: {
                super.startCamera(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 12 sends SPO2H_STOP after the base call. Replies for type 12 are decoded only while the
     * shared-preference detecting flag is set, which dispatchResponse checks.
     */
    @Override
    public final void stopSpo2h(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 12: {
                super.stopSpo2h(client, address, response);
                super.send(WearCommands.SPO2H_STOP, client, address, response);
                break;
            }
            default: {
                super.stopSpo2h(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 5 sends READ_BATTERY after the base call. The type 5 case of handler fills a
     * BatteryData only when the reply has at least eight bytes.
     */
    @Override
    public final void readBattery(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 5: {
                super.readBattery(client, address, response);
                super.send(WearCommands.READ_BATTERY, client, address, response);
                break;
            }
            default: {
                super.readBattery(client, address, response);
                break;
            }
        }
    }

    /**
     * Unlike readBattery, type 5 here sends BATTERY_COMMAND without calling the base method first.
     * Every other type calls only the base method.
     */
    @Override
    public final void sendBatteryCommand(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 5: {
                super.send(WearCommands.BATTERY_COMMAND, client, address, response);
                break;
            }
            default: {
                super.sendBatteryCommand(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 6 sends FATIGUE_START after the base call. Replies are decoded only while
     * isDetectingFtg reports true in shared preferences; otherwise dispatchResponse still stores
     * the listener but drops the frame.
     */
    @Override
    public final void startFatigue(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 6: {
                super.startFatigue(client, address, response);
                super.send(WearCommands.FATIGUE_START, client, address, response);
                break;
            }
            default: {
                super.startFatigue(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 6 counterpart of startFatigue: the base stop runs first, then FATIGUE_STOP is sent.
     */
    @Override
    public final void stopFatigue(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 6: {
                super.stopFatigue(client, address, response);
                super.send(WearCommands.FATIGUE_STOP, client, address, response);
                break;
            }
            default: {
                super.stopFatigue(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 7, this sends a 20-byte frame led by 163 after the base call. Bytes 1 to 4 hold
     * height, weight, age and sex. Bytes 5 and 6 hold the step aim split by hiUint16 and loUint16,
     * and bytes 7 and 8 hold the sleep aim split the same way. Both aims are cast to short before
     * splitting.
     */
    @Override
    public final void sendPersonInfo(BluetoothClient client, String address, BleWriteResponse response, PersonInfoData personInfoData) {
        switch (type) {
            case 7: {
                super.sendPersonInfo(client, address, response, personInfoData);
                byte[] personPayload = new byte[20];

                byte key = (byte) 163;
                byte height = VpBleByteUtil.intToBytes(personInfoData.getHeight())[3];
                byte weight = VpBleByteUtil.intToBytes(personInfoData.getWeight())[3];
                byte age = VpBleByteUtil.intToBytes(personInfoData.getAge())[3];
                // Because this runs with type 7, toSexByte takes its default mapping: WOMEN
                // becomes 0 and every other value becomes 1. The women's-data frame for type 4
                // uses 1, 2 and 0 instead.
                byte sex = toSexByte(personInfoData.getESex());

                byte stepAimHigh = VpBleByteUtil.hiUint16((short) personInfoData.getStepAim());
                byte stepAimLow = VpBleByteUtil.loUint16((short) personInfoData.getStepAim());

                short sleepAimShort = (short) personInfoData.getSleepAim();
                byte sleepAimHigh = VpBleByteUtil.hiUint16(sleepAimShort);
                byte sleepAimLow = VpBleByteUtil.loUint16(sleepAimShort);

                personPayload[0] = key;
                personPayload[1] = height;
                personPayload[2] = weight;
                personPayload[3] = age;
                personPayload[4] = sex;
                personPayload[5] = stepAimHigh;
                personPayload[6] = stepAimLow;
                personPayload[7] = sleepAimHigh;
                personPayload[8] = sleepAimLow;

                super.send(personPayload, client, address, response);
                break;
            }
            default: {
                super.sendPersonInfo(client, address, response, personInfoData);
                break;
            }
        }
    }

    /**
     * For type 13, this builds a 20-byte frame without calling the base method. Byte 0 is 244,
     * bytes 1 and 2 hold the language code, byte 3 is zero, and byte 4 is 0 for both Chinese
     * variants and 1 for every other language. A null language throws NullPointerException at the
     * switch.
     */
    @Override
    public final void sendLanguageSetting(BluetoothClient client, String address, BleWriteResponse response, ELanguage language) {
        switch (type) {
            case 13: {
                byte bycLength = 20;
                byte[] data = new byte[bycLength];
                int index = 0;
                data[index] = (byte) 244;
                index++;
                byte lve = (byte) 26;
                // Both Chinese variants share code 1 here. Languages outside the table, including
                // UNKONW, get 230. Code 12 is missing from this table because traditional Chinese
                // receives it in byte 2 further down. Example: DEUTSCH gives 5 in both bytes 1 and
                // 2.
                switch (language) {
                    case CHINA:
                    case CHINA_TRADITIONAL: {
                        lve = (byte) 1;
                        break;
                    }
                    case ENGLISH: {
                        lve = (byte) 2;
                        break;
                    }
                    case JAPAN: {
                        lve = (byte) 3;
                        break;
                    }
                    case KOREA: {
                        lve = (byte) 4;
                        break;
                    }
                    case DEUTSCH: {
                        lve = (byte) 5;
                        break;
                    }
                    case RUSSIA: {
                        lve = (byte) 6;
                        break;
                    }
                    case SPANISH: {
                        lve = (byte) 7;
                        break;
                    }
                    case ITALIA: {
                        lve = (byte) 8;
                        break;
                    }
                    case FRENCH: {
                        lve = (byte) 9;
                        break;
                    }
                    case VIETNAM: {
                        lve = (byte) 10;
                        break;
                    }
                    case PORTUGUESA: {
                        lve = (byte) 11;
                        break;
                    }
                    case THAI: {
                        lve = (byte) 13;
                        break;
                    }
                    case POLISH: {
                        lve = (byte) 14;
                        break;
                    }
                    case SWEDISH: {
                        lve = (byte) 15;
                        break;
                    }
                    case TURKISH: {
                        lve = (byte) 16;
                        break;
                    }
                    case DUTCH: {
                        lve = (byte) 17;
                        break;
                    }
                    case CZECH: {
                        lve = (byte) 18;
                        break;
                    }
                    case ARABIC: {
                        lve = (byte) 19;
                        break;
                    }
                    case HUNGARY: {
                        lve = (byte) 20;
                        break;
                    }
                    case GREEK: {
                        lve = (byte) 21;
                        break;
                    }
                    case ROMANIAN: {
                        lve = (byte) 22;
                        break;
                    }
                    case SLOVAK: {
                        lve = (byte) 23;
                        break;
                    }
                    case INDONESIAN: {
                        lve = (byte) 24;
                        break;
                    }
                    case BRAZIL_PORTUGAL: {
                        lve = (byte) 25;
                        break;
                    }
                    case CROATIAN: {
                        lve = (byte) 26;
                        break;
                    }
                    case LITHUANIAN: {
                        lve = (byte) 27;
                        break;
                    }
                    case UKRAINE: {
                        lve = (byte) 28;
                        break;
                    }
                    case HINDI: {
                        lve = (byte) 29;
                        break;
                    }
                    case HEBREW: {
                        lve = (byte) 30;
                        break;
                    }
                    case DANISH: {
                        lve = (byte) 31;
                        break;
                    }
                    case PERSIAN: {
                        lve = (byte) 32;
                        break;
                    }
                    case FINNISH: {
                        lve = (byte) 33;
                        break;
                    }
                    case MALAY: {
                        lve = (byte) 34;
                        break;
                    }
                    default: {
                        lve = (byte) 230;
                        break;
                    }
                }
                data[index] = lve;
                index++;
                data[index] = lve;
                index++;
                // After two increments the index points at byte 3, so index - 1 rewrites byte 2.
                // Traditional Chinese therefore keeps 1 in byte 1 but carries 12 in byte 2, which
                // is the code the type 13 reply decoding maps back to CHINA_TRADITIONAL. Example:
                // CHINA_TRADITIONAL sends 244, 1, 12, 0, 0 and ENGLISH sends 244, 2, 2, 0, 1.
                if (language == ELanguage.CHINA_TRADITIONAL) {
                    data[index - 1] = (byte) 12;
                }
                data[index] = (byte) 0;
                index++;
                data[index] = (byte) ((language != ELanguage.CHINA_TRADITIONAL && language != ELanguage.CHINA) ? 1 : 0);
                super.send(data, client, address, response);
                break;
            }
            default: {
                super.sendLanguageSetting(client, address, response, language);
                break;
            }
        }
    }

    /**
     * Type 13 sends READ_LANGUAGE after the base query. The reply is read by the type 13 case of
     * handler, which uses byte 4 for the full language list when the reply is exactly 20 bytes.
     */
    @Override
    public final void sendLanguageQuery(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 13: {
                super.sendLanguageQuery(client, address, response);
                super.send(WearCommands.READ_LANGUAGE, client, address, response);
                break;
            }
            default: {
                super.sendLanguageQuery(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 13, this calls the base sendLanguageQuery rather than the base sendDefaultPayload,
     * and then sends buildDefaultPayload. For type 13 that payload takes its default branch: 241
     * then 128, padded to 20 bytes.
     */
    @Override
    public final void sendDefaultPayload(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 13: {
                super.sendLanguageQuery(client, address, response);
                super.send(buildDefaultPayload(), client, address, response);
                break;
            }
            default: {
                super.sendDefaultPayload(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 13 sends LANGUAGE_COMMAND after the base call. Every other type runs only the base
     * version.
     */
    @Override
    public final void sendLanguageCommand(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 13: {
                super.sendLanguageCommand(client, address, response);
                super.send(WearCommands.LANGUAGE_COMMAND, client, address, response);
                break;
            }
            default: {
                super.sendLanguageCommand(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 8, the flag picks the open or close frame after the base call. In the type 8 reply
     * decoding, a type byte of 1 reports open and 0 reports close, with success taken from byte 1.
     */
    @Override
    public final void sendFindDeviceSwitch(BluetoothClient client, String address, BleWriteResponse response, boolean isOpen) {
        switch (type) {
            case 8: {
                super.sendFindDeviceSwitch(client, address, response, isOpen);
                if (isOpen) {
                    super.send(WearCommands.OPEN_FIND_DEVICE, client, address, response);
                } else {
                    super.send(WearCommands.CLOSE_FIND_DEVICE, client, address, response);
                }
                break;
            }
            default: {
                super.sendFindDeviceSwitch(client, address, response, isOpen);
                break;
            }
        }
    }

    /**
     * Type 8 sends READ_FIND_DEVICE after the base call. Any reply type byte other than 0 or 1 is
     * reported as a read result.
     */
    @Override
    public final void readFindDevice(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 8: {
                super.readFindDevice(client, address, response);
                super.send(WearCommands.READ_FIND_DEVICE, client, address, response);
                break;
            }
            default: {
                super.readFindDevice(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 10, this sends a 20-byte frame with 130 in byte 0 and 1 in byte 1; stopBreath sends
     * the same frame with 2 in byte 1. Breath replies are decoded directly in dispatchResponse,
     * not in handler.
     */
    @Override
    public final void startBreath(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 10: {
                super.startBreath(client, address, response);
                byte key = (byte) 130;
                byte method = (byte) 1;

                byte[] setting = new byte[20];
                setting[0] = key;
                setting[1] = method;

                super.send(setting, client, address, response);
                break;
            }
            default: {
                super.startBreath(client, address, response);
                break;
            }
        }
    }

    /**
     * Same 130-led frame as startBreath, with 2 in byte 1 instead of 1, sent after the base stop.
     */
    @Override
    public final void stopBreath(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 10: {
                super.stopBreath(client, address, response);
                byte key = (byte) 130;
                byte method = (byte) 2;

                byte[] setting = new byte[20];
                setting[0] = key;
                setting[1] = method;

                super.send(setting, client, address, response);
                break;
            }
            default: {
                super.stopBreath(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 4, this builds a 20-byte frame led by 133 after the base call. Byte 1 is the mode:
     * MENES 1, PREREADY 2, PREING 3, MAMAMI 4, and 0 for any other status. A null status throws
     * NullPointerException at the switch before anything is sent.
     */
    @Override
    public final void sendWomenSetting(BluetoothClient client, String address, BleWriteResponse response, WomenSetting womenSetting) {
        switch (type) {
            case 4: {
                super.sendWomenSetting(client, address, response, womenSetting);
                byte[] data = new byte[20];

                byte key = (byte) 133;
                data[0] = key;

                int menes = womenSetting.getMenesInterval();
                int menesLen = womenSetting.getMenseLength();

                TimeData menesDay = womenSetting.getMenesLasterday();
                TimeData pregnansty = womenSetting.getConfinementDay();
                TimeData birth = womenSetting.getBabyBirthday();

                EWomenStatus status = womenSetting.getWomenStatus();

                ESex babySex = womenSetting.getBabySex();

                byte menesMode = (byte) 0;
                switch (status) {
                    case MENES: {
                        menesMode = 1;
                        break;
                    }
                    case PREREADY: {
                        menesMode = 2;
                        break;
                    }
                    case PREING: {
                        menesMode = 3;
                        break;
                    }
                    case MAMAMI: {
                        menesMode = 4;
                        break;
                    }
                    default: {
                        menesMode = 0;
                        break;
                    }
                }
                data[1] = menesMode;

                // The layout depends on the status. NONE sends only the key and the mode. PREING
                // puts the confinement day in bytes 2 to 5 and nothing more. MENES and PREREADY
                // add the last-period date, then the interval in byte 6 and the length in byte 7.
                // MAMAMI also adds the baby birthday in bytes 8 to 11 and the baby sex in byte 12.
                if (status != EWomenStatus.NONE) {
                    if (status == EWomenStatus.PREING) {
                        menesDay = pregnansty;
                    }
                    // A missing date throws NullPointerException with its own message, so no frame
                    // is sent. toDateBytes can also throw IllegalArgumentException when TimeUtil
                    // rejects the date.
                    if (menesDay == null) {
                        throw new NullPointerException("日期设置为空");
                    } else {
                        byte[] s = toDateBytes(menesDay);
                        data[2] = s[0];
                        data[3] = s[1];
                        data[4] = s[2];
                        data[5] = s[3];

                        if (status != EWomenStatus.PREING) {
                            // Interval and length each travel as one byte taken by loUint16 from a
                            // short cast. They are read back in dispatchResponse with & 255, so
                            // values from 0 to 255 round-trip unchanged.
                            data[6] = VpBleByteUtil.loUint16((short) menes);
                            data[7] = VpBleByteUtil.loUint16((short) menesLen);
                            if (status != EWomenStatus.MENES && status != EWomenStatus.PREREADY) {
                                if (birth == null) {
                                    throw new NullPointerException("baby日期设置为空");
                                } else {
                                    byte[] s1 = toDateBytes(birth);
                                    data[8] = s1[0];
                                    data[9] = s1[1];
                                    data[10] = s1[2];
                                    data[11] = s1[3];
                                    // With type 4, toSexByte maps MAN to 1, WOMEN to 2 and
                                    // anything else to 0. The reply decoding reads 1 back as MAN
                                    // and any other value as WOMEN.
                                    data[12] = toSexByte(babySex);
                                }
                            }
                        }
                    }
                }

                super.send(data, client, address, response);
                break;
            }
            default: {
                super.sendWomenSetting(client, address, response, womenSetting);
                break;
            }
        }
    }

    /**
     * For type 2, this sends a 7-byte frame led by 170 after the base call. The frame holds the
     * open flag, start hour, start minute, end hour, end minute and level, one byte each. A
     * setting whose start or end time is null throws NullPointerException before sending.
     */
    @Override
    public final void sendNightTurnSetting(BluetoothClient client, String address, BleWriteResponse response, NightTurnWristSetting nightTurnWristSetting) {
        switch (type) {
            case 2: {
                super.sendNightTurnSetting(client, address, response, nightTurnWristSetting);
                byte[] data = new byte[7];

                data[0] = (byte) 170;
                if (nightTurnWristSetting.isOpen()) {
                    data[1] = (byte) 1;
                } else {
                    data[1] = (byte) 0;
                }

                data[2] = VpBleByteUtil.intToBytes(nightTurnWristSetting.getStartTime().getHour())[3];
                data[3] = VpBleByteUtil.intToBytes(nightTurnWristSetting.getStartTime().getMinute())[3];

                data[4] = VpBleByteUtil.intToBytes(nightTurnWristSetting.getEndTime().getHour())[3];
                data[5] = VpBleByteUtil.intToBytes(nightTurnWristSetting.getEndTime().getMinute())[3];

                data[6] = VpBleByteUtil.intToBytes(nightTurnWristSetting.getLevel())[3];

                super.send(data, client, address, response);
                break;
            }
            default: {
                super.sendNightTurnSetting(client, address, response, nightTurnWristSetting);
                break;
            }
        }
    }

    /**
     * This is the same 170-led layout as sendNightTurnSetting but stops after the end minute,
     * giving a 6-byte frame with no level byte. Null start or end times throw NullPointerException
     * before anything is sent.
     */
    @Override
    public final void sendNightTurnWindow(BluetoothClient client, String address, BleWriteResponse response, boolean isOpen, TimeData startTime, TimeData endTime) {
        switch (type) {
            case 2: {
                super.sendNightTurnWindow(client, address, response, isOpen, startTime, endTime);
                byte[] data = new byte[6];

                data[0] = (byte) 170;
                if (isOpen) {
                    data[1] = (byte) 1;
                } else {
                    data[1] = (byte) 0;
                }

                data[2] = VpBleByteUtil.intToBytes(startTime.getHour())[3];
                data[3] = VpBleByteUtil.intToBytes(startTime.getMinute())[3];

                data[4] = VpBleByteUtil.intToBytes(endTime.getHour())[3];
                data[5] = VpBleByteUtil.intToBytes(endTime.getMinute())[3];

                super.send(data, client, address, response);
                break;
            }
            default: {
                super.sendNightTurnWindow(client, address, response, isOpen, startTime, endTime);
                break;
            }
        }
    }

    /**
     * Type 2 sends READ_NIGHT_TURN_WRIST after the base call. A reply of three bytes or fewer is
     * read as a device without custom time support, and 8:00 to 22:00 is reported.
     */
    @Override
    public final void readNightTurnSetting(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 2: {
                super.readNightTurnSetting(client, address, response);
                super.send(WearCommands.READ_NIGHT_TURN_WRIST, client, address, response);
                break;
            }
            default: {
                super.readNightTurnSetting(client, address, response);
                break;
            }
        }
    }

    /**
     * Type 12 sends SPO2H_START after the base call. Replies are decoded only while
     * isDetectingSpo2h reports true in shared preferences.
     */
    @Override
    public final void startSpo2h(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 12: {
                super.startSpo2h(client, address, response);
                super.send(WearCommands.SPO2H_START, client, address, response);
                break;
            }
            default: {
                super.startSpo2h(client, address, response);
                break;
            }
        }
    }

    /**
     * For type 9, the string is parsed as a decimal number first, so text that is not an int
     * throws NumberFormatException and nothing is sent. The 13-byte frame is led by 161. Elements
     * 3 and 2 of intToBytes follow in that order, then the value 1, and the rest of the frame is
     * zero.
     */
    @Override
    public final void sendDeviceNumber(BluetoothClient client, String address, BleWriteResponse response, String newDeviceNumber) {
        switch (type) {
            case 9: {
                super.sendDeviceNumber(client, address, response, newDeviceNumber);
                int deviceNumber = Integer.parseInt(newDeviceNumber, 10);
                byte[] deviceNumberBytes = VpBleByteUtil.intToBytes(deviceNumber);
                byte[] deviceNumberContent = new byte[13];

                byte key = (byte) 161;

                byte high = deviceNumberBytes[3];
                byte lo = deviceNumberBytes[2];

                byte feture = 1;

                deviceNumberContent[0] = key;
                deviceNumberContent[1] = high;
                deviceNumberContent[2] = lo;
                deviceNumberContent[3] = feture;

                super.send(deviceNumberContent, client, address, response);
                break;
            }
            default: {
                super.sendDeviceNumber(client, address, response, newDeviceNumber);
                break;
            }
        }
    }

    /**
     * Stores the given listener, cast to the interface the feature number expects, then decodes
     * the reply. Types 4 and 10 and the default branch decode here; every other type hands the
     * frame to handler. Types 6 and 12 decode only while their detecting flag in shared
     * preferences is set, and otherwise the frame is silently ignored.
     */
    @Override
    public final void dispatchResponse(byte[] data, IListener listener) {
        switch (type) {
            case 0: {
                this.listener = (IAlarmDataListener) listener;
                handler(data);
                break;
            }
            case 1: {
                this.listener = (IDrinkDataListener) listener;
                handler(data);
                break;
            }
            case 2: {
                this.listener = (INightTurnWristeDataListener) listener;
                handler(data);
                break;
            }
            case 3: {
                this.listener = (IBPSettingDataListener) listener;
                handler(data);
                break;
            }
            case 4: {
                // This is the only branch that runs the base dispatch before its own decoding. The
                // women's data is built and reported here rather than in handler.
                super.dispatchResponse(data, listener);
                this.listener = (IWomenDataListener) listener;
                WomenData womenData = new WomenData(EWomenOprateStatus.UNKONW);
                // Frames shorter than 19 bytes throw IllegalArgumentException before any field is
                // read. This keeps the later reads, which go up to byte 15, inside the array.
                if (data.length < 19) {
                    throw new IllegalArgumentException("返回的女性数据有误，不足20个字节 ");
                }
                byte cmd = data[1];
                byte op = data[2];
                EWomenOprateStatus status = EWomenOprateStatus.UNKONW;

                // The command is byte 1 and the op is byte 2. When isAcceptedStatus returns true
                // (for type 4, any op outside 0 to 5), the status stays UNKONW. Otherwise command
                // 1 means success and command 0 means failure, and op 5 marks a read while any
                // other op marks a setting. Example: command 1 with op 5 gives READ_SUCCESS;
                // command 0 with op 1 gives SETTING_FAIL. A command other than 0 or 1 leaves the
                // status UNKONW.
                if (cmd == 0 || cmd == 1) {
                    if (isAcceptedStatus(op)) {
                        status = EWomenOprateStatus.UNKONW;
                    } else if (cmd == 1) {
                        if (op == ((byte) 5)) {
                            status = EWomenOprateStatus.READ_SUCCESS;
                        } else {
                            status = EWomenOprateStatus.SETTING_SUCCESS;
                        }
                    } else {
                        if (op == ((byte) 5)) {
                            status = EWomenOprateStatus.READ_FAIL;
                        } else {
                            status = EWomenOprateStatus.SETTING_FAIL;
                        }
                    }
                }
                womenData.setOprateStatus(status);

                // Only a successful read carries a WomenSetting; every other status reaches the
                // listener without one. The byte layout to use is chosen by the women tag kept in
                // shared preferences through the inherited context.
                if (womenData.getOprateStatus() == EWomenOprateStatus.READ_SUCCESS) {
                    int tag = VpSpGetUtil.getVpSpVariInstance(context).getWomenTag();
                    EWomenStatus status1 = EWomenStatus.NONE;
                    WomenSetting womenSetting = new WomenSetting();
                    TimeData confineDay = null;
                    // Layout for tag 3: mode in byte 4, interval in byte 8 and length in byte 10.
                    // The year comes from bytes 5 and 3, passed to twoByteToUnsignedInt in that
                    // order, then month from byte 6 and day from byte 7. The baby sex is in byte
                    // 15.
                    if (tag == 3) {
                        byte model = data[4];
                        byte menesIn = data[8];

                        byte menseL = data[10];
                        status1 = EWomenStatus.NONE;

                        // The mode decoding mirrors sendWomenSetting, mapping 1 to 4 onto MENES to
                        // MAMAMI. Any other mode value leaves the status NONE, and none of the
                        // date branches below run for it.
                        switch (model) {
                            case 1: {
                                status1 = EWomenStatus.MENES;
                                break;
                            }
                            case 2: {
                                status1 = EWomenStatus.PREREADY;
                                break;
                            }
                            case 3: {
                                status1 = EWomenStatus.PREING;
                                break;
                            }
                            case 4: {
                                status1 = EWomenStatus.MAMAMI;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        womenSetting.setWomenStatus(status1);
                        // Masking with 255 reads each byte as unsigned, so a byte of 0xFF becomes
                        // 255 rather than -1.
                        womenSetting.setMenesInterval(menesIn & 255);
                        womenSetting.setMenseLength(menseL & 255);

                        // The one date in the frame is stored in a different field depending on
                        // the status: last-period day for MENES and PREREADY, confinement day for
                        // PREING, and baby birthday for MAMAMI.
                        if (womenSetting.getWomenStatus() == EWomenStatus.MENES || womenSetting.getWomenStatus() == EWomenStatus.PREREADY) {
                            byte high = data[3];
                            byte lo = data[5];
                            int year = VpBleByteUtil.twoByteToUnsignedInt(lo, high);

                            byte yueByte = data[6];
                            int yue = yueByte & 255;

                            byte riByte = data[7];
                            int ri = riByte & 255;

                            confineDay = new TimeData(year, yue, ri);
                            womenSetting.setMenesLasterday(confineDay);
                        } else if (womenSetting.getWomenStatus() == EWomenStatus.PREING) {
                            byte high = data[3];
                            byte lo = data[5];
                            int year = VpBleByteUtil.twoByteToUnsignedInt(lo, high);

                            byte yueByte = data[6];
                            int yue = yueByte & 255;

                            byte riByte = data[7];
                            int ri = riByte & 255;
                            confineDay = new TimeData(year, yue, ri);
                            womenSetting.setConfinementDay(confineDay);
                        } else if (womenSetting.getWomenStatus() == EWomenStatus.MAMAMI) {
                            byte high = data[3];
                            byte lo = data[5];
                            int year = VpBleByteUtil.twoByteToUnsignedInt(lo, high);

                            byte yueByte = data[6];
                            int yue = yueByte & 255;

                            byte riByte = data[7];
                            int ri = riByte & 255;

                            TimeData birth = new TimeData(year, yue, ri);
                            womenSetting.setBabyBirthday(birth);

                            // Only the value 1 means MAN; every other value, including 0, is
                            // reported as WOMEN.
                            ESex sex = data[15] == ((byte) 1) ? ESex.MAN : ESex.WOMEN;
                            womenSetting.setBabySex(sex);
                        }
                    } else {
                        // Layout for any other tag: mode in byte 3, interval in byte 8 and length
                        // in byte 9. The year comes from bytes 4 and 5 in that order, and the baby
                        // sex is in byte 14. Month and day sit in bytes 6 and 7 in both layouts.
                        byte model = data[3];
                        byte menesIn = data[8];

                        byte menseL = data[9];
                        status1 = EWomenStatus.NONE;

                        switch (model) {
                            case 1: {
                                status1 = EWomenStatus.MENES;
                                break;
                            }
                            case 2: {
                                status1 = EWomenStatus.PREREADY;
                                break;
                            }
                            case 3: {
                                status1 = EWomenStatus.PREING;
                                break;
                            }
                            case 4: {
                                status1 = EWomenStatus.MAMAMI;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        womenSetting.setWomenStatus(status1);

                        womenSetting.setMenesInterval(menesIn & 255);
                        womenSetting.setMenseLength(menseL & 255);

                        if (womenSetting.getWomenStatus() == EWomenStatus.MENES || womenSetting.getWomenStatus() == EWomenStatus.PREREADY) {
                            byte high = data[4];
                            byte lo = data[5];
                            int year = VpBleByteUtil.twoByteToUnsignedInt(high, lo);

                            byte yueByte = data[6];
                            int yue = yueByte & 255;

                            byte riByte = data[7];
                            int ri = riByte & 255;
                            confineDay = new TimeData(year, yue, ri);
                            womenSetting.setMenesLasterday(confineDay);
                        } else if (womenSetting.getWomenStatus() == EWomenStatus.PREING) {
                            byte high = data[4];
                            byte lo = data[5];
                            int year = VpBleByteUtil.twoByteToUnsignedInt(high, lo);

                            byte yueByte = data[6];
                            int yue = yueByte & 255;

                            byte riByte = data[7];
                            int ri = riByte & 255;
                            confineDay = new TimeData(year, yue, ri);
                            womenSetting.setConfinementDay(confineDay);
                        } else if (womenSetting.getWomenStatus() == EWomenStatus.MAMAMI) {
                            byte high = data[4];
                            byte lo = data[5];
                            int year = VpBleByteUtil.twoByteToUnsignedInt(high, lo);

                            byte yueByte = data[6];
                            int yue = yueByte & 255;

                            byte riByte = data[7];
                            int ri = riByte & 255;

                            TimeData birth = new TimeData(year, yue, ri);
                            womenSetting.setBabyBirthday(birth);

                            ESex sex = data[14] == ((byte) 1) ? ESex.MAN : ESex.WOMEN;
                            womenSetting.setBabySex(sex);
                        }
                    }
                    womenData.setWomenSetting(womenSetting);
                }

                ((IWomenDataListener) this.listener).onWomenDataChange(womenData);
                break;
            }
            // Type 5 stores the battery listener and hands the frame to handler, which reports a
            // BatteryData even when the frame is too short to fill it.
            case 5: {
                this.listener = (IBatteryDataListener) listener;
                handler(data);
                break;
            }
            case 6: {
                this.listener = (IFatigueDataListener) listener;
                // The fatigue frame is decoded only while shared preferences report fatigue
                // detection in progress. Otherwise the listener is still replaced but is not
                // called.
                if (VpSpGetUtil.getVpSpVariInstance(context).isDetectingFtg()) {
                    handler(data);
                }
                break;
            }
            case 7: {
                this.listener = (IPersonInfoDataListener) listener;
                handler(data);
                break;
            }
            case 8: {
                this.listener = (IFindDeviceDatalistener) listener;
                handler(data);
                break;
            }
            case 9: {
                this.listener = (IPwdDataListener) listener;
                handler(data);
                break;
            }
            case 10: {
                this.listener = (IBreathDataListener) listener;
                BreathData breathData = new BreathData();
                // Breath data is filled in only for packets of at least five bytes. The listener
                // is still called with an empty BreathData otherwise, and is skipped when null.
                if (data.length >= 5) {

                    // Bytes 1 to 4 fill function state, device state, progress and value, in that
                    // order. They are read from the int array that byte2HexToIntArr builds and
                    // that is indexed in step with data.
                    int[] ints = VpBleByteUtil.byte2HexToIntArr(data);
                    int functinoState = ints[1];
                    breathData.setFunctionState(functinoState);

                    int deviceState = ints[2];
                    breathData.setDeviceState(deviceState);

                    int progress = ints[3];
                    breathData.setProgressValue(progress);

                    int result = ints[4];
                    breathData.setValue(result);
                }
                IBreathDataListener breathDataListener = (IBreathDataListener) this.listener;
                if (breathDataListener != null) {
                    breathDataListener.onDataChange(breathData);
                }
                break;
            }
            case 11: {
                this.listener = (ICameraDataListener) listener;
                handler(data);
                break;
            }
            case 12: {
                this.listener = (ISpo2hDataListener) listener;
                // As with fatigue, SpO2H frames are decoded only while the detecting flag in
                // shared preferences is set. Otherwise the listener is replaced but is not called.
                if (VpSpGetUtil.getVpSpVariInstance(context).isDetectingSpo2h()) {
                    handler(data);
                }
                break;
            }
            case 13: {
                this.listener = (ILanguageDataListener) listener;
                handler(data);
                break;
            }
            default: {
                // Type 14 and any feature number without its own case arrive here. The frame is
                // decoded as a long-seat reply, so a listener of another kind throws
                // ClassCastException at this cast.
                this.listener = (ILongSeatDataListener) listener;
                LongSeatData longSeatData = new LongSeatData();
                ELongSeatStatus tep;
                // Frames shorter than eight bytes are reported as UNKONW with no time fields set.
                if (data.length < 8) {
                    tep = ELongSeatStatus.UNKONW;
                    longSeatData.setStatus(tep);
                } else {
                    byte cun;
                    // An 8-byte frame has its result code in byte 7 and no open flag. Longer
                    // frames move the code to byte 8 and carry the open flag in byte 7, where 1
                    // means open.
                    if (data.length < 9) {
                        cun = data[7];
                    } else {
                        cun = data[8];
                        boolean opened = data[7] == (byte) 1;
                        longSeatData.setOpen(opened);
                    }
                    byte cmd = data[1];
                    // A value of 16 in byte 1 or in byte 3 marks the feature as unsupported. This
                    // check runs before the result code is looked at, so it wins over it.
                    if (cmd == 16 || data[3] == 16) {
                        tep = ELongSeatStatus.UNSUPPORT;
                        longSeatData.setStatus(tep);
                    } else if ((cun == (byte) 1 || cun == (byte) 0 || cun == (byte) 2) && (cmd == (byte) 1 || cmd == (byte) 0)) {
                        // The result code chooses the action: 1 open, 0 close, 2 read. Byte 1
                        // chooses the outcome: 1 success, 0 failure. Example: byte 1 equal to 1
                        // and code 2 gives READ_SUCCESS; byte 1 equal to 0 and code 1 gives
                        // OPEN_FAIL. Any other combination falls to UNKONW further down.
                        tep = cun == (byte) 1 ? (cmd == (byte) 1 ? ELongSeatStatus.OPEN_SUCCESS : ELongSeatStatus.OPEN_FAIL) :
                                (cun == (byte) 0 ? (cmd == (byte) 1 ? ELongSeatStatus.CLOSE_SUCCESS : ELongSeatStatus.CLOSE_FAIL) :
                                        (cun == (byte) 2 ? (cmd == (byte) 1 ? ELongSeatStatus.READ_SUCCESS : ELongSeatStatus.READ_FAIL) : ELongSeatStatus.UNKONW));
                        longSeatData.setStatus(tep);
                        int[] ints = VpBleByteUtil.byte2HexToIntArr(data);

                        // Start hour, start minute, end hour, end minute and threshold come from
                        // bytes 2 to 6. These fields are filled only when a recognised status was
                        // found.
                        longSeatData.setStartHour(ints[2]);
                        longSeatData.setStartMinute(ints[3]);
                        longSeatData.setEndHour(ints[4]);
                        longSeatData.setEndMinute(ints[5]);
                        longSeatData.setThreshold(ints[6]);
                    } else {
                        tep = ELongSeatStatus.UNKONW;
                        longSeatData.setStatus(tep);
                    }
                }

                ((ILongSeatDataListener) this.listener).onLongSeatDataChange(longSeatData);
                break;
            }
        }
    }

    /**
     * Decodes the reply frame for the feature number and passes the result to the listener stored
     * by dispatchResponse. Types 4 and 10, whose frames dispatchResponse decodes itself, and every
     * type without a case here, fall to the base handler.
     */
    @Override
    public final void handler(byte[] data) {
        switch (type) {
            case 0: {
                AlarmData alarmData = new AlarmData();
                ArrayList<AlarmSetting> extSetiigs = new ArrayList<AlarmSetting>();

                alarmData.setAlarmSettingList(extSetiigs);
                // An alarm reply needs at least 12 bytes. Shorter frames are reported as UNKONW
                // with an empty list and the method returns early.
                if (data.length >= 12) {
                    byte boolByte = data[11];
                    byte cmd = data[1];

                    int _1alm;
                    int _2alm;
                    int _3alm;
                    boolean is1Open;
                    boolean is2Open;
                    boolean is3Open;
                    // Byte 1 holds the outcome and byte 11 holds the action. Action 1 means a
                    // setting and 6 means a read, and outcome 1 means success. Example: byte 1 = 1
                    // with byte 11 = 6 gives READ_SUCCESS. An unknown action still goes on to
                    // parse the three alarms, with the status left as UNKONW.
                    if (cmd == 1 || cmd == 0) {
                        if (boolByte == (byte) 1) {
                            EAalarmStatus tepStatus = cmd == (byte) 1 ? EAalarmStatus.SETTING_SUCCESS : EAalarmStatus.SETTING_FAIL;

                            alarmData.setStatus(tepStatus);
                        } else if (boolByte == (byte) 6) {
                            EAalarmStatus tepStatus1 = cmd == (byte) 1 ? EAalarmStatus.READ_SUCCESS : EAalarmStatus.READ_FAIL;

                            alarmData.setStatus(tepStatus1);
                        } else {
                            EAalarmStatus tepStatus2 = EAalarmStatus.UNKONW;

                            alarmData.setStatus(tepStatus2);
                        }
                    } else {
                        // An outcome other than 0 or 1 reports UNKONW with an empty list and
                        // returns before any alarm bytes are read.
                        EAalarmStatus tepStatus3 = EAalarmStatus.UNKONW;

                        alarmData.setStatus(tepStatus3);

                        ((IAlarmDataListener) this.listener).onAlarmDataChangeListener(alarmData);
                        return;
                    }
                    // The alarms are laid out as three triples of hour, minute and on flag at
                    // bytes 2 to 4, 5 to 7 and 8 to 10. This matches the layout sendAlarmSettings
                    // writes. An alarm counts as on only when its flag is exactly 1.
                    int[] ints = VpBleByteUtil.byte2HexToIntArr(data);

                    int s1Open = ints[4];
                    is1Open = s1Open == 1 ? true : false;

                    int s2Open = ints[7];
                    is2Open = s2Open == 1 ? true : false;

                    int s3Open = ints[10];
                    is3Open = s3Open == 1 ? true : false;

                    int s1Hour = ints[2];
                    int s1Minute = ints[3];

                    int s2Hour = ints[5];
                    int s2Minute = ints[6];

                    int s3Hour = ints[8];
                    int s3Minute = ints[9];
                    // Each alarm is turned back into minutes from midnight. Example: hour 22 and
                    // minute 15 give 22 * 60 + 15 = 1335.
                    _1alm = (s1Hour * 60 + s1Minute);
                    _2alm = (s2Hour * 60 + s2Minute);
                    _3alm = (s3Hour * 60 + s3Minute);

                    AlarmSetting alarmSetting1 = new AlarmSetting(_1alm, is1Open);
                    AlarmSetting alarmSetting2 = new AlarmSetting(_2alm, is2Open);
                    AlarmSetting alarmSetting3 = new AlarmSetting(_3alm, is3Open);

                    extSetiigs.add(alarmSetting1);
                    extSetiigs.add(alarmSetting2);
                    extSetiigs.add(alarmSetting3);
                    alarmData.setAlarmSettingList(extSetiigs);
                } else {
                    EAalarmStatus tepStatus4 = EAalarmStatus.UNKONW;

                    alarmData.setStatus(tepStatus4);

                    ((IAlarmDataListener) this.listener).onAlarmDataChangeListener(alarmData);
                    return;
                }
                ((IAlarmDataListener) this.listener).onAlarmDataChangeListener(alarmData);
                break;
            }
            case 1: {
                super.handler(data);
                // Drink replies shorter than 20 bytes are ignored entirely: the listener is not
                // called and completion is not signalled. Byte 1 is the model, passed unchanged to
                // onDrinkDataChange.
                if (data.length >= 20) {
                    byte model = data[1];
                    byte s1 = data[2];
                    byte s2 = data[3];

                    DrinkData drinkData = new DrinkData();

                    TimeData singleTime = new TimeData();
                    TimeData singleEndTime = new TimeData();
                    int[] ints = VpBleByteUtil.byte2HexToIntArr(data);

                    // The reply carries no year, so both times take the current system year. Start
                    // time is read from bytes 4 to 7 and wake-up time from bytes 10 to 13, each as
                    // month, day, hour and minute.
                    singleTime.setYear(TimeData.getSysYear());
                    int month = ints[4];
                    singleTime.setMonth(month);

                    int day = ints[5];
                    singleTime.setDay(day);

                    int hour = ints[6];
                    singleTime.setHour(hour);

                    int minute = ints[7];
                    singleTime.setMinute(minute);

                    singleEndTime.setYear(TimeData.getSysYear());

                    int month1 = ints[10];
                    singleEndTime.setMonth(month1);

                    int day2 = ints[11];
                    singleEndTime.setDay(day2);

                    int hour3 = ints[12];
                    singleEndTime.setHour(hour3);

                    int minute4 = ints[13];
                    singleEndTime.setMinute(minute4);

                    // Level (byte 14) and allergy flag (byte 15, any nonzero value means true) are
                    // stored only when TimeUtil accepts both dates. A frame with an invalid date
                    // leaves the record without its times.
                    if (TimeUtil.isValidDate(singleTime.getDateAndClockForDb())) {
                        if (TimeUtil.isValidDate(singleEndTime.getDateAndClockForDb())) {
                            int vlue5 = ints[14];

                            int allgin6 = ints[15];
                            boolean allgin = allgin6 == 0 ? false : true;

                            drinkData.setDrinkStartTime(singleTime);
                            drinkData.setDrinkWakeupTime(singleEndTime);
                            drinkData.setDrinkLevel(vlue5);
                            drinkData.setDrinkAllergy(allgin);
                        }
                    }

                    // The record is reported only when its start time is set, which happens after
                    // both dates pass the check above.
                    if (drinkData.getDrinkStartTime() != null) {
                        ((IDrinkDataListener) this.listener).onDrinkDataChange(model, drinkData);
                    }
                    // The read counts as finished when bytes 2 and 3 are both 0xFF, both zero, or
                    // when the model byte is 0. The completion callback runs after any record from
                    // the same frame has been reported.
                    if ((s1 == s2 && s2 == (byte) -1) || (s1 == s2 && s2 == (byte) 0) || model == 0) {
                        ((IDrinkDataListener) this.listener).onReadDrinkComplete();
                    }
                }
                break;
            }
            case 2: {
                NightTurnWristeData nightTurnWristeData = new NightTurnWristeData();

                // A reply of three bytes or fewer marks a device without custom time windows. That
                // decides both where the open flag is read from and whether fixed default times
                // are used.
                boolean noCustomsetting = data.length <= 3;

                nightTurnWristeData.setSupportCustomSettingTime(!noCustomsetting);
                // The status comes from byte 1: 1 gives SUCCESS and 0 gives FAIL. Other values,
                // and frames shorter than two bytes, give UNKONW.
                if (data.length >= 2) {
                    byte cmd = data[1];
                    ENightTurnWristeStatus status = ENightTurnWristeStatus.UNKONW;
                    status = (cmd == 1 || cmd == 0) ? (cmd == 1 ? ENightTurnWristeStatus.SUCCESS : ENightTurnWristeStatus.FAIL) : ENightTurnWristeStatus.UNKONW;

                    nightTurnWristeData.setOprateStauts(status);
                } else {
                    ENightTurnWristeStatus status = ENightTurnWristeStatus.UNKONW;

                    nightTurnWristeData.setOprateStauts(status);
                }

                boolean isOpen1 = false;
                if (noCustomsetting) {
                    // A short reply keeps its open flag in byte 2, so this path needs exactly
                    // three bytes to read it.
                    isOpen1 = data[2] == ((byte) 1) ? true : false;
                } else {
                    // A long reply keeps its open flag in byte 7. With type 2, isAcceptedStatus
                    // returns true only for the value 1.
                    isOpen1 = isAcceptedStatus(data[7]);
                }
                nightTurnWristeData.setNightTureWirsteStatusOpen(isOpen1);

                TimeData startTime = null;
                TimeData endTime = null;
                int[] ints = VpBleByteUtil.byte2HexToIntArr(data);

                int[] times = new int[4];
                // Without custom times, 8:00 to 22:00 is reported. Otherwise the start and end
                // hour and minute come from bytes 3 to 6.
                if (noCustomsetting) {
                    times[0] = (8);
                    times[1] = (0);
                    times[2] = (22);
                    times[3] = (0);
                } else {
                    times[0] = (ints[3]);
                    times[1] = (ints[4]);
                    times[2] = (ints[5]);
                    times[3] = (ints[6]);
                }

                startTime = new TimeData(times[0], times[1]);
                endTime = new TimeData(times[2], times[3]);

                nightTurnWristeData.setStartTime(startTime);
                nightTurnWristeData.setEndTime(endTime);
                int[] is = VpBleByteUtil.byte2HexToIntArr(data);
                if (!noCustomsetting) {
                    // Level and default level (bytes 8 and 9) are stored only when the int array
                    // has more than ten entries.
                    if (is.length > 10) {
                        int level = is[8];
                        nightTurnWristeData.setLevel(level);

                        int defaultLevel = is[9];
                        nightTurnWristeData.setDefaultLevel(defaultLevel);
                    }
                }
                ((INightTurnWristeDataListener) this.listener).onNightTurnWristeDataChange(nightTurnWristeData);
                break;
            }
            case 3: {
                super.handler(data);
                // The result starts as UNKONW, public model and zero pressures, so a reply shorter
                // than six bytes is reported with exactly those values.
                EBPStatus tep = EBPStatus.UNKONW;
                EBPDetectModel model = EBPDetectModel.DETECT_MODEL_PUBLIC;
                BpSettingData bpSettingData = new BpSettingData(tep, model, 0, 0);
                EBPStatus staus = EBPStatus.UNKONW;

                // High and low pressure come from bytes 2 and 3. Byte 1 is the command, byte 4 the
                // model and byte 5 the op. Within this case, the local named type hides the field.
                if (data.length >= 6) {
                    int[] ints = VpBleByteUtil.byte2HexToIntArr(data);
                    int high = ints[2];
                    int low = ints[3];

                    byte cmd = data[1];

                    byte type = data[4];

                    byte op = data[5];
                    // Only full 20-byte replies carry the angio adjuster progress (byte 6) and
                    // pass flag (byte 7, any nonzero value means passed).
                    if (data.length >= 20) {
                        int[] ints2 = VpBleByteUtil.byte2HexToIntArr(data);

                        int angioProgress = ints2[6];
                        boolean ispass = (data[7] == (byte) 0) ? false : true;

                        bpSettingData.setAngioAdjusterProgress(angioProgress);
                        bpSettingData.setAngioAdjuster(ispass);
                    }
                    bpSettingData.setHighPressure(high);
                    bpSettingData.setLowPressure(low);
                    // A model byte of 1 selects the private model; 0 and every other value keep
                    // the public model.
                    model = type == (byte) 0 ? model : (type == (byte) 1 ? EBPDetectModel.DETECT_MODEL_PRIVATE : model);
                    bpSettingData.setModel(model);

                    // The op names the operation: 0 normal setting, 1 private setting, 2 read, 3
                    // cancel angio adjustment. Command 1 is success for that op and command 0 is
                    // failure. Commands 6 to 9 report in progress, failed, succeeded and device
                    // busy, whatever the op. Example: op 2 with command 1 gives READ_SUCCESS. Any
                    // other op or command leaves UNKONW.
                    if (op == ((byte) 1) || op == ((byte) 0) || op == ((byte) 3) || op == ((byte) 2)) {
                        if (cmd == ((byte) 1) || cmd == ((byte) 0) || cmd == ((byte) 6) || cmd == ((byte) 7) || cmd == ((byte) 8) || cmd == ((byte) 9)) {
                            if (op == ((byte) 0)) {
                                if (cmd == ((byte) 1)) {
                                    staus = EBPStatus.SETTING_NORMAL_SUCCESS;
                                } else if (cmd == ((byte) 6)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_ING;
                                } else if (cmd == ((byte) 7)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                                } else if (cmd == ((byte) 8)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                                } else if (cmd == ((byte) 9)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                                } else {
                                    staus = EBPStatus.SETTING_NORMAL_FAIL;
                                }
                            } else if (op == ((byte) 1)) {
                                if (cmd == ((byte) 1)) {
                                    staus = EBPStatus.SETTING_PRIVATE_SUCCESS;
                                } else if (cmd == ((byte) 6)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_ING;
                                } else if (cmd == ((byte) 7)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                                } else if (cmd == ((byte) 8)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                                } else if (cmd == ((byte) 9)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                                } else {
                                    staus = EBPStatus.SETTING_PRIVATE_FAIL;
                                }
                            } else if (op == ((byte) 2)) {
                                if (cmd == ((byte) 1)) {
                                    staus = EBPStatus.READ_SUCCESS;
                                } else if (cmd == ((byte) 6)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_ING;
                                } else if (cmd == ((byte) 7)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                                } else if (cmd == ((byte) 8)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                                } else if (cmd == ((byte) 9)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                                } else {
                                    staus = EBPStatus.READ_FAIL;
                                }
                            } else if (op == ((byte) 3)) {
                                if (cmd == ((byte) 1)) {
                                    staus = EBPStatus.CANCLE_ANGIO_ADJUSTER_SUCCESS;
                                } else if (cmd == ((byte) 6)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_ING;
                                } else if (cmd == ((byte) 7)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_FAIL;
                                } else if (cmd == ((byte) 8)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_SUCCESS;
                                } else if (cmd == ((byte) 9)) {
                                    staus = EBPStatus.ANGIO_ADJUSTER_DEVICE_BUSY;
                                } else {
                                    staus = EBPStatus.CANCLE_ANGIO_ADJUSTER_FAIL;
                                }
                            }
                        }
                    }
                }
                bpSettingData.setStatus(staus);
                ((IBPSettingDataListener) this.listener).onDataChange(bpSettingData);
                break;
            }
            case 5: {
                super.handler(data);
                BatteryData batteryData = new BatteryData();
                // Battery fields are filled only from replies of at least eight bytes. Shorter
                // replies still call the listener, with an unfilled BatteryData.
                if (data.length >= 8) {
                    byte power = data[1];
                    byte bat = data[2];
                    byte state = data[3];

                    byte level = data[4];
                    byte percent = data[5];

                    byte batlevel = data[6];
                    byte lowbat = data[7];
                    int vpLevel = 0;
                    // Levels 0 to 4 are copied as they are. Any other byte leaves the level at 0.
                    switch (level) {
                        case 0: {
                            vpLevel = 0;
                            break;
                        }
                        case 1: {
                            vpLevel = 1;
                            break;
                        }
                        case 2: {
                            vpLevel = 2;
                            break;
                        }
                        case 3: {
                            vpLevel = 3;
                            break;
                        }
                        case 4: {
                            vpLevel = 4;
                            break;
                        }
                    }
                    batteryData.setBatteryLevel(vpLevel);

                    // Byte 5 equal to 1 turns on the percent flag. Byte 6 is passed on unchanged
                    // as the percentage, and bytes 1 to 3 as power model, bat and state.
                    boolean enable = percent == (byte) 1;
                    batteryData.setPercent(enable);

                    batteryData.setBatteryPercent(batlevel);

                    batteryData.setPowerModel(power);
                    batteryData.setState(state);

                    // The low-battery flag is set only when byte 7 equals 2.
                    batteryData.setLowBattery(lowbat == (byte) 2);

                    batteryData.setBat(bat);
                }
                ((IBatteryDataListener) this.listener).onDataChange(batteryData);
                break;
            }
            case 6: {
                super.handler(data);
                FatigueData dataFtg = new FatigueData();
                // With at least five bytes, byte 1 gives the fatigue state (0 not supported, 1
                // open, 2 close, anything else unknown), followed by device state, progress and
                // value. Shorter frames are reported unfilled.
                if (data.length >= 5) {
                    int[] ints = VpBleByteUtil.byte2HexToIntArr(data);

                    int state = ints[1];

                    EFatigueStatus ftgState = state == 0 ? EFatigueStatus.NOT_SUPPORT : (state == 1 ? EFatigueStatus.OPEN : (state == 2 ? EFatigueStatus.CLOSE : EFatigueStatus.UNKONW));
                    dataFtg.setFatigueState(ftgState);

                    int deviceStatus = ints[2];
                    // Called with type 6, toDeviceStatus uses its detailed table from 0 (free) to
                    // 5 (fatigue detection); values outside that range also map to FREE.
                    EDeviceStatus devce = toDeviceStatus(deviceStatus);
                    dataFtg.setDeviceState(devce);

                    int progress = ints[3];
                    dataFtg.setProgress(progress);

                    int value = ints[4];
                    dataFtg.setValue(value);
                }
                ((IFatigueDataListener) this.listener).onFatigueDataListener(dataFtg);
                break;
            }
            case 7: {
                super.handler(data);
                EOprateStauts status;
                // Byte 1 equal to 1 means success, 0 means failure, and any other value or a frame
                // shorter than two bytes means unknown. The listener is called exactly once on
                // each path.
                if (data.length < 2) {
                    status = EOprateStauts.UNKNOW;
                    ((IPersonInfoDataListener) this.listener).OnPersoninfoDataChange(status);
                } else {
                    byte cmd = data[1];
                    if (cmd == 1) {
                        status = EOprateStauts.OPRATE_SUCCESS;
                        ((IPersonInfoDataListener) this.listener).OnPersoninfoDataChange(status);
                    } else if (cmd == 0) {
                        status = EOprateStauts.OPRATE_FAIL;
                        ((IPersonInfoDataListener) this.listener).OnPersoninfoDataChange(status);
                    } else {
                        status = EOprateStauts.UNKNOW;
                        ((IPersonInfoDataListener) this.listener).OnPersoninfoDataChange(status);
                    }
                }
                break;
            }
            case 8: {
                super.handler(data);
                FindDeviceData findDeviceData = new FindDeviceData();
                EFindDeviceStatus status;
                // Frames shorter than four bytes report UNKONW.
                if (data.length < 4) {
                    status = EFindDeviceStatus.UNKONW;
                } else {
                    byte cmd = data[1];
                    byte type = data[2];

                    // Byte 2 names the action (1 open, 0 close, anything else read) and byte 1 set
                    // to 1 means success. Example: byte 2 = 0 and byte 1 = 1 gives CLOSE_SUCCESS.
                    if (type == (byte) 1) {
                        status = cmd == (byte) 1 ? EFindDeviceStatus.OPEN_SUCCESS : EFindDeviceStatus.OPEN_FAIL;
                    } else if (type == (byte) 0) {
                        status = cmd == (byte) 1 ? EFindDeviceStatus.CLOSE_SUCCESS : EFindDeviceStatus.CLOSE_FAIL;
                    } else {
                        status = cmd == (byte) 1 ? EFindDeviceStatus.READ_SUCCESS : EFindDeviceStatus.READ_FAIL;
                    }
                }

                findDeviceData.setStatus(status);

                ((IFindDeviceDatalistener) this.listener).onFindDevice(findDeviceData);
                break;
            }
            case 9: {
                super.handler(data);
                String[] hexStr = VpBleByteUtil.byte2HexToStrArr(data);
                PwdData pwdData = new PwdData();
                EPwdStatus status;
                // Device info is decoded only from replies of at least 20 bytes. Shorter replies
                // report UNKNOW with the fields unset.
                if (data.length >= 20) {
                    String hexSixString = hexStr[1] + hexStr[2];
                    VpBleByteUtil.hexStrToInt(hexSixString);
                    String pwdDeviceNumber = hexStr[4] + hexStr[5];
                    // The hex strings of bytes 4 and 5 are joined and parsed in base 16 to give
                    // the device number.
                    int number = Integer.valueOf(pwdDeviceNumber, 16);
                    pwdData.setDeviceNumber(number);
                    // The version is built from the hex strings of bytes 6, 7 and 8 joined with
                    // dots. The test version appends byte 9 as a fourth part.
                    pwdData.setDeviceVersion(hexStr[6] + "." + hexStr[7] + "." + hexStr[8]);
                    pwdData.setDeviceTestVersion(hexStr[6] + "." + hexStr[7] + "." + hexStr[8] + "." + hexStr[9]);

                    byte cmd = data[3];

                    byte drinkCun = data[10];
                    byte functionNT = data[11];

                    byte findp = data[18];
                    byte brace = data[19];

                    EFunctionStatus functionstayus;
                    // The drink flag is set only for 0 or 1 in byte 10; any other value leaves it
                    // at the PwdData default.
                    if (drinkCun == (byte) 0) {
                        pwdData.setHaveDrinkData(false);
                    } else if (drinkCun == (byte) 1) {
                        pwdData.setHaveDrinkData(true);
                    }

                    // Night wrist turn support from byte 11: 0 is supported and closed, 1
                    // supported and open, 2 unsupported. Other values leave the field unset.
                    if (functionNT == (byte) 0) {
                        functionstayus = EFunctionStatus.SUPPORT_CLOSE;
                        pwdData.setOpenNightTurnWriste(functionstayus);
                    } else if (functionNT == (byte) 1) {
                        functionstayus = EFunctionStatus.SUPPORT_OPEN;
                        pwdData.setOpenNightTurnWriste(functionstayus);
                    } else if (functionNT == (byte) 2) {
                        functionstayus = EFunctionStatus.UNSUPPORT;
                        pwdData.setOpenNightTurnWriste(functionstayus);
                    }

                    // Find-phone support (byte 18) and wear detection (byte 19) share a scale that
                    // differs from byte 11. Here 1 means supported and open, 2 supported and
                    // closed, and 0 or any other value means unsupported.
                    if (findp != (byte) 0) {
                        if (findp == (byte) 1) {
                            functionstayus = EFunctionStatus.SUPPORT_OPEN;
                        } else if (findp == (byte) 2) {
                            functionstayus = EFunctionStatus.SUPPORT_CLOSE;
                        } else {
                            functionstayus = EFunctionStatus.UNSUPPORT;
                        }
                    } else {
                        functionstayus = EFunctionStatus.UNSUPPORT;
                    }
                    pwdData.setFindPhoneFunction(functionstayus);

                    if (brace != (byte) 0) {
                        if (brace == (byte) 1) {
                            functionstayus = EFunctionStatus.SUPPORT_OPEN;
                        } else if (brace == (byte) 2) {
                            functionstayus = EFunctionStatus.SUPPORT_CLOSE;
                        } else {
                            functionstayus = EFunctionStatus.UNSUPPORT;
                        }
                    } else {
                        functionstayus = EFunctionStatus.UNSUPPORT;
                    }
                    pwdData.setWearDetectFunction(functionstayus);

                    // The password result comes from byte 3. The code pairs values by operation: 1
                    // and 0 for check success and failure, 3 and 2 for setting, 5 and 4 for read,
                    // and 6 for check together with time success. Any other value gives UNKNOW.
                    if (cmd == (byte) 1) {
                        status = EPwdStatus.CHECK_SUCCESS;
                    } else if (cmd == (byte) 0) {
                        status = EPwdStatus.CHECK_FAIL;
                    } else if (cmd == (byte) 3) {
                        status = EPwdStatus.SETTING_SUCCESS;
                    } else if (cmd == (byte) 2) {
                        status = EPwdStatus.SETTING_FAIL;
                    } else if (cmd == (byte) 5) {
                        status = EPwdStatus.READ_SUCCESS;
                    } else if (cmd == (byte) 4) {
                        status = EPwdStatus.READ_FAIL;
                    } else if (cmd == (byte) 6) {
                        status = EPwdStatus.CHECK_AND_TIME_SUCCESS;
                    } else {
                        status = EPwdStatus.UNKNOW;
                    }
                } else {
                    status = EPwdStatus.UNKNOW;
                }
                pwdData.setmStatus(status);
                IPwdDataListener pwdDataListener = (IPwdDataListener) this.listener;
                if (pwdDataListener != null) {
                    pwdDataListener.onPwdDataChange(pwdData);
                }
                break;
            }
            case 11: {
                super.handler(data);
                ECameraStatus status;
                // Camera replies shorter than three bytes report UNKONW.
                if (data.length < 3) {
                    status = ECameraStatus.UNKONW;
                } else {
                    byte cmd = data[1];
                    byte type = data[2];
                    // The device-side flag is read only when byte 3 exists, and it counts only
                    // when that byte equals 1.
                    boolean isDevice = data.length > 3 && data[3] == (byte) 1;

                    // Byte 2 names the action (1 open, 2 take photo, 0 close) and byte 1 gives the
                    // outcome (1 success, 0 failure). Example: action 1 with outcome 1 and the
                    // device flag set gives DEVICE_OPEN_SUCCESS. Other pairs give UNKONW.
                    if (type == (byte) 1 && cmd == (byte) 0) {
                        status = ECameraStatus.OPEN_FALI;
                    } else if (type == (byte) 1 && cmd == (byte) 1) {
                        status = isDevice ? ECameraStatus.DEVICE_OPEN_SUCCESS : ECameraStatus.OPEN_SUCCESS;
                    } else if (type == (byte) 2 && cmd == (byte) 0) {
                        status = ECameraStatus.TAKEPHOTO_CAN_NOT;
                    } else if (type == (byte) 2 && cmd == (byte) 1) {
                        status = ECameraStatus.TAKEPHOTO_CAN;
                    } else if (type == (byte) 0 && cmd == (byte) 0) {
                        status = ECameraStatus.CLOSE_FAIL;
                    } else if (type == (byte) 0 && cmd == (byte) 1) {
                        status = ECameraStatus.CLOSE_SUCCESS;
                    } else {
                        status = ECameraStatus.UNKONW;
                    }
                }
                ((ICameraDataListener) this.listener).OnCameraDataChange(status);
                break;
            }
            case 12: {
                super.handler(data);
                Spo2hData spo2hData = new Spo2hData();
                if (data.length >= 5) {
                    int[] ints = VpBleByteUtil.byte2HexToIntArr(data);

                    int state = ints[1];

                    // Byte 1 gives the SpO2H state: 0 not supported, 1 open, 2 close, anything
                    // else unknown. Byte 2 becomes the device state through toDeviceStatus, which
                    // for type 12 reports FREE for 0 or 4 and BUSY for any other value.
                    ESPO2HStatus spState = state == 0 ? ESPO2HStatus.NOT_SUPPORT : (state == 1 ? ESPO2HStatus.OPEN : (state == 2 ? ESPO2HStatus.CLOSE : ESPO2HStatus.UNKONW));
                    spo2hData.setSpState(spState);

                    int deviceStatus = ints[2];

                    EDeviceStatus devce = toDeviceStatus(deviceStatus);

                    spo2hData.setDeviceState(devce);

                    int value = ints[3];
                    spo2hData.setValue(value);

                    int checking = ints[4];

                    // Checking states 1 and 2 both count as in progress, and only then is the
                    // progress at byte 5 read, when the reply has it.
                    if (checking == 1 || checking == 2) {
                        spo2hData.setChecking(true);

                        int progress = data.length > 5 ? ints[5] : 0;
                        spo2hData.setCheckingProgress(progress);
                    } else {
                        spo2hData.setChecking(false);
                    }
                }

                // Full 20-byte replies can add a rate from byte 7, but only when byte 6 equals 6.
                if (data.length >= 20) {
                    int[] ints2 = VpBleByteUtil.byte2HexToIntArr(data);
                    byte sizebyte = data[6];
                    if (sizebyte == (byte) 6) {
                        int heartValue = ints2[7];
                        spo2hData.setRateValue(heartValue);
                    }

                    int value1 = spo2hData.getValue();
                    // A value of 1 in byte 3 overrides the device state with UNPASS_WEAR. This is
                    // checked only for full 20-byte replies, after the earlier status was already
                    // set.
                    if (value1 == 1) {
                        spo2hData.setDeviceState(EDeviceStatus.UNPASS_WEAR);
                    }
                }
                ((ISpo2hDataListener) this.listener).onSpO2HADataChange(spo2hData);
                break;
            }
            case 13: {
                LanguageData languageData = new LanguageData();
                // Language replies shorter than three bytes report UNKNOW with no language set.
                if (data.length < 3) {
                    languageData.setStauts(EOprateStauts.UNKNOW);
                } else {
                    byte cmdByte = data[1];
                    byte lgaByte = data[2];

                    // Byte 4 is read only when it exists; otherwise it is treated as 0, which
                    // skips the full language table below.
                    byte cunZhi = data.length > 4 ? data[4] : 0;
                    EOprateStauts status = cmdByte == (byte) 0 ? EOprateStauts.OPRATE_FAIL : (cmdByte == (byte) 1 ? EOprateStauts.OPRATE_SUCCESS : EOprateStauts.UNKNOW);
                    // Byte 2 alone can only express CHINA (0) or ENGLISH (1); any other value
                    // gives UNKONW. A full 20-byte reply with a nonzero byte 4 replaces this with
                    // the code table.
                    ELanguage lge = lgaByte == (byte) 0 ? ELanguage.CHINA : (lgaByte == (byte) 1 ? ELanguage.ENGLISH : ELanguage.UNKONW);

                    languageData.setStauts(status);

                    languageData.setLanguage(lge);
                    if (data.length == 20 && cunZhi != 0) {
                        ELanguage language = ELanguage.ENGLISH;

                        // The codes mirror sendLanguageSetting, and 12 maps to CHINA_TRADITIONAL.
                        // Code 2 and any unlisted code keep the ENGLISH default. Example: byte 4 =
                        // 5 gives DEUTSCH.
                        switch (cunZhi) {
                            case 1: {
                                language = ELanguage.CHINA;
                                break;
                            }
                            case 3: {
                                language = ELanguage.JAPAN;
                                break;
                            }
                            case 4: {
                                language = ELanguage.KOREA;
                                break;
                            }
                            case 5: {
                                language = ELanguage.DEUTSCH;
                                break;
                            }
                            case 6: {
                                language = ELanguage.RUSSIA;
                                break;
                            }
                            case 7: {
                                language = ELanguage.SPANISH;
                                break;
                            }
                            case 8: {
                                language = ELanguage.ITALIA;
                                break;
                            }
                            case 9: {
                                language = ELanguage.FRENCH;
                                break;
                            }
                            case 10: {
                                language = ELanguage.VIETNAM;
                                break;
                            }
                            case 11: {
                                language = ELanguage.PORTUGUESA;
                                break;
                            }
                            case 12: {
                                language = ELanguage.CHINA_TRADITIONAL;
                                break;
                            }
                            case 13: {
                                language = ELanguage.THAI;
                                break;
                            }
                            case 14: {
                                language = ELanguage.POLISH;
                                break;
                            }
                            case 15: {
                                language = ELanguage.SWEDISH;
                                break;
                            }
                            case 16: {
                                language = ELanguage.TURKISH;
                                break;
                            }
                            case 17: {
                                language = ELanguage.DUTCH;
                                break;
                            }
                            case 18: {
                                language = ELanguage.CZECH;
                                break;
                            }
                            case 19: {
                                language = ELanguage.ARABIC;
                                break;
                            }
                            case 20: {
                                language = ELanguage.HUNGARY;
                                break;
                            }
                            case 21: {
                                language = ELanguage.GREEK;
                                break;
                            }
                            case 22: {
                                language = ELanguage.ROMANIAN;
                                break;
                            }
                            case 23: {
                                language = ELanguage.SLOVAK;
                                break;
                            }
                            case 24: {
                                language = ELanguage.INDONESIAN;
                                break;
                            }
                            case 25: {
                                language = ELanguage.BRAZIL_PORTUGAL;
                                break;
                            }
                            case 26: {
                                language = ELanguage.CROATIAN;
                                break;
                            }
                            case 27: {
                                language = ELanguage.LITHUANIAN;
                                break;
                            }
                            case 28: {
                                language = ELanguage.UKRAINE;
                                break;
                            }
                            case 29: {
                                language = ELanguage.HINDI;
                                break;
                            }
                            case 30: {
                                language = ELanguage.HEBREW;
                                break;
                            }
                            case 31: {
                                language = ELanguage.DANISH;
                                break;
                            }
                            case 32: {
                                language = ELanguage.PERSIAN;
                                break;
                            }
                            case 33: {
                                language = ELanguage.FINNISH;
                                break;
                            }
                            case 34: {
                                language = ELanguage.MALAY;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        languageData.setLanguage(language);
                    }
                }
                ((ILanguageDataListener) this.listener).onLanguageDataChange(languageData);
                break;
            }
            default: {
                super.handler(data);
                break;
            }
        }
    }

    /**
     * With type 2, this returns true only for 1, which the night-turn decoding uses as an open
     * flag. With any other type, it returns true for every byte outside 0 to 5. dispatchResponse
     * uses that to mark a women's op as UNKONW. Example: op 5 gives false, so the read is decoded;
     * op 7 gives true, so the status stays unknown.
     */
    public final boolean isAcceptedStatus(byte b) {
        switch (type) {
            case 2: {
                if (b == (byte) 1 || b == (byte) 2) {
                    if (b == (byte) 1) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            default: {
                if (b == 0 || b == 1 || b == 3 || b == 2 || b == 4 || b == 5) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Type 6 maps 0 to free, 1 to blood pressure, 2 to heart, 3 to automatic five, 4 to SpO2H, 5
     * to fatigue, and any other value to FREE. Every other type treats 0 and 4 as FREE and all
     * remaining values as BUSY.
     */
    public final EDeviceStatus toDeviceStatus(int cmd) {
        switch (type) {
            case 6: {
                EDeviceStatus devce = cmd == 0 ? EDeviceStatus.FREE : (cmd == 1 ? EDeviceStatus.DETECT_BP : (cmd == 2 ? EDeviceStatus.DETECT_HEART : (cmd == 3 ? EDeviceStatus.DETECT_AUTO_FIVE : (cmd == 4 ? EDeviceStatus.DETECT_SP : (cmd == 5 ? EDeviceStatus.DETECT_FTG : EDeviceStatus.FREE)))));
                return devce;
            }
            default: {
                EDeviceStatus devce = (cmd == 0 || cmd == 4) ? EDeviceStatus.FREE : EDeviceStatus.BUSY;
                return devce;
            }
        }
    }

    /**
     * Returns four bytes: two year bytes, then month and day. A date rejected by TimeUtil throws
     * IllegalArgumentException before any conversion, so sendWomenSetting never sends a frame with
     * an invalid date.
     */
    public final byte[] toDateBytes(TimeData timeData) {
        if (!TimeUtil.isValidDate(timeData.getDateAndClockForDb())) {
            throw new IllegalArgumentException("日期不合法！");
        } else {
            byte[] dateBytes = new byte[4];
            int year = timeData.getYear();
            int mouth = timeData.getMonth();
            int day = timeData.getDay();
            String sysYear = Integer.toHexString(year);
            // A leading zero is added before the year's hex text is split into two-character
            // pairs, high byte first. For example, 2019 (0x7E3) becomes "07e3", which yields the
            // year bytes 0x07 and 0xE3.
            sysYear = "0" + sysYear;
            byte[] yBs = VpBleByteUtil.HexStringToBinary(sysYear.substring(0, 2));
            byte y1 = yBs[0];
            byte[] yBs1 = VpBleByteUtil.HexStringToBinary(sysYear.substring(2, 4));
            byte y2 = yBs1[0];
            // Month and day each keep one byte taken through loUint16 from a short cast.
            byte mb1 = VpBleByteUtil.loUint16((short) mouth);
            byte db2 = VpBleByteUtil.loUint16((short) day);
            dateBytes[0] = y1;
            dateBytes[1] = y2;
            dateBytes[2] = mb1;
            dateBytes[3] = db2;
            return dateBytes;
        }
    }

    /**
     * The result depends on the feature number. Type 4 gives 1 for MAN, 2 for WOMEN and 0
     * otherwise, including null. Any other type gives 0 for WOMEN and 1 for everything else, so a
     * null sex becomes 1.
     */
    public final byte toSexByte(ESex sex) {
        switch (type) {
            case 4: {
                byte babByte = (byte) (sex == ESex.MAN ? 1 : (sex == ESex.WOMEN ? 2 : 0));
                return babByte;
            }
            default: {
                byte _sex = (byte) (sex == ESex.WOMEN ? 0 : 1);
                return _sex;
            }
        }
    }

    /**
     * Type 4 gets the 20-byte read frame 133, 5, used by readWomenSetting. Every other type,
     * including type 13 in sendDefaultPayload, gets 241, 128 padded to 20 bytes. A new array is
     * built on each call.
     */
    public final byte[] buildDefaultPayload() {
        switch (type) {
            case 4: {
                byte cmd0 = (byte) 133;
                byte opc = 5;
                byte[] payload = new byte[20];
                payload[0] = cmd0;
                payload[1] = opc;
                return payload;
            }
            default: {
                byte key = (byte) 241;
                byte method = (byte) 128;
                byte[] mets = new byte[20];
                mets[0] = key;
                mets[1] = method;
                return mets;
            }
        }
    }

    /**
     * For type 13, this sends a 20-byte frame whose first five bytes are fixed values and whose
     * remaining bytes are zero, after the base call.
     */
    @Override
    public final void sendLanguageExtraCommand(BluetoothClient client, String address, BleWriteResponse response) {
        switch (type) {
            case 13: {
                super.sendLanguageExtraCommand(client, address, response);
                byte[] setting = new byte[20];

                setting[0] = (byte) 255;
                setting[1] = (byte) 85;
                setting[2] = (byte) 1;
                setting[3] = (byte) 115;
                setting[4] = (byte) 64;
                super.send(setting, client, address, response);
                break;
            }
            default: {
                super.sendLanguageExtraCommand(client, address, response);
                break;
            }
        }
    }

    /**
     * The feature number is final, so an instance keeps the same branch in every method for its
     * whole life. Values without a case fall back to the base class when sending and to long-seat
     * decoding on replies.
     */
    public DeviceCommandHandler(int type) {
        this.type = type;
    }
}
