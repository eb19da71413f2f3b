package com.evmero.protocol.model.datas;

/** Night turn-wrist-to-light as the watch reports it: status, on/off, window, level, default level and whether the window can be set. */
public class NightTurnWristeData {

    private com.evmero.protocol.model.enums.ENightTurnWristeStatus oprateStauts;
    private boolean nightTureWirsteStatusOpen;
    private com.evmero.protocol.model.datas.TimeData startTime;
    private com.evmero.protocol.model.datas.TimeData endTime;
    private int level;
    private int defaultLevel;
    private boolean supportCustomSettingTime;

    public NightTurnWristeData() {
    }

    public com.evmero.protocol.model.enums.ENightTurnWristeStatus getOprateStauts() {
        return oprateStauts;
    }

    public void setOprateStauts(com.evmero.protocol.model.enums.ENightTurnWristeStatus oprateStauts) {
        this.oprateStauts = oprateStauts;
    }

    public boolean isNightTureWirsteStatusOpen() {
        return nightTureWirsteStatusOpen;
    }

    public void setNightTureWirsteStatusOpen(boolean nightTureWirsteStatusOpen) {
        this.nightTureWirsteStatusOpen = nightTureWirsteStatusOpen;
    }

    public com.evmero.protocol.model.datas.TimeData getStartTime() {
        return startTime;
    }

    public void setStartTime(com.evmero.protocol.model.datas.TimeData startTime) {
        this.startTime = startTime;
    }

    public com.evmero.protocol.model.datas.TimeData getEndTime() {
        return endTime;
    }

    public void setEndTime(com.evmero.protocol.model.datas.TimeData endTime) {
        this.endTime = endTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getDefaultLevel() {
        return defaultLevel;
    }

    public void setDefaultLevel(int defaultLevel) {
        this.defaultLevel = defaultLevel;
    }

    public boolean isSupportCustomSettingTime() {
        return supportCustomSettingTime;
    }

    public void setSupportCustomSettingTime(boolean supportCustomSettingTime) {
        this.supportCustomSettingTime = supportCustomSettingTime;
    }

    @Override
    public String toString() {
        return "NightTurnWristeData{" + "oprateStauts=" + oprateStauts + ", " + "nightTureWirsteStatusOpen=" + nightTureWirsteStatusOpen + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "level=" + level + ", " + "defaultLevel=" + defaultLevel + ", " + "supportCustomSettingTime=" + supportCustomSettingTime + "}";
    }
}
