package com.evmero.protocol.model.datas;

/** A night of sleep with the watch's precise-sleep fields: scores, modes, durations, the insomnia stretches and the frame's position in the series. */
public class SleepPrecisionData extends SleepData {

    private int sleepTag;
    private int getUpScore;
    private int deepScore;
    private int sleepEfficiencyScore;
    private int fallAsleepScore;
    private int sleepTimeScore;
    private int exitSleepMode;
    private int deepAndLightMode;
    private int otherDuration;
    private int firstDeepDuration;
    private int getUpDuration;
    private int getUpToDeepAve;
    private int onePointDuration;
    private int accurateType;
    private int insomniaTag;
    private int insomniaScore;
    private int insomniaTimes;
    private int insomniaLength;
    private int insomniaDuration;
    private int laster;
    private int next;
    private String sleepSourceStr;
    private java.util.List insomniaBeanList;

    public SleepPrecisionData() {
    }

    /** Sets when the night began and ended. */
    public void setPresicionDate(TimeData sleepDown, TimeData sleepUp) {
        setSleepDown(sleepDown);
        setSleepUp(sleepUp);
    }

    public int getSleepTag() {
        return sleepTag;
    }

    public void setSleepTag(int sleepTag) {
        this.sleepTag = sleepTag;
    }

    public int getGetUpScore() {
        return getUpScore;
    }

    public void setGetUpScore(int getUpScore) {
        this.getUpScore = getUpScore;
    }

    public int getDeepScore() {
        return deepScore;
    }

    public void setDeepScore(int deepScore) {
        this.deepScore = deepScore;
    }

    public int getSleepEfficiencyScore() {
        return sleepEfficiencyScore;
    }

    public void setSleepEfficiencyScore(int sleepEfficiencyScore) {
        this.sleepEfficiencyScore = sleepEfficiencyScore;
    }

    public int getFallAsleepScore() {
        return fallAsleepScore;
    }

    public void setFallAsleepScore(int fallAsleepScore) {
        this.fallAsleepScore = fallAsleepScore;
    }

    public int getSleepTimeScore() {
        return sleepTimeScore;
    }

    public void setSleepTimeScore(int sleepTimeScore) {
        this.sleepTimeScore = sleepTimeScore;
    }

    public int getExitSleepMode() {
        return exitSleepMode;
    }

    public void setExitSleepMode(int exitSleepMode) {
        this.exitSleepMode = exitSleepMode;
    }

    public int getDeepAndLightMode() {
        return deepAndLightMode;
    }

    public void setDeepAndLightMode(int deepAndLightMode) {
        this.deepAndLightMode = deepAndLightMode;
    }

    public int getOtherDuration() {
        return otherDuration;
    }

    public void setOtherDuration(int otherDuration) {
        this.otherDuration = otherDuration;
    }

    public int getFirstDeepDuration() {
        return firstDeepDuration;
    }

    public void setFirstDeepDuration(int firstDeepDuration) {
        this.firstDeepDuration = firstDeepDuration;
    }

    public int getGetUpDuration() {
        return getUpDuration;
    }

    public void setGetUpDuration(int getUpDuration) {
        this.getUpDuration = getUpDuration;
    }

    public int getGetUpToDeepAve() {
        return getUpToDeepAve;
    }

    public void setGetUpToDeepAve(int getUpToDeepAve) {
        this.getUpToDeepAve = getUpToDeepAve;
    }

    public int getOnePointDuration() {
        return onePointDuration;
    }

    public void setOnePointDuration(int onePointDuration) {
        this.onePointDuration = onePointDuration;
    }

    public int getAccurateType() {
        return accurateType;
    }

    public void setAccurateType(int accurateType) {
        this.accurateType = accurateType;
    }

    public int getInsomniaTag() {
        return insomniaTag;
    }

    public void setInsomniaTag(int insomniaTag) {
        this.insomniaTag = insomniaTag;
    }

    public int getInsomniaScore() {
        return insomniaScore;
    }

    public void setInsomniaScore(int insomniaScore) {
        this.insomniaScore = insomniaScore;
    }

    public int getInsomniaTimes() {
        return insomniaTimes;
    }

    public void setInsomniaTimes(int insomniaTimes) {
        this.insomniaTimes = insomniaTimes;
    }

    public int getInsomniaLength() {
        return insomniaLength;
    }

    public void setInsomniaLength(int insomniaLength) {
        this.insomniaLength = insomniaLength;
    }

    public int getInsomniaDuration() {
        return insomniaDuration;
    }

    public void setInsomniaDuration(int insomniaDuration) {
        this.insomniaDuration = insomniaDuration;
    }

    public int getLaster() {
        return laster;
    }

    public void setLaster(int laster) {
        this.laster = laster;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public String getSleepSourceStr() {
        return sleepSourceStr;
    }

    public void setSleepSourceStr(String sleepSourceStr) {
        this.sleepSourceStr = sleepSourceStr;
    }

    public java.util.List getInsomniaBeanList() {
        return insomniaBeanList;
    }

    public void setInsomniaBeanList(java.util.List insomniaBeanList) {
        this.insomniaBeanList = insomniaBeanList;
    }

    @Override
    public String toString() {
        return super.toString() + " SleepPrecisionData{" + "sleepTag=" + sleepTag + ", " + "getUpScore=" + getUpScore + ", " + "deepScore=" + deepScore + ", " + "sleepEfficiencyScore=" + sleepEfficiencyScore + ", " + "fallAsleepScore=" + fallAsleepScore + ", " + "sleepTimeScore=" + sleepTimeScore + ", " + "exitSleepMode=" + exitSleepMode + ", " + "deepAndLightMode=" + deepAndLightMode + ", " + "otherDuration=" + otherDuration + ", " + "firstDeepDuration=" + firstDeepDuration + ", " + "getUpDuration=" + getUpDuration + ", " + "getUpToDeepAve=" + getUpToDeepAve + ", " + "onePointDuration=" + onePointDuration + ", " + "accurateType=" + accurateType + ", " + "insomniaTag=" + insomniaTag + ", " + "insomniaScore=" + insomniaScore + ", " + "insomniaTimes=" + insomniaTimes + ", " + "insomniaLength=" + insomniaLength + ", " + "insomniaDuration=" + insomniaDuration + ", " + "laster=" + laster + ", " + "next=" + next + ", " + "sleepSourceStr=" + sleepSourceStr + ", " + "insomniaBeanList=" + insomniaBeanList + "}";
    }
}
