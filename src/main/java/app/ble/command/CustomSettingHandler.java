/*
 * Encodes and decodes the device's custom settings as 20-byte BLE packets. settings() turns a
 * CustomSetting into a basic packet, with byte 19 set to 0, and writes an extended packet, with
 * byte 19 set to 1, only when at least one extended field is supported. readSettings() sends a
 * fixed read command. Replies come in through receive(), which keeps the listener and passes the
 * bytes to handler(). handler() merges both packet kinds into the shared settingData, starting it
 * over on each basic packet, then notifies the listener and saves the result. statusToByte and
 * byteToStatus convert between EFunctionStatus and the 0/1/2 byte codes in both directions.
 */
package app.ble.command;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.BaseProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICustomSettingDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.model.enums.EBloodFatUnit;
import com.evmero.protocol.model.enums.EBloodGlucoseUnit;
import com.evmero.protocol.model.enums.ECustomStatus;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ETemperatureUnit;
import com.evmero.protocol.model.enums.EUricAcidUnit;
import com.evmero.protocol.model.settings.CustomSetting;
import com.evmero.protocol.model.settings.CustomSettingData;
import com.evmero.protocol.shareprence.FunctionSPUtil;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;
import rs.BloodGlucoseCommands;

import java.util.ArrayList;

/**
 * Sending and parsing share one field layout: the byte index used for each setting in settings()
 * is the index handler() reads it back from.
 */
public final class CustomSettingHandler extends BaseProtocolHandler {
    /**
     * Byte 1 of every packet; writes always carry settingCode, and handler() reports
     * SETTING_SUCCESS or READ_SUCCESS depending on which of these two codes a reply carries.
     */
    public final byte settingCode = 0x01;
    public final byte readCode = 0x02;

    public final byte metricOpenCode = 0x01;
    public final byte metricCloseCode = 0x02;

    public final byte hour24Code = 0x01;
    public final byte hour12Code = 0x02;

    /**
     * A third value, 0, is used throughout to mean unsupported; see statusToByte and byteToStatus.
     */
    public final byte openCode = 0x01;
    public final byte closeCode = 0x02;

    /**
     * Shared between packets: it stays null until the first reply, is replaced on every basic
     * packet, and only has fields added by an extended packet.
     */
    public CustomSettingData settingData;
    /**
     * Only replaced when receive() gets a non-null listener, so a later call with null keeps
     * notifying the earlier listener.
     */
    public ICustomSettingDataListener settingDataListener;

    /**
     * The cast throws ClassCastException if a listener of another type is passed; the bytes are
     * still parsed even when listener is null.
     */
    @Override
    public final void receive(byte[] value, IListener listener) {
        if (listener != null) {
            settingDataListener = (ICustomSettingDataListener) listener;
        }
        handler(value);
    }

    @Override
    public final void readSettings(

            BluetoothClient client,
            String mac, BleWriteResponse response) {
        // The base class is called first, then the fixed read command is written with the same
        // client, mac and response.
        super.readSettings(client, mac, response);
        super.send(BloodGlucoseCommands.READ_CUSTOM_SETTING, client, mac, response);
    }

    @Override
    public final void settings(
            BluetoothClient client,
            String mac, BleWriteResponse response, CustomSetting customSetting) {
        super.settings(client, mac, response, customSetting);
        ArrayList<byte[]> cmd = new ArrayList<>();

        // New Java arrays are zero-filled, so any index not assigned below, byte 17 for example,
        // goes out as 0.
        byte dataVars[] = new byte[20];
        dataVars[0] = (byte) 0xB8;
        dataVars[1] = settingCode;

        // Bytes 2 to 5 start at their default codes and are overridden further down once the flags
        // and preferences have been checked.
        dataVars[2] = metricOpenCode; //公英制
        dataVars[3] = hour24Code;//12/24小时
        dataVars[4] = openCode;//心率测量
        dataVars[5] = openCode;//血压测量
        dataVars[6] = statusToByte(customSetting.getIsOpenSportRemain());//运动提醒
        dataVars[7] = statusToByte(customSetting.getIsOpenVoiceBpHeart());//语音播报心率/血压
        dataVars[8] = statusToByte(customSetting.getIsOpenFindPhoneUI());//找手机ui提理
        dataVars[9] = statusToByte(customSetting.getIsOpenStopWatch());//秒表计时开关
        dataVars[10] = statusToByte(customSetting.getIsOpenSpo2hLowRemind()); //血氧过低

        // The stored skin type setting decides what byte 11 carries: the raw skin type value when
        // it equals 2, otherwise the wear-detect status code.
        if (VpSpGetUtil.getVpSpVariInstance(context).getSkinType() == 2) {
            // The int is narrowed to its low 8 bits.
            dataVars[11] = (byte) customSetting.getSkinType();//皮肤类型
        } else {
            dataVars[11] = statusToByte(customSetting.getIsOpenWearDetectSkin());//是否开启佩戴检测
        }


        dataVars[12] = statusToByte(customSetting.getIsOpenAutoHRV());//hrv自动检测
        dataVars[13] = statusToByte(customSetting.getIsOpenAutoInCall());//心率血压自动测量情况下是否进入通话状态
        dataVars[14] = statusToByte(customSetting.getIsOpenDisconnectRemind());//蓝牙断开提醒
        dataVars[15] = statusToByte(customSetting.getIsOpenSOS());//sos
        dataVars[16] = statusToByte(customSetting.getIsOpenPPG());//ppg功能
        dataVars[18] = statusToByte(customSetting.getIsOpenMusicControl());//音乐控制器

        // handler() uses this tag to tell the basic packet (0) from the extended one (1).
        dataVars[19] = 0;//根据此字节区分是功能项还是健康项

        // Example: a setting with isMetricSystem() false and is24Hour() false sends byte 2 = 2 and
        // byte 3 = 2.
        if (!customSetting.isMetricSystem()) dataVars[2] = metricCloseCode;
        if (!customSetting.is24Hour()) dataVars[3] = hour12Code;


        // When the stored flag is false, byte 4 is sent as 0 (unsupported) whatever the setting
        // says; when it is true it stays 1 unless auto heart detection is off, which gives 2.
        if (VpSpGetUtil.getVpSpVariInstance(context).isSupportFivemiuteHeart()) {
            if (!customSetting.isOpenAutoHeartDetect()) dataVars[4] = closeCode;
        } else {
            dataVars[4] = 0;
        }

        // Same rule for blood pressure on byte 5.
        if (VpSpGetUtil.getVpSpVariInstance(context).isSupportFivemiuteBp()) {
            if (!customSetting.isOpenAutoBpDetect()) dataVars[5] = closeCode;
        } else {
            dataVars[5] = 0;
        }


        cmd.add(dataVars);

        //扩展设置状态
        boolean needWriteExpand = true;
        EFunctionStatus isOpenLongClickLockScreen = customSetting.getIsOpenLongClickLockScreen();//长按锁屏
        EFunctionStatus isOpenMessageScreenLight = customSetting.getIsOpenMessageScreenLight();//来信息亮屏
        EFunctionStatus isOpenAutoTemperatureDetect = customSetting.getIsOpenAutoTemperatureDetect();//自动体温
        EFunctionStatus ecgAlwaysOpen = customSetting.getEcgAlwaysOpen();//心电带后台
        EFunctionStatus isOpenBloodGlucoseDetect = customSetting.getIsOpenBloodGlucoseDetect();//血糖带后台
        EFunctionStatus metDetect = customSetting.getMETDetect();//met带后台
        EFunctionStatus stressDetect = customSetting.getStressDetect();//压力带后台
        EBloodGlucoseUnit bloodGlucoseUnit = customSetting.getBloodGlucoseUnit();//血糖单位
        EFunctionStatus isOpenBloodComponentDetect = customSetting.getIsOpenBloodComponentDetect();//血成分带后台
        EUricAcidUnit uricAcidUnit = customSetting.getUricAcidUnit();//尿酸单位
        EBloodFatUnit bloodFatUnit = customSetting.getBloodFatUnit();//血脂单位
        EFunctionStatus fallDetection = customSetting.getFallDetection();//摔倒检测
        // The extended packet is skipped only when every listed status is UNSUPPORT and every
        // listed unit is NONE. The temperature unit is not part of this test, so it never causes
        // the extended packet to be written on its own.
        if (isOpenLongClickLockScreen == EFunctionStatus.UNSUPPORT &&
                isOpenMessageScreenLight == EFunctionStatus.UNSUPPORT &&
                ecgAlwaysOpen == EFunctionStatus.UNSUPPORT &&
                isOpenAutoTemperatureDetect == EFunctionStatus.UNSUPPORT &&
                isOpenBloodGlucoseDetect == EFunctionStatus.UNSUPPORT &&
                metDetect == EFunctionStatus.UNSUPPORT &&
                stressDetect == EFunctionStatus.UNSUPPORT &&
                bloodGlucoseUnit == EBloodGlucoseUnit.NONE &&
                isOpenBloodComponentDetect == EFunctionStatus.UNSUPPORT &&
                uricAcidUnit == EUricAcidUnit.NONE &&
                bloodFatUnit == EBloodFatUnit.NONE &&
                fallDetection == EFunctionStatus.UNSUPPORT) {
            needWriteExpand = false;
        }

        if (needWriteExpand) {
            // Laid out as the second packet: same first two bytes, then the extended fields in
            // bytes 2 to 14, with byte 19 set to 1.
            byte dataVars1[] = new byte[20];
            dataVars1[0] = (byte) 0xB8;
            dataVars1[1] = settingCode;
            dataVars1[2] = statusToByte(customSetting.getIsOpenLongClickLockScreen());
            dataVars1[3] = statusToByte(customSetting.getIsOpenMessageScreenLight());
            dataVars1[4] = statusToByte(customSetting.getIsOpenAutoTemperatureDetect());
            // Units are sent as their enum value narrowed to a byte, not as status codes;
            // handler() maps them back by comparing against the same getValue() results.
            dataVars1[5] = (byte) customSetting.getTemperatureUnit().getValue();
            dataVars1[6] = statusToByte(customSetting.getEcgAlwaysOpen());
            dataVars1[7] = statusToByte(customSetting.getIsOpenBloodGlucoseDetect());
            dataVars1[8] = statusToByte(customSetting.getMETDetect());
            dataVars1[9] = statusToByte(customSetting.getStressDetect());
            dataVars1[10] = (byte) customSetting.getBloodGlucoseUnit().getValue();
            dataVars1[11] = statusToByte(customSetting.getIsOpenBloodComponentDetect());
            dataVars1[12] = (byte) customSetting.getUricAcidUnit().getValue();
            dataVars1[13] = (byte) customSetting.getBloodFatUnit().getValue();
            dataVars1[14] = statusToByte(customSetting.getFallDetection());
            dataVars1[19] = 0x01;
            cmd.add(dataVars1);
            // Time-service notifications are enabled only when ECG-in-background is SUPPORT_OPEN,
            // and this runs only when the extended packet is built.
            VPOperateManager.getMangerInstance(context).setTimeServiceNotifyEnable(customSetting.getEcgAlwaysOpen() == EFunctionStatus.SUPPORT_OPEN);
        }

        // Packets are written in list order, basic first, each with the same response callback.
        for (int i = 0; i < cmd.size(); i++) {
            super.send(cmd.get(i), client, mac, response);
        }
    }


    /**
     * SUPPORT and SUPPORT_OPEN both give 1, SUPPORT_CLOSE gives 2, and UNSUPPORT gives 0. Any
     * other value, including null since the checks use ==, falls through to 1.
     */
    public final byte statusToByte(EFunctionStatus functionStatus) {
        if (functionStatus == EFunctionStatus.SUPPORT_OPEN || functionStatus == EFunctionStatus.SUPPORT)
            return openCode;
        else if (functionStatus == EFunctionStatus.SUPPORT_CLOSE) return closeCode;
        else if (functionStatus == EFunctionStatus.UNSUPPORT) return 0x00;
        else return openCode;
    }

    /**
     * Decodes 0, 1 and 2 and maps any other byte to UNKONW. This is not an exact inverse of
     * statusToByte: SUPPORT encodes to 1 but decodes as SUPPORT_OPEN.
     */
    public final EFunctionStatus byteToStatus(byte status) {
        if (status == 0x00) return EFunctionStatus.UNSUPPORT;
        else if (status == openCode)
            return EFunctionStatus.SUPPORT_OPEN;
        else if (status == closeCode)
            return EFunctionStatus.SUPPORT_CLOSE;
        else return EFunctionStatus.UNKONW;
    }

    @Override
    public final void handler(byte[] value) {

        super.handler(value);
        // 第一包时重新开始组装数据
        if (value.length >= 20 && value[19] == 0x00) {
            settingData = null;
        }
        if (settingData == null) {
            settingData = new CustomSettingData();
        }
        // Short packets are not parsed but still mark the status UNKNOW, and the listener and save
        // below still run.
        if (value.length < 20) {
            settingData.setStatus(ECustomStatus.UNKNOW);
        } else {
            if (value[19] == 0x00) {
                // Only res[11] is used, as the numeric skin level, while the same byte is also
                // decoded as a status at 278, because the sender places either a skin type or a
                // wear-detect code there.
                int[] res = VpBleByteUtil.byte2HexToIntArr(value);
                byte key = value[1];
                byte metricSystem = value[2];
                byte timeFormat = value[3];
                byte openHeart = value[4];
                byte openBp = value[5];
                byte sportRemain = value[6];
                byte voiceBpHeart = value[7];
                byte findPhoneUi = value[8];
                byte secondsWatch = value[9];
                byte spo2hRemain = value[10];
                byte skinType = value[11];
                byte openAutoHrv = value[12];
                byte openInCall = value[13];
                byte disconnectRemind = value[14];
                byte sosEnable = value[15];
                byte ppgEnable = value[16];
                byte mathModelEnable = value[17];
                byte musicControl = value[18];

                // A key that matches neither code leaves the status at its previous value.
                if (key == readCode) {
                    settingData.setStatus(ECustomStatus.READ_SUCCESS);
                } else if (key == settingCode) {
                    settingData.setStatus(ECustomStatus.SETTING_SUCCESS);
                }

                // Byte values other than 0, 1 and 2 leave the three metric fields untouched.
                if (metricSystem == 0x00) {
                    settingData.setHaveMetricSystem(false);
                    settingData.setMetricSystemValue(false);
                    settingData.setMetricSystem(EFunctionStatus.UNSUPPORT);
                } else if (metricSystem == metricOpenCode) {
                    settingData.setHaveMetricSystem(true);
                    settingData.setMetricSystemValue(true);
                    settingData.setMetricSystem(EFunctionStatus.SUPPORT_OPEN);
                } else if (metricSystem == metricCloseCode) {
                    settingData.setHaveMetricSystem(true);
                    settingData.setMetricSystemValue(false);
                    settingData.setMetricSystem(EFunctionStatus.SUPPORT_CLOSE);
                }

                // Any value other than 1 or 2, including 0, leaves is24Hour unchanged.
                if (timeFormat == hour12Code) {
                    settingData.setIs24Hour(false);
                } else if (timeFormat == hour24Code) {
                    settingData.setIs24Hour(true);
                }

                // Defaults to UNSUPPORT so that 0 and unknown bytes both report unsupported. A
                // change event is posted only when the result differs from the heart-rate status
                // in FunctionSPUtil.
                EFunctionStatus heartStatus = EFunctionStatus.UNSUPPORT;
                if (openHeart == openCode) {
                    settingData.setOpenAutoHeartDetect(true);
                    heartStatus = EFunctionStatus.SUPPORT_OPEN;
                } else if (openHeart == closeCode) {
                    settingData.setOpenAutoHeartDetect(false);
                    heartStatus = EFunctionStatus.SUPPORT_CLOSE;
                }
                settingData.setAutoHeartDetect(heartStatus);
                if (FunctionSPUtil.INSTANCE.getHeartRateFunctionStatus() != heartStatus) {
                    VPOperateManager.getInstance().postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction.HeartRateAutoDetect, heartStatus);
                }


                // Unlike heart rate there is no unsupported branch here: 0 or an unknown byte
                // leaves both blood pressure fields as they were.
                if (openBp == openCode) {
                    settingData.setOpenAutoBpDetect(true);
                    settingData.setAutoBpDetect(EFunctionStatus.SUPPORT_OPEN);
                } else if (openBp == closeCode) {
                    settingData.setOpenAutoBpDetect(false);
                    settingData.setAutoBpDetect(EFunctionStatus.SUPPORT_CLOSE);
                }
                settingData.setSportOverRemain(byteToStatus(sportRemain));
                settingData.setVoiceBpHeart(byteToStatus(voiceBpHeart));
                settingData.setFindPhoneUi(byteToStatus(findPhoneUi));
                settingData.setSecondsWatch(byteToStatus(secondsWatch));
                settingData.setLowSpo2hRemain(byteToStatus(spo2hRemain));
                settingData.setSkinLevel(res[11]);//此处是数值
                settingData.setSkin(byteToStatus(skinType));
                settingData.setAutoHrv(byteToStatus(openAutoHrv));
                settingData.setAutoIncall(byteToStatus(openInCall));
                settingData.setDisconnectRemind(byteToStatus(disconnectRemind));
                settingData.setSOS(byteToStatus(sosEnable));
                settingData.setPpg(byteToStatus(ppgEnable));
                // Records that the basic packet was the last one parsed; the extended branch sets
                // 1.
                settingData.setIndex(0);
                settingData.setMusicControl(byteToStatus(musicControl));
            } else if (value[19] == 0x01) {
                byte key = value[1];
                byte longClickLockScreen = value[2];
                byte messageScreenLight = value[3];
                byte autoTemperatureDetect = value[4];
                byte temperatureUnit = value[5];
                byte ecgAlwaysOpen = value[6];
                byte bloodGlucoseDetect = value[7];
                byte metDetect = value[8];
                byte stressDetect = value[9];
                byte bloodGlucoseUnit = value[10];
                byte bloodComponentDetect = value[11];
                byte uricAcidUnit = value[12];
                byte bloodFatUnit = value[13];
                byte fallDetection = value[14];

                if (key == readCode) {
                    settingData.setStatus(ECustomStatus.READ_SUCCESS);
                } else if (key == settingCode) {
                    settingData.setStatus(ECustomStatus.SETTING_SUCCESS);
                }

                settingData.setLongClickLockScreen(byteToStatus(longClickLockScreen));
                settingData.setMessageScreenLight(byteToStatus(messageScreenLight));
                settingData.setAutoTemperatureDetect(byteToStatus(autoTemperatureDetect));
                // An unmatched byte gives NONE. For example, a byte equal to CELSIUS.getValue()
                // gives CELSIUS.
                ETemperatureUnit eTemperatureUnit = ETemperatureUnit.NONE;
                if (temperatureUnit == ETemperatureUnit.CELSIUS.getValue()) {
                    eTemperatureUnit = ETemperatureUnit.CELSIUS;
                } else if (temperatureUnit == ETemperatureUnit.FAHRENHEIT.getValue()) {
                    eTemperatureUnit = ETemperatureUnit.FAHRENHEIT;
                }
                settingData.setTemperatureUnit(eTemperatureUnit);
                settingData.setEcgAlwaysOpen(byteToStatus(ecgAlwaysOpen));
                settingData.setBloodGlucoseDetection(byteToStatus(bloodGlucoseDetect));
                settingData.setMETDetect(byteToStatus(metDetect));
                settingData.setStressDetect(byteToStatus(stressDetect));
                settingData.setIndex(1);

                // Glucose, uric acid and blood fat units follow the same pattern: the byte is
                // matched against each enum's getValue(), and NONE is the fallback.
                EBloodGlucoseUnit unit = EBloodGlucoseUnit.NONE;
                if (bloodGlucoseUnit == EBloodGlucoseUnit.mmol_L.getValue()) {
                    unit = EBloodGlucoseUnit.mmol_L;
                } else if (bloodGlucoseUnit == EBloodGlucoseUnit.mg_dl.getValue()) {
                    unit = EBloodGlucoseUnit.mg_dl;
                }
                settingData.setBloodGlucoseUnit(unit);
                settingData.setBloodComponentDetect(byteToStatus(bloodComponentDetect));

                EUricAcidUnit uricAcidUnit1 = EUricAcidUnit.NONE;
                if (uricAcidUnit == EUricAcidUnit.umol_L.getValue()) {
                    uricAcidUnit1 = EUricAcidUnit.umol_L;
                } else if (uricAcidUnit == EUricAcidUnit.mg_dl.getValue()) {
                    uricAcidUnit1 = EUricAcidUnit.mg_dl;
                }

                settingData.setUricAcidUnit(uricAcidUnit1);
                EBloodFatUnit fatUnit = EBloodFatUnit.NONE;
                if (bloodFatUnit == EBloodFatUnit.mmol_L.getValue()) {
                    fatUnit = EBloodFatUnit.mmol_L;
                } else if (bloodFatUnit == EBloodFatUnit.mg_dl.getValue()) {
                    fatUnit = EBloodFatUnit.mg_dl;
                }

                settingData.setBloodFatUnit(fatUnit);
                settingData.setFallDetection(byteToStatus(fallDetection));
            }

        }

        // Runs after every packet, so a listener first sees the basic fields alone and later the
        // same object with the extended fields added.
        if (settingDataListener != null)
            settingDataListener.OnSettingDataChange(settingData);

        // The current merged result is saved after each packet, including UNKNOW results from
        // short packets.
        VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionB8(settingData);

    }


}
