package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the watch SDK knows of the connected watch (its functions, sizes and running measurements),
 * read from the preferences that VpSpSaveUtil writes; a value never saved reads as 0 (MTU -1),
 * false or "".
 */
public class VpSpGetUtil {

    static final String FILE = "vp_sp";

    private static VpSpGetUtil instance;

    final SharedPreferences sp;

    private VpSpGetUtil(Context context) {
        sp = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static synchronized VpSpGetUtil getVpSpVariInstance(Context context) {
        if (instance == null) {
            instance = new VpSpGetUtil(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public String getDeviceNumber() {
        return sp.getString("DeviceNumber", "");
    }

    /** The update note saved for a device number. */
    public String getUpdateInfo(String deviceNumber) {
        return sp.getString("UpdateInfo_" + deviceNumber, "");
    }

    public int getAllLength() {
        return sp.getInt("AllLength", 0);
    }

    public int getBloodGlucoseTag() {
        return sp.getInt("BloodGlucoseTag", 0);
    }

    public int getECGType() {
        return sp.getInt("ECGType", 0);
    }

    public int getMtuValue() {
        return sp.getInt("MtuValue", -1);
    }

    public int getNickNameLength() {
        return sp.getInt("NickNameLength", 0);
    }

    public int getOriginProtocolVersion() {
        return sp.getInt("OriginProtocolVersion", 0);
    }

    public int getPersonHeight() {
        return sp.getInt("PersonHeight", 0);
    }

    public int getSkinType() {
        return sp.getInt("SkinType", 0);
    }

    public int getSportModelDay() {
        return sp.getInt("SportModelDay", 0);
    }

    public int getWomenTag() {
        return sp.getInt("WomenTag", 0);
    }

    public boolean isDetectingBp() {
        return sp.getBoolean("DetectingBp", false);
    }

    public boolean isDetectingFtg() {
        return sp.getBoolean("DetectingFtg", false);
    }

    public boolean isDetectingHeart() {
        return sp.getBoolean("DetectingHeart", false);
    }

    public boolean isDetectingSpo2h() {
        return sp.getBoolean("DetectingSpo2h", false);
    }

    public boolean isParseSportModel() {
        return sp.getBoolean("ParseSportModel", false);
    }

    public boolean isSupportCalcStepNew() {
        return sp.getBoolean("SupportCalcStepNew", false);
    }

    public boolean isSupportEcgMultiDiagnoses() {
        return sp.getBoolean("SupportEcgMultiDiagnoses", false);
    }

    public boolean isSupportFivemiuteBp() {
        return sp.getBoolean("SupportFivemiuteBp", false);
    }

    public boolean isSupportFivemiuteHeart() {
        return sp.getBoolean("SupportFivemiuteHeart", false);
    }

    public boolean isSupportSOSContactFunction() {
        return sp.getBoolean("SupportSOSContactFunction", false);
    }

    public boolean isZK569XDevice() {
        return sp.getBoolean("ZK569XDevice", false);
    }

    public boolean isZKDevice() {
        return sp.getBoolean("ZKDevice", false);
    }

    public boolean isSupportWorldClock() {
        return sp.getBoolean("SupportWorldClock", false);
    }

    public boolean isSupportTextAlarm() {
        return sp.getBoolean("SupportTextAlarm", false);
    }

    public boolean isSupportSportModel() {
        return sp.getBoolean("SupportSportModel", false);
    }

    public boolean isSupportMultiAlarm() {
        return sp.getBoolean("SupportMultiAlarm", false);
    }

    public boolean isSupportBodyComponent() {
        return sp.getBoolean("SupportBodyComponent", false);
    }
    public boolean isSupportPreciseSleep() {
        return sp.getBoolean("SupportPreciseSleep", false);
    }

    public boolean isSupportCamera() {
        return sp.getBoolean("SupportCamera", false);
    }

    public boolean isSupportContactFunction() {
        return sp.getBoolean("SupportContactFunction", false);
    }

    public boolean isSupportECG() {
        return sp.getBoolean("SupportECG", false);
    }

    public boolean isSupportFindDeviceByPhone() {
        return sp.getBoolean("SupportFindDeviceByPhone", false);
    }

    public boolean isSupportNightturnSetting() {
        return sp.getBoolean("SupportNightturnSetting", false);
    }

    public boolean isSupportWomenSetting() {
        return sp.getBoolean("SupportWomenSetting", false);
    }

    public boolean isSupportBloodGlucoseDetect() {
        return sp.getBoolean("SupportBloodGlucoseDetect", false);
    }

    /** The watch reports a temperature type other than 0: it measures and keeps temperature. */
    public boolean isSupportReadTempture() {
        return sp.getInt("TemptureType", 0) != 0;
    }

    /** The app may start a temperature measurement: same condition as isSupportReadTempture. */
    public boolean isSupportCheckTemptureByApp() {
        return isSupportReadTempture();
    }

    /** The temperature unit and records may be read by setting: same condition as isSupportReadTempture. */
    public boolean isSupportSettingsTemperatureUnit() {
        return isSupportReadTempture();
    }

    /** The music style byte of the function report; 0 means no music control. */
    public int getMusicType() {
        return sp.getInt("MusicType", 0);
    }

    /** How the watch takes big transfers (2 is the dial-file transfer). */
    public int getBigTranType() {
        return sp.getInt("BigTranType", 0);
    }

    /** The number of server dials the watch holds. */
    public int getWatchuiServer() {
        return sp.getInt("WatchuiServer", 0);
    }
}
