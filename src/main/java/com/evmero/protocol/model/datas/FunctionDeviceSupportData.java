package com.evmero.protocol.model.datas;

/** Which functions the connected watch has (each SUPPORT, UNSUPPORT or a switch state) and the sizes and types it reports, as its function frames give them. */
public class FunctionDeviceSupportData {

    private com.evmero.protocol.model.enums.EFunctionStatus agps;
    private com.evmero.protocol.model.enums.EFunctionStatus alarm2;
    private com.evmero.protocol.model.enums.EFunctionStatus allDayHrvFunc;
    private int allMsgLength;
    private com.evmero.protocol.model.enums.EFunctionStatus angioAdjuster;
    private com.evmero.protocol.model.enums.EFunctionStatus beathFunction;
    private int bigDataTranType;
    private com.evmero.protocol.model.enums.EFunctionStatus bloodComponent;
    private com.evmero.protocol.model.enums.EFunctionStatus bloodComponentSingleCalibration;
    private com.evmero.protocol.model.enums.EFunctionStatus bloodGlucose;
    private com.evmero.protocol.model.enums.EFunctionStatus bloodGlucoseAdjusting;
    private com.evmero.protocol.model.enums.EFunctionStatus bloodGlucoseMultipleAdjusting;
    private com.evmero.protocol.model.enums.EFunctionStatus bloodGlucoseRiskAssessment;
    private int bloodGlucoseTag;
    private com.evmero.protocol.model.enums.EFunctionStatus bodyComponent;
    private com.evmero.protocol.model.enums.EFunctionStatus bp;
    private int bpTag;
    private com.evmero.protocol.model.enums.EFunctionStatus camera;
    private com.evmero.protocol.model.enums.EFunctionStatus contactFunction;
    private int contactMsgLength;
    private int contactType;
    private com.evmero.protocol.model.enums.EFunctionStatus countDown;
    private int cpuType;
    private com.evmero.protocol.model.enums.EFunctionStatus drink;
    private com.evmero.protocol.model.enums.EFunctionStatus ecg;
    private int ecgType;
    private com.evmero.protocol.model.enums.EFunctionStatus fatigue;
    private com.evmero.protocol.model.enums.EFunctionStatus findDeviceByPhone;
    private com.evmero.protocol.model.enums.EFunctionStatus healthRemind;
    private com.evmero.protocol.model.enums.EFunctionStatus heartDetect;
    private com.evmero.protocol.model.enums.EFunctionStatus heartWaring;
    private com.evmero.protocol.model.enums.EFunctionStatus hidFuction;
    private com.evmero.protocol.model.enums.EFunctionStatus hrvFunction;
    private int hrvType;
    private com.evmero.protocol.model.enums.EFunctionStatus longseat;
    private com.evmero.protocol.model.enums.EFunctionStatus lowPower;
    private com.evmero.protocol.model.enums.EFunctionStatus multSportModel;
    private int musicStyle;
    private com.evmero.protocol.model.enums.EFunctionStatus newCalcSport;
    private com.evmero.protocol.model.enums.EFunctionStatus nightTurnSetting;
    private int originProtcolVersion;
    private com.evmero.protocol.model.enums.EFunctionStatus precisionSleep;
    private com.evmero.protocol.model.enums.EFunctionStatus screenLight;
    private com.evmero.protocol.model.enums.EFunctionStatus screenLightTime;
    private com.evmero.protocol.model.enums.EFunctionStatus screenStyleFunction;
    private int screenstyle;
    private int skinType;
    private int sleepTag;
    private com.evmero.protocol.model.enums.EFunctionStatus spo2H;
    private com.evmero.protocol.model.enums.EFunctionStatus spo2HAdjuster;
    private com.evmero.protocol.model.enums.EFunctionStatus spo2HBreathBreak;
    private com.evmero.protocol.model.enums.EFunctionStatus spo2HValueZero;
    private com.evmero.protocol.model.enums.EFunctionStatus spo2hShow;
    private int spo2hType;
    private com.evmero.protocol.model.enums.EFunctionStatus sportModel;
    private int sportModelType;
    private int sportmodelday;
    private int temptureType;
    private com.evmero.protocol.model.enums.EFunctionStatus textAlarm;
    private int watchUiCoustomCount;
    private int watchUiServerCount;
    private int wathcDay;
    private com.evmero.protocol.model.enums.EFunctionStatus weChatSport;
    private com.evmero.protocol.model.enums.EFunctionStatus weatherFunction;
    private int weatherStyle;
    private com.evmero.protocol.model.enums.EFunctionStatus women;
    private int womenTag;
    private com.evmero.protocol.model.enums.EFunctionStatus worldClock;

    public FunctionDeviceSupportData() {
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getAgps() {
        return agps;
    }

    public void setAgps(com.evmero.protocol.model.enums.EFunctionStatus agps) {
        this.agps = agps;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getAlarm2() {
        return alarm2;
    }

    public void setAlarm2(com.evmero.protocol.model.enums.EFunctionStatus alarm2) {
        this.alarm2 = alarm2;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getAllDayHrvFunc() {
        return allDayHrvFunc;
    }

    public void setAllDayHrvFunc(com.evmero.protocol.model.enums.EFunctionStatus allDayHrvFunc) {
        this.allDayHrvFunc = allDayHrvFunc;
    }

    public int getAllMsgLength() {
        return allMsgLength;
    }

    public void setAllMsgLength(int allMsgLength) {
        this.allMsgLength = allMsgLength;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getAngioAdjuster() {
        return angioAdjuster;
    }

    public void setAngioAdjuster(com.evmero.protocol.model.enums.EFunctionStatus angioAdjuster) {
        this.angioAdjuster = angioAdjuster;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBeathFunction() {
        return beathFunction;
    }

    public void setBeathFunction(com.evmero.protocol.model.enums.EFunctionStatus beathFunction) {
        this.beathFunction = beathFunction;
    }

    public int getBigDataTranType() {
        return bigDataTranType;
    }

    public void setBigDataTranType(int bigDataTranType) {
        this.bigDataTranType = bigDataTranType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBloodComponent() {
        return bloodComponent;
    }

    public void setBloodComponent(com.evmero.protocol.model.enums.EFunctionStatus bloodComponent) {
        this.bloodComponent = bloodComponent;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBloodComponentSingleCalibration() {
        return bloodComponentSingleCalibration;
    }

    public void setBloodComponentSingleCalibration(com.evmero.protocol.model.enums.EFunctionStatus bloodComponentSingleCalibration) {
        this.bloodComponentSingleCalibration = bloodComponentSingleCalibration;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBloodGlucose() {
        return bloodGlucose;
    }

    public void setBloodGlucose(com.evmero.protocol.model.enums.EFunctionStatus bloodGlucose) {
        this.bloodGlucose = bloodGlucose;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBloodGlucoseAdjusting() {
        return bloodGlucoseAdjusting;
    }

    public void setBloodGlucoseAdjusting(com.evmero.protocol.model.enums.EFunctionStatus bloodGlucoseAdjusting) {
        this.bloodGlucoseAdjusting = bloodGlucoseAdjusting;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBloodGlucoseMultipleAdjusting() {
        return bloodGlucoseMultipleAdjusting;
    }

    public void setBloodGlucoseMultipleAdjusting(com.evmero.protocol.model.enums.EFunctionStatus bloodGlucoseMultipleAdjusting) {
        this.bloodGlucoseMultipleAdjusting = bloodGlucoseMultipleAdjusting;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBloodGlucoseRiskAssessment() {
        return bloodGlucoseRiskAssessment;
    }

    public void setBloodGlucoseRiskAssessment(com.evmero.protocol.model.enums.EFunctionStatus bloodGlucoseRiskAssessment) {
        this.bloodGlucoseRiskAssessment = bloodGlucoseRiskAssessment;
    }

    public int getBloodGlucoseTag() {
        return bloodGlucoseTag;
    }

    public void setBloodGlucoseTag(int bloodGlucoseTag) {
        this.bloodGlucoseTag = bloodGlucoseTag;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBodyComponent() {
        return bodyComponent;
    }

    public void setBodyComponent(com.evmero.protocol.model.enums.EFunctionStatus bodyComponent) {
        this.bodyComponent = bodyComponent;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getBp() {
        return bp;
    }

    public void setBp(com.evmero.protocol.model.enums.EFunctionStatus bp) {
        this.bp = bp;
    }

    public int getBpTag() {
        return bpTag;
    }

    public void setBpTag(int bpTag) {
        this.bpTag = bpTag;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getCamera() {
        return camera;
    }

    public void setCamera(com.evmero.protocol.model.enums.EFunctionStatus camera) {
        this.camera = camera;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getContactFunction() {
        return contactFunction;
    }

    public void setContactFunction(com.evmero.protocol.model.enums.EFunctionStatus contactFunction) {
        this.contactFunction = contactFunction;
    }

    public int getContactMsgLength() {
        return contactMsgLength;
    }

    public void setContactMsgLength(int contactMsgLength) {
        this.contactMsgLength = contactMsgLength;
    }

    public int getContactType() {
        return contactType;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getCountDown() {
        return countDown;
    }

    public void setCountDown(com.evmero.protocol.model.enums.EFunctionStatus countDown) {
        this.countDown = countDown;
    }

    public int getCpuType() {
        return cpuType;
    }

    public void setCpuType(int cpuType) {
        this.cpuType = cpuType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getDrink() {
        return drink;
    }

    public void setDrink(com.evmero.protocol.model.enums.EFunctionStatus drink) {
        this.drink = drink;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getEcg() {
        return ecg;
    }

    public void setEcg(com.evmero.protocol.model.enums.EFunctionStatus ecg) {
        this.ecg = ecg;
    }

    public int getEcgType() {
        return ecgType;
    }

    public void setEcgType(int ecgType) {
        this.ecgType = ecgType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getFatigue() {
        return fatigue;
    }

    public void setFatigue(com.evmero.protocol.model.enums.EFunctionStatus fatigue) {
        this.fatigue = fatigue;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getFindDeviceByPhone() {
        return findDeviceByPhone;
    }

    public void setFindDeviceByPhone(com.evmero.protocol.model.enums.EFunctionStatus findDeviceByPhone) {
        this.findDeviceByPhone = findDeviceByPhone;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getHealthRemind() {
        return healthRemind;
    }

    public void setHealthRemind(com.evmero.protocol.model.enums.EFunctionStatus healthRemind) {
        this.healthRemind = healthRemind;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getHeartDetect() {
        return heartDetect;
    }

    public void setHeartDetect(com.evmero.protocol.model.enums.EFunctionStatus heartDetect) {
        this.heartDetect = heartDetect;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getHeartWaring() {
        return heartWaring;
    }

    public void setHeartWaring(com.evmero.protocol.model.enums.EFunctionStatus heartWaring) {
        this.heartWaring = heartWaring;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getHidFuction() {
        return hidFuction;
    }

    public void setHidFuction(com.evmero.protocol.model.enums.EFunctionStatus hidFuction) {
        this.hidFuction = hidFuction;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getHrvFunction() {
        return hrvFunction;
    }

    public void setHrvFunction(com.evmero.protocol.model.enums.EFunctionStatus hrvFunction) {
        this.hrvFunction = hrvFunction;
    }

    public int getHrvType() {
        return hrvType;
    }

    public void setHrvType(int hrvType) {
        this.hrvType = hrvType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getLongseat() {
        return longseat;
    }

    public void setLongseat(com.evmero.protocol.model.enums.EFunctionStatus longseat) {
        this.longseat = longseat;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getLowPower() {
        return lowPower;
    }

    public void setLowPower(com.evmero.protocol.model.enums.EFunctionStatus lowPower) {
        this.lowPower = lowPower;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getMultSportModel() {
        return multSportModel;
    }

    public void setMultSportModel(com.evmero.protocol.model.enums.EFunctionStatus multSportModel) {
        this.multSportModel = multSportModel;
    }

    public int getMusicStyle() {
        return musicStyle;
    }

    public void setMusicStyle(int musicStyle) {
        this.musicStyle = musicStyle;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getNewCalcSport() {
        return newCalcSport;
    }

    public void setNewCalcSport(com.evmero.protocol.model.enums.EFunctionStatus newCalcSport) {
        this.newCalcSport = newCalcSport;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getNightTurnSetting() {
        return nightTurnSetting;
    }

    public void setNightTurnSetting(com.evmero.protocol.model.enums.EFunctionStatus nightTurnSetting) {
        this.nightTurnSetting = nightTurnSetting;
    }

    public int getOriginProtcolVersion() {
        return originProtcolVersion;
    }

    public void setOriginProtcolVersion(int originProtcolVersion) {
        this.originProtcolVersion = originProtcolVersion;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getPrecisionSleep() {
        return precisionSleep;
    }

    public void setPrecisionSleep(com.evmero.protocol.model.enums.EFunctionStatus precisionSleep) {
        this.precisionSleep = precisionSleep;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getScreenLight() {
        return screenLight;
    }

    public void setScreenLight(com.evmero.protocol.model.enums.EFunctionStatus screenLight) {
        this.screenLight = screenLight;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getScreenLightTime() {
        return screenLightTime;
    }

    public void setScreenLightTime(com.evmero.protocol.model.enums.EFunctionStatus screenLightTime) {
        this.screenLightTime = screenLightTime;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getScreenStyleFunction() {
        return screenStyleFunction;
    }

    public void setScreenStyleFunction(com.evmero.protocol.model.enums.EFunctionStatus screenStyleFunction) {
        this.screenStyleFunction = screenStyleFunction;
    }

    public int getScreenstyle() {
        return screenstyle;
    }

    public void setScreenstyle(int screenstyle) {
        this.screenstyle = screenstyle;
    }

    public int getSkinType() {
        return skinType;
    }

    public void setSkinType(int skinType) {
        this.skinType = skinType;
    }

    public int getSleepTag() {
        return sleepTag;
    }

    public void setSleepTag(int sleepTag) {
        this.sleepTag = sleepTag;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSpo2H() {
        return spo2H;
    }

    public void setSpo2H(com.evmero.protocol.model.enums.EFunctionStatus spo2H) {
        this.spo2H = spo2H;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSpo2HAdjuster() {
        return spo2HAdjuster;
    }

    public void setSpo2HAdjuster(com.evmero.protocol.model.enums.EFunctionStatus spo2HAdjuster) {
        this.spo2HAdjuster = spo2HAdjuster;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSpo2HBreathBreak() {
        return spo2HBreathBreak;
    }

    public void setSpo2HBreathBreak(com.evmero.protocol.model.enums.EFunctionStatus spo2HBreathBreak) {
        this.spo2HBreathBreak = spo2HBreathBreak;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSpo2HValueZero() {
        return spo2HValueZero;
    }

    public void setSpo2HValueZero(com.evmero.protocol.model.enums.EFunctionStatus spo2HValueZero) {
        this.spo2HValueZero = spo2HValueZero;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSpo2hShow() {
        return spo2hShow;
    }

    public void setSpo2hShow(com.evmero.protocol.model.enums.EFunctionStatus spo2hShow) {
        this.spo2hShow = spo2hShow;
    }

    public int getSpo2hType() {
        return spo2hType;
    }

    public void setSpo2hType(int spo2hType) {
        this.spo2hType = spo2hType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getSportModel() {
        return sportModel;
    }

    public void setSportModel(com.evmero.protocol.model.enums.EFunctionStatus sportModel) {
        this.sportModel = sportModel;
    }

    public int getSportModelType() {
        return sportModelType;
    }

    public void setSportModelType(int sportModelType) {
        this.sportModelType = sportModelType;
    }

    public int getSportmodelday() {
        return sportmodelday;
    }

    public void setSportmodelday(int sportmodelday) {
        this.sportmodelday = sportmodelday;
    }

    public int getTemptureType() {
        return temptureType;
    }

    public void setTemptureType(int temptureType) {
        this.temptureType = temptureType;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getTextAlarm() {
        return textAlarm;
    }

    public void setTextAlarm(com.evmero.protocol.model.enums.EFunctionStatus textAlarm) {
        this.textAlarm = textAlarm;
    }

    public int getWatchUiCoustomCount() {
        return watchUiCoustomCount;
    }

    public void setWatchUiCoustomCount(int watchUiCoustomCount) {
        this.watchUiCoustomCount = watchUiCoustomCount;
    }

    public int getWatchUiServerCount() {
        return watchUiServerCount;
    }

    public void setWatchUiServerCount(int watchUiServerCount) {
        this.watchUiServerCount = watchUiServerCount;
    }

    public int getWathcDay() {
        return wathcDay;
    }

    public void setWathcDay(int wathcDay) {
        this.wathcDay = wathcDay;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getWeChatSport() {
        return weChatSport;
    }

    public void setWeChatSport(com.evmero.protocol.model.enums.EFunctionStatus weChatSport) {
        this.weChatSport = weChatSport;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getWeatherFunction() {
        return weatherFunction;
    }

    public void setWeatherFunction(com.evmero.protocol.model.enums.EFunctionStatus weatherFunction) {
        this.weatherFunction = weatherFunction;
    }

    public int getWeatherStyle() {
        return weatherStyle;
    }

    public void setWeatherStyle(int weatherStyle) {
        this.weatherStyle = weatherStyle;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getWomen() {
        return women;
    }

    public void setWomen(com.evmero.protocol.model.enums.EFunctionStatus women) {
        this.women = women;
    }

    public int getWomenTag() {
        return womenTag;
    }

    public void setWomenTag(int womenTag) {
        this.womenTag = womenTag;
    }

    public com.evmero.protocol.model.enums.EFunctionStatus getWorldClock() {
        return worldClock;
    }

    public void setWorldClock(com.evmero.protocol.model.enums.EFunctionStatus worldClock) {
        this.worldClock = worldClock;
    }

    @Override
    public String toString() {
        return "FunctionDeviceSupportData{" + "agps=" + agps + ", " + "alarm2=" + alarm2 + ", " + "allDayHrvFunc=" + allDayHrvFunc + ", " + "allMsgLength=" + allMsgLength + ", " + "angioAdjuster=" + angioAdjuster + ", " + "beathFunction=" + beathFunction + ", " + "bigDataTranType=" + bigDataTranType + ", " + "bloodComponent=" + bloodComponent + ", " + "bloodComponentSingleCalibration=" + bloodComponentSingleCalibration + ", " + "bloodGlucose=" + bloodGlucose + ", " + "bloodGlucoseAdjusting=" + bloodGlucoseAdjusting + ", " + "bloodGlucoseMultipleAdjusting=" + bloodGlucoseMultipleAdjusting + ", " + "bloodGlucoseRiskAssessment=" + bloodGlucoseRiskAssessment + ", " + "bloodGlucoseTag=" + bloodGlucoseTag + ", " + "bodyComponent=" + bodyComponent + ", " + "bp=" + bp + ", " + "bpTag=" + bpTag + ", " + "camera=" + camera + ", " + "contactFunction=" + contactFunction + ", " + "contactMsgLength=" + contactMsgLength + ", " + "contactType=" + contactType + ", " + "countDown=" + countDown + ", " + "cpuType=" + cpuType + ", " + "drink=" + drink + ", " + "ecg=" + ecg + ", " + "ecgType=" + ecgType + ", " + "fatigue=" + fatigue + ", " + "findDeviceByPhone=" + findDeviceByPhone + ", " + "healthRemind=" + healthRemind + ", " + "heartDetect=" + heartDetect + ", " + "heartWaring=" + heartWaring + ", " + "hidFuction=" + hidFuction + ", " + "hrvFunction=" + hrvFunction + ", " + "hrvType=" + hrvType + ", " + "longseat=" + longseat + ", " + "lowPower=" + lowPower + ", " + "multSportModel=" + multSportModel + ", " + "musicStyle=" + musicStyle + ", " + "newCalcSport=" + newCalcSport + ", " + "nightTurnSetting=" + nightTurnSetting + ", " + "originProtcolVersion=" + originProtcolVersion + ", " + "precisionSleep=" + precisionSleep + ", " + "screenLight=" + screenLight + ", " + "screenLightTime=" + screenLightTime + ", " + "screenStyleFunction=" + screenStyleFunction + ", " + "screenstyle=" + screenstyle + ", " + "skinType=" + skinType + ", " + "sleepTag=" + sleepTag + ", " + "spo2H=" + spo2H + ", " + "spo2HAdjuster=" + spo2HAdjuster + ", " + "spo2HBreathBreak=" + spo2HBreathBreak + ", " + "spo2HValueZero=" + spo2HValueZero + ", " + "spo2hShow=" + spo2hShow + ", " + "spo2hType=" + spo2hType + ", " + "sportModel=" + sportModel + ", " + "sportModelType=" + sportModelType + ", " + "sportmodelday=" + sportmodelday + ", " + "temptureType=" + temptureType + ", " + "textAlarm=" + textAlarm + ", " + "watchUiCoustomCount=" + watchUiCoustomCount + ", " + "watchUiServerCount=" + watchUiServerCount + ", " + "wathcDay=" + wathcDay + ", " + "weChatSport=" + weChatSport + ", " + "weatherFunction=" + weatherFunction + ", " + "weatherStyle=" + weatherStyle + ", " + "women=" + women + ", " + "womenTag=" + womenTag + ", " + "worldClock=" + worldClock + "}";
    }
}
