package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EBloodFatUnit;
import com.evmero.protocol.model.enums.EBloodGlucoseUnit;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ETemperatureUnit;
import com.evmero.protocol.model.enums.EUricAcidUnit;

/**
 * The custom settings the app writes to the watch (CustomSettingHandler encodes them): units, time
 * format, automatic heart-rate and blood-pressure detection and the switches of the optional
 * functions. A function left at UNSUPPORT is not changed on the watch.
 */
public class CustomSetting {

    private boolean haveMetricSystem;
    private boolean isMetric;
    private boolean is24Hour;
    private boolean openAutoHeartDetect;
    private boolean openAutoBpDetect;
    private int skinType;
    private ETemperatureUnit temperatureUnit = ETemperatureUnit.NONE;
    private EBloodGlucoseUnit bloodGlucoseUnit = EBloodGlucoseUnit.NONE;
    private EBloodFatUnit bloodFatUnit = EBloodFatUnit.NONE;
    private EUricAcidUnit uricAcidUnit = EUricAcidUnit.NONE;
    private EFunctionStatus isOpenSportRemain = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenVoiceBpHeart = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenFindPhoneUI = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenStopWatch = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenWearDetectSkin = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenAutoInCall = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenAutoHRV = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenDisconnectRemind = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenMusicControl = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenAutoTemperatureDetect = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenBloodComponentDetect = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenBloodGlucoseDetect = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenLongClickLockScreen = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenMessageScreenLight = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenPPG = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenSOS = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus ecgAlwaysOpen = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus fallDetection = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus mETDetect = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus stressDetect = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus isOpenSpo2hLowRemind = EFunctionStatus.UNSUPPORT;

    public CustomSetting(boolean haveMetricSystem, boolean isMetric, boolean is24Hour, boolean openAutoHeartDetect,
                         boolean openAutoBpDetect, EFunctionStatus isOpenSportRemain, EFunctionStatus isOpenVoiceBpHeart, EFunctionStatus isOpenFindPhoneUI, EFunctionStatus isOpenStopWatch, EFunctionStatus isOpenWearDetectSkin, EFunctionStatus isOpenAutoInCall, EFunctionStatus isOpenAutoHRV, EFunctionStatus isOpenDisconnectRemind, EFunctionStatus isOpenMusicControl) {
        this.haveMetricSystem = haveMetricSystem;
        this.isMetric = isMetric;
        this.is24Hour = is24Hour;
        this.openAutoHeartDetect = openAutoHeartDetect;
        this.openAutoBpDetect = openAutoBpDetect;
        this.isOpenSportRemain = isOpenSportRemain;
        this.isOpenVoiceBpHeart = isOpenVoiceBpHeart;
        this.isOpenFindPhoneUI = isOpenFindPhoneUI;
        this.isOpenStopWatch = isOpenStopWatch;
        this.isOpenWearDetectSkin = isOpenWearDetectSkin;
        this.isOpenAutoInCall = isOpenAutoInCall;
        this.isOpenAutoHRV = isOpenAutoHRV;
        this.isOpenDisconnectRemind = isOpenDisconnectRemind;
        this.isOpenMusicControl = isOpenMusicControl;
    }

    public boolean isHaveMetricSystem() {
        return haveMetricSystem;
    }

    public void setHaveMetricSystem(boolean value) {
        this.haveMetricSystem = value;
    }

    public boolean isMetricSystem() {
        return isMetric;
    }

    public void setMetricSystem(boolean value) {
        this.isMetric = value;
    }

    public boolean is24Hour() {
        return is24Hour;
    }

    public void set24Hour(boolean value) {
        this.is24Hour = value;
    }

    public boolean isOpenAutoHeartDetect() {
        return openAutoHeartDetect;
    }

    public void setOpenAutoHeartDetect(boolean value) {
        this.openAutoHeartDetect = value;
    }

    public boolean isOpenAutoBpDetect() {
        return openAutoBpDetect;
    }

    public void setOpenAutoBpDetect(boolean value) {
        this.openAutoBpDetect = value;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int value) {
        this.skinType = value;
    }

    public ETemperatureUnit getTemperatureUnit() {
        return temperatureUnit;
    }

    public void setTemperatureUnit(ETemperatureUnit value) {
        this.temperatureUnit = value;
    }

    public EBloodGlucoseUnit getBloodGlucoseUnit() {
        return bloodGlucoseUnit;
    }

    public void setBloodGlucoseUnit(EBloodGlucoseUnit value) {
        this.bloodGlucoseUnit = value;
    }

    public EBloodFatUnit getBloodFatUnit() {
        return bloodFatUnit;
    }

    public void setBloodFatUnit(EBloodFatUnit value) {
        this.bloodFatUnit = value;
    }

    public EUricAcidUnit getUricAcidUnit() {
        return uricAcidUnit;
    }

    public void setUricAcidUnit(EUricAcidUnit value) {
        this.uricAcidUnit = value;
    }

    public EFunctionStatus getIsOpenSportRemain() {
        return isOpenSportRemain;
    }

    public void setIsOpenSportRemain(EFunctionStatus value) {
        this.isOpenSportRemain = value;
    }

    public EFunctionStatus getIsOpenVoiceBpHeart() {
        return isOpenVoiceBpHeart;
    }

    public void setIsOpenVoiceBpHeart(EFunctionStatus value) {
        this.isOpenVoiceBpHeart = value;
    }

    public EFunctionStatus getIsOpenFindPhoneUI() {
        return isOpenFindPhoneUI;
    }

    public void setIsOpenFindPhoneUI(EFunctionStatus value) {
        this.isOpenFindPhoneUI = value;
    }

    public EFunctionStatus getIsOpenStopWatch() {
        return isOpenStopWatch;
    }

    public void setIsOpenStopWatch(EFunctionStatus value) {
        this.isOpenStopWatch = value;
    }

    public EFunctionStatus getIsOpenWearDetectSkin() {
        return isOpenWearDetectSkin;
    }

    public void setIsOpenWearDetectSkin(EFunctionStatus value) {
        this.isOpenWearDetectSkin = value;
    }

    public EFunctionStatus getIsOpenAutoInCall() {
        return isOpenAutoInCall;
    }

    public void setIsOpenAutoInCall(EFunctionStatus value) {
        this.isOpenAutoInCall = value;
    }

    public EFunctionStatus getIsOpenAutoHRV() {
        return isOpenAutoHRV;
    }

    public void setIsOpenAutoHRV(EFunctionStatus value) {
        this.isOpenAutoHRV = value;
    }

    public EFunctionStatus getIsOpenDisconnectRemind() {
        return isOpenDisconnectRemind;
    }

    public void setIsOpenDisconnectRemind(EFunctionStatus value) {
        this.isOpenDisconnectRemind = value;
    }

    public EFunctionStatus getIsOpenMusicControl() {
        return isOpenMusicControl;
    }

    public void setIsOpenMusicControl(EFunctionStatus value) {
        this.isOpenMusicControl = value;
    }

    public EFunctionStatus getIsOpenAutoTemperatureDetect() {
        return isOpenAutoTemperatureDetect;
    }

    public void setIsOpenAutoTemperatureDetect(EFunctionStatus value) {
        this.isOpenAutoTemperatureDetect = value;
    }

    public EFunctionStatus getIsOpenBloodComponentDetect() {
        return isOpenBloodComponentDetect;
    }

    public void setIsOpenBloodComponentDetect(EFunctionStatus value) {
        this.isOpenBloodComponentDetect = value;
    }

    public EFunctionStatus getIsOpenBloodGlucoseDetect() {
        return isOpenBloodGlucoseDetect;
    }

    public void setIsOpenBloodGlucoseDetect(EFunctionStatus value) {
        this.isOpenBloodGlucoseDetect = value;
    }

    public EFunctionStatus getIsOpenLongClickLockScreen() {
        return isOpenLongClickLockScreen;
    }

    public void setIsOpenLongClickLockScreen(EFunctionStatus value) {
        this.isOpenLongClickLockScreen = value;
    }

    public EFunctionStatus getIsOpenMessageScreenLight() {
        return isOpenMessageScreenLight;
    }

    public void setIsOpenMessageScreenLight(EFunctionStatus value) {
        this.isOpenMessageScreenLight = value;
    }

    public EFunctionStatus getIsOpenPPG() {
        return isOpenPPG;
    }

    public void setIsOpenPPG(EFunctionStatus value) {
        this.isOpenPPG = value;
    }

    public EFunctionStatus getIsOpenSOS() {
        return isOpenSOS;
    }

    public void setIsOpenSOS(EFunctionStatus value) {
        this.isOpenSOS = value;
    }

    public EFunctionStatus getEcgAlwaysOpen() {
        return ecgAlwaysOpen;
    }

    public void setEcgAlwaysOpen(EFunctionStatus value) {
        this.ecgAlwaysOpen = value;
    }

    public EFunctionStatus getFallDetection() {
        return fallDetection;
    }

    public void setFallDetection(EFunctionStatus value) {
        this.fallDetection = value;
    }

    public EFunctionStatus getMETDetect() {
        return mETDetect;
    }

    public void setMETDetect(EFunctionStatus value) {
        this.mETDetect = value;
    }

    public EFunctionStatus getStressDetect() {
        return stressDetect;
    }

    public void setStressDetect(EFunctionStatus value) {
        this.stressDetect = value;
    }

    /** The low blood-oxygen reminder switch (byte 10 of the B8 frame). */
    public EFunctionStatus getIsOpenSpo2hLowRemind() {
        return isOpenSpo2hLowRemind;
    }

    public void setIsOpenSpo2hLowRemind(EFunctionStatus value) {
        this.isOpenSpo2hLowRemind = value;
    }

    @Override
    public String toString() {
        return "CustomSetting{metric=" + isMetric + ", 24h=" + is24Hour + ", autoHeart=" + openAutoHeartDetect
                + ", autoBp=" + openAutoBpDetect + ", temperatureUnit=" + temperatureUnit + "}";
    }
}
