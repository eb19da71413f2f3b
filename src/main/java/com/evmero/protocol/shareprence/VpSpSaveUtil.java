package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

import com.evmero.protocol.model.datas.FunctionDeviceSupportData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.enums.EFunctionStatus;

/** Writes what VpSpGetUtil reads: the running measurements and switches of the connected watch. */
public class VpSpSaveUtil {

    private static VpSpSaveUtil instance;

    private final SharedPreferences sp;

    private VpSpSaveUtil(Context context) {
        sp = context.getSharedPreferences(VpSpGetUtil.FILE, Context.MODE_PRIVATE);
    }

    public static synchronized VpSpSaveUtil getVpSpVariInstance(Context context) {
        if (instance == null) {
            instance = new VpSpSaveUtil(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Whether a blood pressure measurement is running. */
    public void saveDetectBp(boolean detecting) {
        sp.edit().putBoolean("DetectingBp", detecting).apply();
    }

    /** Whether the low-SpO2 breathing reminder is on. */
    public void saveSPOH2LowRemain(boolean on) {
        sp.edit().putBoolean("SPOH2LowRemain", on).apply();
    }

    /** Whether blood glucose calibration is on. */
    public void saveBloodGlucoseAdjustingSwitch(boolean on) {
        sp.edit().putBoolean("BloodGlucoseAdjustingSwitch", on).apply();
    }

    /** Keeps the functions and sizes the watch reported, under the names VpSpGetUtil reads. */
    public void saveDeviceFunctionA7(FunctionDeviceSupportData data) {
        sp.edit()
                .putBoolean("SupportWorldClock", supported(data.getWorldClock()))
                .putBoolean("SupportTextAlarm", supported(data.getTextAlarm()))
                .putBoolean("SupportSportModel", supported(data.getSportModel()))
                .putBoolean("SupportMultiAlarm", supported(data.getAlarm2()))
                .putBoolean("SupportBodyComponent", supported(data.getBodyComponent()))
                .putBoolean("SupportCalcStepNew", supported(data.getNewCalcSport()))
                .putInt("SportModelDay", data.getSportmodelday())
                .putInt("WomenTag", data.getWomenTag())
                .putInt("SkinType", data.getSkinType())
                .putInt("ECGType", data.getEcgType())
                .putInt("OriginProtocolVersion", data.getOriginProtcolVersion())
                .putInt("BloodGlucoseTag", data.getBloodGlucoseTag())
                .putInt("AllLength", data.getAllMsgLength())
                .putInt("NickNameLength", data.getContactMsgLength())
                .putBoolean("SupportPreciseSleep", supported(data.getPrecisionSleep()))
                .putBoolean("SupportCamera", supported(data.getCamera()))
                .putBoolean("SupportContactFunction", supported(data.getContactFunction()))
                .putBoolean("SupportECG", supported(data.getEcg()))
                .putBoolean("SupportFindDeviceByPhone", supported(data.getFindDeviceByPhone()))
                .putBoolean("SupportNightturnSetting", supported(data.getNightTurnSetting()))
                .putBoolean("SupportWomenSetting", supported(data.getWomen()))
                .putBoolean("SupportBloodGlucoseDetect", supported(data.getBloodGlucose()))
                .putInt("TemptureType", data.getTemptureType())
                .putInt("MusicType", data.getMusicStyle())
                .putInt("BigTranType", data.getBigDataTranType())
                .putInt("WatchuiServer", data.getWatchUiServerCount())
                .apply();
    }

    private static boolean supported(EFunctionStatus status) {
        return status == EFunctionStatus.SUPPORT || status == EFunctionStatus.SUPPORT_OPEN || status == EFunctionStatus.SUPPORT_CLOSE;
    }

    /** Keeps the device number and firmware versions from the password answer. */
    public void saveDeviceFunctionA1(PwdData data) {
        sp.edit()
                .putString("DeviceNumber", String.valueOf(data.getDeviceNumber()))
                .putString("DeviceVersion", data.getDeviceVersion())
                .putString("DeviceTestVersion", data.getDeviceTestVersion())
                .apply();
    }
}
