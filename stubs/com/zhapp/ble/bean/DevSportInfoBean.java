// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: one sport record of the
// watch: start time (ms), sport type, duration (s), heart rates, paces (s/km) and its record points.
package com.zhapp.ble.bean;

import java.util.ArrayList;
import java.util.List;

public class DevSportInfoBean {

    /** One record point: steps, distance (m) and calories (kcal) of that stretch. */
    public static class RecordPointSportData {
        public int step;
        public int distance;
        public int cal;

        public RecordPointSportData() {
        }

        public RecordPointSportData(int step, int distance, int cal) {
            this.step = step;
            this.distance = distance;
            this.cal = cal;
        }

        @Override
        public String toString() {
            return "RecordPointSportData{step=" + step + ", distance=" + distance + ", cal=" + cal + "}";
        }
    }

    private long recordPointIdTime;
    private int recordPointSportType;
    private long reportDuration;
    private int reportMaxHeart;
    private int reportMinHeart;
    private int reportAvgHeart;
    private float reportFastPace;
    private float reportSlowestPace;
    private float reportAvgPace;
    private List<RecordPointSportData> recordPointSportData = new ArrayList<>();

    public long getRecordPointIdTime() { return recordPointIdTime; }
    public void setRecordPointIdTime(long v) { recordPointIdTime = v; }
    public int getRecordPointSportType() { return recordPointSportType; }
    public void setRecordPointSportType(int v) { recordPointSportType = v; }
    public long getReportDuration() { return reportDuration; }
    public void setReportDuration(long v) { reportDuration = v; }
    public int getReportMaxHeart() { return reportMaxHeart; }
    public void setReportMaxHeart(int v) { reportMaxHeart = v; }
    public int getReportMinHeart() { return reportMinHeart; }
    public void setReportMinHeart(int v) { reportMinHeart = v; }
    public int getReportAvgHeart() { return reportAvgHeart; }
    public void setReportAvgHeart(int v) { reportAvgHeart = v; }
    public float getReportFastPace() { return reportFastPace; }
    public void setReportFastPace(float v) { reportFastPace = v; }
    public float getReportSlowestPace() { return reportSlowestPace; }
    public void setReportSlowestPace(float v) { reportSlowestPace = v; }
    public float getReportAvgPace() { return reportAvgPace; }
    public void setReportAvgPace(float v) { reportAvgPace = v; }
    public List<RecordPointSportData> getRecordPointSportData() { return recordPointSportData; }
    public void setRecordPointSportData(List<RecordPointSportData> v) { recordPointSportData = v; }

    @Override
    public String toString() {
        return "DevSportInfoBean{time=" + recordPointIdTime + ", type=" + recordPointSportType + ", duration=" + reportDuration
                + ", heart=" + reportMinHeart + "/" + reportAvgHeart + "/" + reportMaxHeart + ", points=" + recordPointSportData + "}";
    }
}
