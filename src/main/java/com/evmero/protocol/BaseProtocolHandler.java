package com.evmero.protocol;

import com.evmero.protocol.listener.base.IListener;

/**
 * Base of the named command handlers: the operations as no-ops that each handler overrides to build
 * its frame. A reply frame reaches the handler under whichever entry name it overrides.
 */
public class BaseProtocolHandler extends a_2 {

    @Override
    public void a(byte[] value, IListener listener) {
        bindSportListener(value, listener);
        dispatchResponse(value, listener);
        handleResponse(value, listener);
        handleWithListener(value, listener);
        onData(value, listener);
        onResponse(value, listener);
        parseResponse(value, listener);
        receive(value, listener);
    }

    public void bindSportListener(byte[] value, IListener listener) {
    }

    public void dispatchResponse(byte[] value, IListener listener) {
    }

    public void handleResponse(byte[] value, IListener listener) {
    }

    public void handleWithListener(byte[] value, IListener listener) {
    }

    public void onData(byte[] value, IListener listener) {
    }

    public void onResponse(byte[] value, IListener listener) {
    }

    public void parseResponse(byte[] value, IListener listener) {
    }

    public void receive(byte[] value, IListener listener) {
    }

    /** Writes a frame the caller built. */
    public void writeCommand(com.inuker.bluetooth.library.BluetoothClient client, String mac,
                             com.inuker.bluetooth.library.connect.response.BleWriteResponse response, byte[] command) {
        send(command, client, mac, response);
    }

    public void addClock(com.evmero.protocol.model.datas.WorldClock p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void confirmDevicePwd(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, String p3, boolean p4, com.evmero.protocol.model.settings.DeviceTimeSetting p5) {
    }

    public void deleteByIndex(int p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void deleteClock(com.evmero.protocol.model.datas.WorldClock p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void moveByIndex(int p0, int p1, com.inuker.bluetooth.library.BluetoothClient p2, String p3, com.inuker.bluetooth.library.connect.response.BleWriteResponse p4) {
    }

    public void moveClock(com.evmero.protocol.model.datas.WorldClock p0, com.evmero.protocol.model.datas.WorldClock p1, com.inuker.bluetooth.library.BluetoothClient p2, String p3, com.inuker.bluetooth.library.connect.response.BleWriteResponse p4) {
    }

    public void queryComposition(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readAutoDetectOriginData(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.TimeData p3, com.evmero.protocol.listener.data.IAutoDetectOriginDataListener p4) {
    }

    public void readBattery(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readBloodGlucoseAdjusting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readBloodGlucoseMultipleAdjusting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readBodyComponent(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.listener.data.IBodyComponentReadDataListener p3) {
    }

    public void readBodyComponentItems(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, java.util.ArrayList p3, com.evmero.protocol.listener.data.IBodyComponentReadDataListener p4) {
    }

    public void readBpSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readBreathBreakRemind(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readBtInfo(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readDrinkData(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readFindDevice(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readIds(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.listener.data.IBodyComponentReadIdListener p3) {
    }

    public void readLongSeat(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readNightTurnSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readScreenLightTime(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readSettings(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void readWomenSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void requestAutoDetectState(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void requestWeatherStatus(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void saveClocks(java.util.List<com.evmero.protocol.model.datas.WorldClock> p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void sendAlarm(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, java.util.List p3) {
    }

    public void sendAlarm(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.TextAlarm2Setting p3) {
    }

    public void sendAlarm(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.TextAlarm2Setting p3, byte p4) {
    }

    public void sendAlarmQuery(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendAlarmSettings(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, java.util.List<com.evmero.protocol.model.settings.AlarmSetting> p3) {
    }

    public void sendAutoDetectSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.AutoDetectStateSetting p3) {
    }

    public void sendBatteryCommand(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendBpAdjustCommand(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.BpSetting p3) {
    }

    public void sendBpSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.BpSetting p3) {
    }

    public void sendBpStart(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.enums.EBPDetectModel p3) {
    }

    public void sendBpStop(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.enums.EBPDetectModel p3) {
    }

    public void sendComposition(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, Boolean p3, com.evmero.protocol.model.datas.BloodComponent p4) {
    }

    public void sendCountDown(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.CountDownSetting p3) {
    }

    public void sendCountDownQuery(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendDefaultPayload(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendDetectSwitch(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, Boolean p3) {
    }

    public void sendDeviceNumber(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, String p3) {
    }

    public void sendFindDevice(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int p3) {
    }

    public void sendFindDeviceSwitch(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3) {
    }

    public void sendFindPhone(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendHeartStart(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendHeartStop(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendLanguageCommand(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendLanguageExtraCommand(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendLanguageQuery(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendLanguageSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.enums.ELanguage p3) {
    }

    public void sendLongSeatSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.LongSeatSetting p3) {
    }

    public void sendMusicData(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.MusicData p3) {
    }

    public void sendNightTurnSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.NightTurnWristSetting p3) {
    }

    public void sendNightTurnWindow(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3, com.evmero.protocol.model.datas.TimeData p4, com.evmero.protocol.model.datas.TimeData p5) {
    }

    public void sendPersonInfo(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.PersonInfoData p3) {
    }

    public void sendSocialMsgQuery(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void sendSwitchCommand(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3) {
    }

    public void sendVoiceLevel(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int p3) {
    }

    public void sendWeatherData(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.weather.WeatherData p3) {
    }

    public void sendWeatherList(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, java.util.List p3) {
    }

    public void sendWeatherStatusSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.WeatherStatusSetting p3) {
    }

    public void sendWomenSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.WomenSetting p3) {
    }

    public void setBloodGlucoseAdjusting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, float p3, boolean p4) {
    }

    public void setBreathBreakRemind(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.BreathBreakRemindSetting p3) {
    }

    public void setBtInfo(boolean p0, boolean p1, boolean p2, boolean p3, com.inuker.bluetooth.library.BluetoothClient p4, String p5, com.inuker.bluetooth.library.connect.response.BleWriteResponse p6) {
    }

    public void setBtSwitch(boolean p0, boolean p1, com.inuker.bluetooth.library.BluetoothClient p2, String p3, com.inuker.bluetooth.library.connect.response.BleWriteResponse p4) {
    }

    public void setScreenLightTime(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, int p3) {
    }

    public void startBloodGlucoseDetect(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void startBloodGlucoseDetectByModel(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.enums.EBloodGlucoseDetectModel p3) {
    }

    public void startBreath(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void startCamera(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void startFatigue(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void startSpo2h(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void startTemperatureDetect(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void stopBloodGlucoseDetect(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void stopBloodGlucoseDetectByModel(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.enums.EBloodGlucoseDetectModel p3) {
    }

    public void stopBreath(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void stopCamera(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void stopDetect(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void stopFatigue(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void stopSpo2h(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void stopTemperatureDetect(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2) {
    }

    public void writeClocks(java.util.List<com.evmero.protocol.model.datas.WorldClock> p0, com.inuker.bluetooth.library.BluetoothClient p1, String p2, com.inuker.bluetooth.library.connect.response.BleWriteResponse p3) {
    }

    public void sendContentSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.ContentSetting p3) {
    }

    public void sendSoldierContentSetting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.SoldierContentSetting p3) {
    }

    public void sendSocialMsgSettings(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.datas.FunctionSocailMsgData p3) {
    }

    public void setBloodGlucoseMultipleAdjusting(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3, com.evmero.protocol.model.datas.MealInfo p4, com.evmero.protocol.model.datas.MealInfo p5, com.evmero.protocol.model.datas.MealInfo p6) {
    }

    public void settings(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, com.evmero.protocol.model.settings.CustomSetting p3) {
    }

    public void startEcgDetect(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3, com.evmero.protocol.listener.data.IECGDetectListener p4, boolean p5) {
    }

    public void stopEcgDetect(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, boolean p3, com.evmero.protocol.listener.data.IECGDetectListener p4, boolean p5) {
    }

    public void startRead(com.inuker.bluetooth.library.BluetoothClient p0, String p1, com.inuker.bluetooth.library.connect.response.BleWriteResponse p2, long p3, java.util.List p4) {
    }
}
