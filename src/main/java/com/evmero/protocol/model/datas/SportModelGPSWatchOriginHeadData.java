/*
 * Holds the summary header of one recorded sport session: start and stop times, counts, distance,
 * calories, pauses and heart-rate, pace, speed and cadence statistics. The first two constructors
 * derive the net sport time from the start and stop TimeData, falling back to the record count,
 * and then subtract pause time. The third constructor takes the gross sport time directly and also
 * subtracts pause time. compareTo orders headers newest start first. The static helpers
 * getPaceStr, getTwoStr and m2Speed turn the stored pace and speed integers into the text returned
 * by the ...Str getters and used in toString.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ESportType;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SportModelGPSWatchOriginHeadData implements Comparable<SportModelGPSWatchOriginHeadData> {
    /**
     * 开始与结束时间
     */
    private TimeData startTime;
    private TimeData stopTime;
    /**
     * Net seconds of activity after pauseTime has been subtracted, unless it was overwritten
     * through setSportTime(int).
     */
    private int sportTime;
    private int sportCount;
    private int recordCount;
    /**
     * 步数
     */
    private int stepCount;
    /**
     * 距离
     */
    private double distance;
    /**
     * 卡路里
     */
    private double calories;

    /**
     * 暂停次数
     */
    private int pauseCount;

    /**
     * 暂停时长
     */
    private int pauseTime;

    private int crc;

    /**
     * Filled from startTime.getDateForDb() by the twelve-argument constructor, or passed in
     * directly by the fifteen-argument one.
     */
    private String date;

    private int sportType;
    private boolean hasGpsInfo;

    private int oxSportDuration;
    private int averRate;
    private int sportDuration;

    private int maxHeartRate;
    private int minHeartRate;
    private int avgHeartRate;
    /**
     * Paces are whole seconds, formatted by getPaceStr. Speeds are in thousandths of the unit
     * m2Speed prints, because it divides them by 1000.
     */
    private int maxPace;
    private int minPace;
    private int avgPace;
    private int maxSpeed;
    private int minSpeed;
    private int avgSpeed;
    private int maxCadence;
    private int minCadence;
    private int avgCadence;
    private int a7ProtectSportType;

    /**
     * Set only through setDataType; no constructor assigns it.
     */
    private int dataType;

    /**
     * Distance and calories arrive as int and are widened into the double fields. setSportTime()
     * runs last because it reads recordCount and pauseTime, which must already be set, and both
     * TimeData arguments must be non-null.
     */
    public SportModelGPSWatchOriginHeadData(TimeData startTime, TimeData stopTime, int stepCount, int distance, int calories, int sportCount, int recordCount, int pauseCount, int pauseTime, int crc) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.stepCount = stepCount;
        this.distance = distance;
        this.calories = calories;
        this.sportCount = sportCount;
        this.recordCount = recordCount;
        this.pauseCount = pauseCount;
        this.pauseTime = pauseTime;
        this.crc = crc;
        setSportTime();
    }

    @Override
    public int compareTo(SportModelGPSWatchOriginHeadData other) {
        // Needs startTime set on both objects, so instances built with the empty constructor throw
        // here until setStartTime is called.
        int flag = startTime.getDateAndClockForSleepSecond().compareTo(other.getStartTime().getDateAndClockForSleepSecond());
        // Negating the comparison reverses the order, so a sort puts the latest start time first.
        return -flag;
    }

    public void setSportTime() {
        // Treats every month as 30 days and every year as 360 days. For example, a start at
        // 10:00:00 and a stop at 10:45:30 on the same day give 45*60+30 = 2730 seconds.
        sportTime = (this.stopTime.getYear() - this.startTime.getYear()) * 12 * 30 * 24 * 60 * 60 + (stopTime.getMonth() - startTime.getMonth()) * 30 * 24 * 60 * 60 + (stopTime.getDay() - startTime.getDay()) * 24 * 60 * 60 + (stopTime.getHour() - startTime.getHour()) * 60 * 60 + (stopTime.getMinute() - startTime.getMinute()) * 60 + (stopTime.getSecond() - startTime.getSecond());
        // no usable time span: fall back to one minute per record
        if (sportTime <= 0) {
            sportTime = recordCount * 60;
        }

        // Pause time is subtracted after the fallback as well, so 2730 s with pauseTime 300 gives
        // 2430. A pauseTime larger than the span gives a negative result.
        sportTime -= pauseTime;
    }

    public SportModelGPSWatchOriginHeadData(TimeData startTime, TimeData stopTime, int stepCount, int distance, int calories, int sportCount, int recordCount, int pauseCount, int pauseTime, int crc, int sportType, boolean hasGPSINfo) {
        // sportTime has already been derived by the delegated constructor. Only date, sportType
        // and the GPS flag are added here.
        this(startTime, stopTime, stepCount, distance, calories, sportCount, recordCount, pauseCount, pauseTime, crc);

        date = startTime.getDateForDb();
        this.sportType = sportType;
        this.hasGpsInfo = hasGPSINfo;
    }

    /**
     * Overwrites the derived value as given, without subtracting pauseTime.
     */
    public void setSportTime(int sportTime) {
        this.sportTime = sportTime;
    }

    /**
     * hasGpsInfo stays false here, and oxSport is stored as oxSportDuration. The sportTime
     * argument is gross, and pauseTime is taken off it below.
     */
    public SportModelGPSWatchOriginHeadData(String date, TimeData startTime, TimeData stopTime, int stepCount, int sportTime, int sportCount, double distance, double calories, int recordCount, int pauseCount, int pauseTime, int crc, int oxSport, int averRate, int sportType) {
        this.date = date;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.stepCount = stepCount;
        this.sportCount = sportCount;
        this.distance = distance;
        this.calories = calories;
        this.recordCount = recordCount;
        this.pauseCount = pauseCount;
        this.pauseTime = pauseTime;

        this.crc = crc;
        this.oxSportDuration = oxSport;
        this.averRate = averRate;
        this.sportType = sportType;
        this.sportTime = sportTime - pauseTime;
    }

    /**
     * Leaves every field at its default, including null start and stop times.
     */
    public SportModelGPSWatchOriginHeadData() {

    }

    public int getA7ProtectSportType() {
        return a7ProtectSportType;
    }

    public int getAverRate() {
        return averRate;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public int getAvgPace() {
        return avgPace;
    }

    /**
     * Converts a per-kilometre pace to a per-mile pace when imperial, by dividing by miles per
     * kilometre and truncating. For example, 300 becomes 482, shown as 08'02''.
     */
    private static String getPaceStr(boolean isImperial, int pace) {
        if (isImperial) {
            double kilometre = 0.62138;
            pace = (int) (pace / kilometre);
        }

        // flag holds whole minutes and s the remaining seconds of the possibly converted pace.
        int flag = pace / 60;
        int s = pace % 60;
        // From 6000 seconds (100 minutes) the minutes would need three digits, so the
        // text becomes 00'00''. For example, 330 seconds gives 05'30''.
        if (pace >= 6000) {
            s = 0;
            flag = 0;
        }
        // A single quote follows the minutes and two single quotes follow the seconds.
        return getTwoStr(flag) + "\'" + getTwoStr(s) + "''";
    }

    public String getAvgPaceStr(boolean isImperial) {
        return getPaceStr(isImperial, this.avgPace);
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public String getAvgSpeedStr(boolean isImperial) {
        // The speed getters pass withUnit false, so their text is a bare number with no unit.
        return m2Speed(this.avgSpeed, isImperial, false);
    }

    public double getCalories() {
        return calories;
    }

    public int getCrc() {
        return crc;
    }

    public int getDataType() {
        return dataType;
    }

    public String getDate() {
        return date;
    }

    public double getDistance() {
        return distance;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getMaxPace() {
        return maxPace;
    }

    public String getMaxPaceStr(boolean isImperial) {
        return getPaceStr(isImperial, this.maxPace);
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public String getMaxSpeedStr(boolean isImperial) {
        return m2Speed(this.maxSpeed, isImperial, false);
    }

    public int getMinCadence() {
        return minCadence;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int getMinPace() {
        return minPace;
    }

    public String getMinPaceStr(boolean isImperial) {
        return getPaceStr(isImperial, this.minPace);
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public String getMinSpeedStr(boolean isImperial) {
        return m2Speed(this.minSpeed, isImperial, false);
    }

    public int getOxSportDuration() {
        return oxSportDuration;
    }

    public int getPauseCount() {
        return pauseCount;
    }

    public int getPauseTime() {
        return pauseTime;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getSportCount() {
        return sportCount;
    }

    public int getSportDuration() {
        return sportDuration;
    }

    public int getSportTime() {
        return sportTime;
    }

    public int getSportType() {
        return sportType;
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public int getStepCount() {
        return stepCount;
    }

    public TimeData getStopTime() {
        return stopTime;
    }

    public boolean isHasGpsInfo() {
        return hasGpsInfo;
    }

    public void setA7ProtectSportType(int sportType) {
        this.a7ProtectSportType = sportType;
    }

    public void setAverRate(int averRate) {
        this.averRate = averRate;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setCrc(int crc) {
        this.crc = crc;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setHasGpsInfo(boolean hasGpsInfo) {
        this.hasGpsInfo = hasGpsInfo;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMinCadence(int minCadence) {
        this.minCadence = minCadence;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setOxSportDuration(int oxSportDuration) {
        this.oxSportDuration = oxSportDuration;
    }

    public void setPauseCount(int pauseCount) {
        this.pauseCount = pauseCount;
    }

    public void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setSportCount(int sportCount) {
        this.sportCount = sportCount;
    }

    public void setSportDuration(int sportDuration) {
        this.sportDuration = sportDuration;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(TimeData startTime) {
        this.startTime = startTime;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setStopTime(TimeData stopTime) {
        this.stopTime = stopTime;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Pace and speed always appear in metric form here. The sport type shows as the ESportType
        // lookup result followed by the raw number.
        stringBuilder.append("SportModelGPSWatchOriginHeadData{ crc=").append(crc).append(",date='").append(date).append('\'').append(", startTime=").append(startTime).append(", stopTime=").append(stopTime).append(", sportTime=").append(sportTime).append("(s)").append(", stepCount=").append(stepCount).append(", distance=").append(distance).append("(m)").append(", calories=").append(calories).append("(cal)").append(", sportCount=").append(sportCount).append(", recordCount=").append(recordCount).append(", pauseCount=").append(pauseCount).append(", pauseTime=").append(pauseTime).append(", oxSportDuration=").append(oxSportDuration).append(", averRate=").append(averRate).append(", sportType=").append(ESportType.getSportType(sportType)).append(":").append(sportType).append(", hasGpsInfo=").append(hasGpsInfo).append(", maxHeartRate=").append(maxHeartRate).append(", minHeartRate=").append(minHeartRate).append(", avgHeartRate=").append(avgHeartRate).append(", maxPace=").append(getMaxPaceStr(false)).append(", minPace=").append(getMinPaceStr(false)).append(", avgPace=").append(getAvgPaceStr(false)).append(", maxSpeed=").append(getMaxSpeedStr(false)).append(", minSpeed=").append(getMinSpeedStr(false)).append(", avgSpeed=").append(getAvgSpeedStr(false)).append(", maxCadence=").append(maxCadence).append(", minCadence=").append(minCadence).append(", avgCadence=").append(avgCadence).append(", a7ProtectSportType=").append(a7ProtectSportType).append(", dataType=").append(dataType).append('}');
        return stringBuilder.toString();
    }

    /**
     * Pads only values of one character with a leading zero: 5 gives "05", 12 stays "12" and 123
     * stays "123". Nothing is cut off.
     */
    public static String getTwoStr(int value) {
        String str = value + "";
        if (str.length() < 2) {
            str = "0" + str;
        }
        return str;
    }

    /**
     * Divides speed by 1000 and truncates toward zero: to two decimals for km/h, or to one decimal
     * for mile/h after multiplying by the miles-per-kilometre factor. For example, 12345 gives
     * 12.34 in metric and 12.345*0.62138 = 7.67 truncated to 7.6 in imperial.
     */
    public static String m2Speed(int speed, boolean isImperial, boolean withUnit) {
        double speeds = 0.0;
        String unit = "";
        StringBuilder builder;
        if (isImperial) {
            builder = new StringBuilder();
            // The value goes through its decimal text, so BigDecimal truncates the digits Java
            // prints rather than the binary double.
            String str = "" + speed / 1000.0 * 0.6213799715042114;
            if (str != null && !str.isEmpty()) {
                try {
                    speeds = new BigDecimal(str).setScale(1, RoundingMode.DOWN).doubleValue();
                } catch (Exception e) {
                    // keeps 0.0 when the value cannot be parsed
                }
            }
            builder.append(speeds);
            builder.append("");
            if (withUnit) {
                unit = "mile/h";
            }
        } else {
            builder = new StringBuilder();
            String str = "" + speed / 1000.0;
            if (str != null && !str.isEmpty()) {
                try {
                    // The scaled value is turned back into a double before appending, so trailing
                    // zeros drop: 12300 gives "12.3", not "12.30", and 0 gives "0.0".
                    speeds = new BigDecimal(str).setScale(2, RoundingMode.DOWN).doubleValue();
                } catch (Exception e) {
                    // keeps 0.0 when the value cannot be parsed
                }
            }
            builder.append(speeds);
            builder.append("");
            if (withUnit) {
                unit = "km/h";
            }
        }
        // unit stays empty unless withUnit is true, so the result is then just the number.
        return builder.append(unit).toString();
    }
}
