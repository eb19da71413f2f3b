package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradanor.orunningplus.utils.PrefsStore;

import com.evmero.protocol.model.datas.FunctionDeviceSupportData;
import com.evmero.protocol.model.datas.FunctionSocailMsgData;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.CustomSettingData;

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

    /** Whether a heart-rate measurement is running (HeartRateOperation hands on readings only then). */
    public void saveDetectHeart(boolean detecting) {
        sp.edit().putBoolean("DetectingHeart", detecting).apply();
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
        // The app's own flag for a watch with text alarms: the reminder screens show the text
        // reminders then.
        PrefsStore.putValue(supported(data.getTextAlarm()), "text_alarm_clock");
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

    /** Keeps the first page of the message-push switches the watch reported (0xAD, page 0). */
    public void saveDeviceFunctionAD1(FunctionSocailMsgData data) {
        sp.edit()
                .putString("SocialMsg_phone", name(data.getPhone()))
                .putString("SocialMsg_msg", name(data.getMsg()))
                .putString("SocialMsg_wechat", name(data.getWechat()))
                .putString("SocialMsg_qq", name(data.getQq()))
                .putString("SocialMsg_sina", name(data.getSina()))
                .putString("SocialMsg_facebook", name(data.getFacebook()))
                .putString("SocialMsg_twitter", name(data.getTwitter()))
                .putString("SocialMsg_flickr", name(data.getFlickr()))
                .putString("SocialMsg_linkin", name(data.getLinkin()))
                .putString("SocialMsg_whats", name(data.getWhats()))
                .putString("SocialMsg_line", name(data.getLine()))
                .putString("SocialMsg_instagram", name(data.getInstagram()))
                .putString("SocialMsg_snapchat", name(data.getSnapchat()))
                .putString("SocialMsg_skype", name(data.getSkype()))
                .putString("SocialMsg_gmail", name(data.getGmail()))
                .putString("SocialMsg_dingding", name(data.getDingding()))
                .putString("SocialMsg_wxwork", name(data.getWxWork()))
                .putString("SocialMsg_other", name(data.getOther()))
                .apply();
    }

    /** Keeps the second page of the message-push switches (0xAD, page 1). */
    public void saveDeviceFunctionAD2(FunctionSocailMsgData data) {
        sp.edit()
                .putString("SocialMsg_tiktok", name(data.getTikTok()))
                .putString("SocialMsg_telegram", name(data.getTelegram()))
                .putString("SocialMsg_connected2me", name(data.getConnected2_me()))
                .putString("SocialMsg_kakaotalk", name(data.getKakaoTalk()))
                .putString("SocialMsg_shieldpolice", name(data.getShieldPolice()))
                .putString("SocialMsg_messenger", name(data.getMessenger()))
                .apply();
    }

    /** Keeps the custom settings the watch reported (0xB8): clock, units and the switches. */
    public void saveDeviceFunctionB8(CustomSettingData data) {
        sp.edit()
                .putBoolean("Custom_is24Hour", data.is24Hour())
                .putBoolean("Custom_metricSystem", data.isMetricSystemValue())
                .putInt("Custom_skinLevel", data.getSkinLevel())
                .putString("Custom_temperatureUnit", data.getTemperatureUnit() == null ? null : data.getTemperatureUnit().name())
                .putString("Custom_bloodGlucoseUnit", data.getBloodGlucoseUnit() == null ? null : data.getBloodGlucoseUnit().name())
                .putString("Custom_bloodFatUnit", data.getBloodFatUnit() == null ? null : data.getBloodFatUnit().name())
                .putString("Custom_uricAcidUnit", data.getUricAcidUnit() == null ? null : data.getUricAcidUnit().name())
                .putString("Custom_autoHeartDetect", name(data.getAutoHeartDetect()))
                .putString("Custom_autoBpDetect", name(data.getAutoBpDetect()))
                .putString("Custom_lowSpo2hRemain", name(data.getLowSpo2hRemain()))
                .putString("Custom_ecgAlwaysOpen", name(data.getEcgAlwaysOpen()))
                .putString("Custom_bloodGlucoseDetection", name(data.getBloodGlucoseDetection()))
                .apply();
    }

    private static String name(EFunctionStatus status) {
        return status == null ? null : status.name();
    }
}
