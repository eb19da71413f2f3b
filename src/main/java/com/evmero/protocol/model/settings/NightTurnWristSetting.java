package com.evmero.protocol.model.settings;

/** Night turn-wrist-to-light: whether it is on, its window and the sensitivity level. */
public class NightTurnWristSetting {

    private boolean open;
    private com.evmero.protocol.model.datas.TimeData startTime;
    private com.evmero.protocol.model.datas.TimeData endTime;
    private int level;

    public NightTurnWristSetting(boolean open, com.evmero.protocol.model.datas.TimeData startTime, com.evmero.protocol.model.datas.TimeData endTime, int level) {
        this.open = open;
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
    }

    public boolean isOpen() {
        return open;
    }

    public com.evmero.protocol.model.datas.TimeData getStartTime() {
        return startTime;
    }

    public com.evmero.protocol.model.datas.TimeData getEndTime() {
        return endTime;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "NightTurnWristSetting{" + "open=" + open + ", " + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "level=" + level + "}";
    }
}
