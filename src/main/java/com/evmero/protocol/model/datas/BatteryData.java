package com.evmero.protocol.model.datas;

/** Battery state the watch reports: level (0 to 4), percent, raw value, low-battery flag, whether percent is given, power mode and charge state. */
public class BatteryData {

    private int batteryLevel;
    private int batteryPercent;
    private int bat;
    private boolean lowBattery;
    private boolean percent;
    private int powerModel;
    private int state;

    public BatteryData() {
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public int getBat() {
        return bat;
    }

    public void setBat(int bat) {
        this.bat = bat;
    }

    public boolean isLowBattery() {
        return lowBattery;
    }

    public void setLowBattery(boolean lowBattery) {
        this.lowBattery = lowBattery;
    }

    public boolean isPercent() {
        return percent;
    }

    public void setPercent(boolean percent) {
        this.percent = percent;
    }

    public int getPowerModel() {
        return powerModel;
    }

    public void setPowerModel(int powerModel) {
        this.powerModel = powerModel;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "BatteryData{" + "batteryLevel=" + batteryLevel + ", " + "batteryPercent=" + batteryPercent + ", " + "bat=" + bat + ", " + "lowBattery=" + lowBattery + ", " + "percent=" + percent + ", " + "powerModel=" + powerModel + ", " + "state=" + state + "}";
    }
}
