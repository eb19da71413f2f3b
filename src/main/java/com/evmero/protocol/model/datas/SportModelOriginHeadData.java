package com.evmero.protocol.model.datas;

/**
 * The head of one sport-mode record read from the watch (SportOriginReader builds it from the three
 * head packets): day, start and stop time, calories, duration in seconds, average pace, steps (in
 * thousands, as the reader passes them), distance in km, average heart rate, the step/time flag,
 * average speed and cadence, the pause-corrected count, sport type, oxygen-sport time and crc.
 */
public class SportModelOriginHeadData {

    private String date;
    private TimeData startTime;
    private TimeData stopTime;
    private int kcals;
    private int sportTime;
    private int peisu;
    private double stepThousands;
    private double distance;
    private int averRate;
    private int stepAndTime;
    private int averSpeed;
    private int averCadence;
    private int sportCount;
    private int sportType;
    private int oxSportTime;
    private int crc;

    public SportModelOriginHeadData(String date, TimeData startTime, TimeData stopTime, int kcals, int sportTime, int peisu,
                                    double stepThousands, double distance, int averRate, int stepAndTime, int averSpeed,
                                    int averCadence, int sportCount, int sportType, int oxSportTime, int crc) {
        this.date = date;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.kcals = kcals;
        this.sportTime = sportTime;
        this.peisu = peisu;
        this.stepThousands = stepThousands;
        this.distance = distance;
        this.averRate = averRate;
        this.stepAndTime = stepAndTime;
        this.averSpeed = averSpeed;
        this.averCadence = averCadence;
        this.sportCount = sportCount;
        this.sportType = sportType;
        this.oxSportTime = oxSportTime;
        this.crc = crc;
    }

    public String getDate() {
        return date;
    }

    public TimeData getStartTime() {
        return startTime;
    }

    public TimeData getStopTime() {
        return stopTime;
    }

    public int getKcals() {
        return kcals;
    }

    /** Seconds between start and stop. */
    public int getSportTime() {
        return sportTime;
    }

    /** Average pace as the watch reports it. */
    public int getPeisu() {
        return peisu;
    }

    /** Steps: the reader passes them in thousands. */
    public int getStepCount() {
        return (int) Math.round(stepThousands * 1000);
    }

    public double getDistance() {
        return distance;
    }

    public int getAverRate() {
        return averRate;
    }

    public int getStepAndTime() {
        return stepAndTime;
    }

    public int getAverSpeed() {
        return averSpeed;
    }

    public int getAverCadence() {
        return averCadence;
    }

    public int getSportCount() {
        return sportCount;
    }

    public int getSportType() {
        return sportType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    /** The average heart rate, worked out from the sport's items (SportOriginReader). */
    public void setAverRate(int averRate) {
        this.averRate = averRate;
    }

    /** The oxygen-sport time in seconds, worked out from the sport's items (SportOriginReader). */
    public void setOxsporttimes(int oxSportTime) {
        this.oxSportTime = oxSportTime;
    }

    public int getOxSportTime() {
        return oxSportTime;
    }

    public int getCrc() {
        return crc;
    }

    @Override
    public String toString() {
        return "SportModelOriginHeadData{date='" + date + "', startTime=" + startTime + ", stopTime=" + stopTime
                + ", kcals=" + kcals + ", sportTime=" + sportTime + ", peisu=" + peisu + ", stepCount=" + getStepCount()
                + ", distance=" + distance + ", averRate=" + averRate + ", averSpeed=" + averSpeed
                + ", averCadence=" + averCadence + ", sportType=" + sportType + ", crc=" + crc + "}";
    }
}
