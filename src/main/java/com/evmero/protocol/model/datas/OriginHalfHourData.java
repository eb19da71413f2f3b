package com.evmero.protocol.model.datas;

import java.util.List;

/** One day's origin data folded into half hours: heart rate, sport and blood pressure, and the day's step total. */
public class OriginHalfHourData {
    private List<HalfHourRateData> halfHourRateDatas;
    private List<HalfHourSportData> halfHourSportDatas;
    private List<HalfHourBpData> halfHourBps;
    private int allStep;
    private String date;

    public OriginHalfHourData(List halfHourRateDatas, List halfHourSportDatas, List halfHourBps, int allStep) {
        this.halfHourRateDatas = halfHourRateDatas;
        this.halfHourSportDatas = halfHourSportDatas;
        this.halfHourBps = halfHourBps;
        this.allStep = allStep;
    }

    public List<HalfHourRateData> getHalfHourRateDatas() {
        return halfHourRateDatas;
    }

    public List<HalfHourSportData> getHalfHourSportDatas() {
        return halfHourSportDatas;
    }

    public List<HalfHourBpData> getHalfHourBps() {
        return halfHourBps;
    }

    public int getAllStep() {
        return allStep;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "OriginHalfHourData{date=" + date + ", halfHourRateDatas=" + halfHourRateDatas
                + ", halfHourSportDatas=" + halfHourSportDatas + ", halfHourBps=" + halfHourBps
                + ", allStep=" + allStep + '}';
    }
}
