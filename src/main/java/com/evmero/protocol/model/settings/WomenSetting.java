package com.evmero.protocol.model.settings;

/** Women's health state for the watch: the status, menstrual length and cycle, last period, due date, and the baby's birthday and sex. */
public class WomenSetting {

    private com.evmero.protocol.model.enums.EWomenStatus womenStatus;
    private int menseLength;
    private int menesInterval;
    private com.evmero.protocol.model.datas.TimeData menesLasterday;
    private com.evmero.protocol.model.datas.TimeData confinementDay;
    private com.evmero.protocol.model.datas.TimeData babyBirthday;
    private com.evmero.protocol.model.enums.ESex babySex;

    public WomenSetting() {
    }

    public WomenSetting(com.evmero.protocol.model.enums.EWomenStatus womenStatus, int menseLength, int menesInterval, com.evmero.protocol.model.datas.TimeData menesLasterday) {
        this.womenStatus = womenStatus;
        this.menseLength = menseLength;
        this.menesInterval = menesInterval;
        this.menesLasterday = menesLasterday;
    }

    public WomenSetting(com.evmero.protocol.model.enums.EWomenStatus womenStatus, com.evmero.protocol.model.datas.TimeData menesLasterday, com.evmero.protocol.model.datas.TimeData confinementDay) {
        this.womenStatus = womenStatus;
        this.menesLasterday = menesLasterday;
        this.confinementDay = confinementDay;
    }

    public com.evmero.protocol.model.enums.EWomenStatus getWomenStatus() {
        return womenStatus;
    }

    public void setWomenStatus(com.evmero.protocol.model.enums.EWomenStatus womenStatus) {
        this.womenStatus = womenStatus;
    }

    public int getMenseLength() {
        return menseLength;
    }

    public void setMenseLength(int menseLength) {
        this.menseLength = menseLength;
    }

    public int getMenesInterval() {
        return menesInterval;
    }

    public void setMenesInterval(int menesInterval) {
        this.menesInterval = menesInterval;
    }

    public com.evmero.protocol.model.datas.TimeData getMenesLasterday() {
        return menesLasterday;
    }

    public void setMenesLasterday(com.evmero.protocol.model.datas.TimeData menesLasterday) {
        this.menesLasterday = menesLasterday;
    }

    public com.evmero.protocol.model.datas.TimeData getConfinementDay() {
        return confinementDay;
    }

    public void setConfinementDay(com.evmero.protocol.model.datas.TimeData confinementDay) {
        this.confinementDay = confinementDay;
    }

    public com.evmero.protocol.model.datas.TimeData getBabyBirthday() {
        return babyBirthday;
    }

    public void setBabyBirthday(com.evmero.protocol.model.datas.TimeData babyBirthday) {
        this.babyBirthday = babyBirthday;
    }

    public com.evmero.protocol.model.enums.ESex getBabySex() {
        return babySex;
    }

    public void setBabySex(com.evmero.protocol.model.enums.ESex babySex) {
        this.babySex = babySex;
    }

    @Override
    public String toString() {
        return "WomenSetting{" + "womenStatus=" + womenStatus + ", " + "menseLength=" + menseLength + ", " + "menesInterval=" + menesInterval + ", " + "menesLasterday=" + menesLasterday + ", " + "confinementDay=" + confinementDay + ", " + "babyBirthday=" + babyBirthday + ", " + "babySex=" + babySex + "}";
    }
}
