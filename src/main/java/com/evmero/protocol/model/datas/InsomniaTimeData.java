package com.evmero.protocol.model.datas;

/** One stretch of wakefulness within a night: its start and end (hour and minute). */
public class InsomniaTimeData {

    private final TimeData startTime;
    private final TimeData stopTime;

    public InsomniaTimeData(TimeData startTime, TimeData stopTime) {
        this.startTime = startTime;
        this.stopTime = stopTime;
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public TimeData getStopTime() {
        return stopTime;
    }

    @Override
    public String toString() {
        return "InsomniaTimeData{" + startTime + " - " + stopTime + "}";
    }
}
