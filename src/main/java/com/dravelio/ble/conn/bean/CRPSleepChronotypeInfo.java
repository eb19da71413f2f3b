/*
 * Carries one chronotype result made of a DataState, a SleepChronotype, a confidence flag and an
 * int bedtime. Each nested enum maps a raw byte to a constant through getInstance and back to a
 * number through getValue. getInstance returns null for any byte it does not list, so a state or
 * chronotype read from the getters may be null. The no-argument constructor leaves both enums
 * null, highConfidence false and bedtime 0.
 */
package com.dravelio.ble.conn.bean;

public class CRPSleepChronotypeInfo {

    public enum DataState {
        COLLECTING((byte) 0),
        COLLECT_LONG_SLEEP((byte) 1),
        COLLECT_DAY_SLEEP((byte) 2),
        COLLECT_HIGH_4DAYS_ABOVE((byte) 3),
        COLLECT_HIGH_3DAYS_BELOW((byte) 4),
        COLLECT_LOW_7DAYS((byte) 5),
        SLEEP_MORE_15_HOUR((byte) 0x47),
        COLLECT_NO_7DAYS((byte) 0x48);

        private byte value;

        DataState(byte value) {
            this.value = value;
        }
        /**
         * Switches on the byte so that each constant's own code maps back to it. For example,
         * (byte) 0x47 gives SLEEP_MORE_15_HOUR, while (byte) 6 falls through to default and gives
         * null.
         */
        public static DataState getInstance(byte type) {
            switch (type) {
                case 0:
                    return COLLECTING;
                case 1:
                    return COLLECT_LONG_SLEEP;
                case 2:
                    return COLLECT_DAY_SLEEP;
                case 3:
                    return COLLECT_HIGH_4DAYS_ABOVE;
                case 4:
                    return COLLECT_HIGH_3DAYS_BELOW;
                case 5:
                    return COLLECT_LOW_7DAYS;
                case 0x47:
                    return SLEEP_MORE_15_HOUR;
                case 0x48:
                    return COLLECT_NO_7DAYS;
                default:
                    return null;
            }
        }

        /**
         * Widens the stored byte to int. Every code here is non-negative, so the value is
         * unchanged; 0x47 comes back as 71.
         */
        public int getValue() {
            return value;
        }
    }

    public enum SleepChronotype {
        OWL((byte) 1),
        HUMMINGBIRD((byte) 2),
        LARK((byte) 3);

        private byte value;

        SleepChronotype(byte value) {
            this.value = value;
        }

        /**
         * Uses the same lookup scheme as DataState: bytes 1 to 3 map to the three constants, and 0
         * or any other byte returns null.
         */
        public static SleepChronotype getInstance(byte type) {
            switch (type) {
                case 1:
                    return OWL;
                case 2:
                    return HUMMINGBIRD;
                case 3:
                    return LARK;
                default:
                    return null;
            }
        }

        public int getValue() {
            return value;
        }
    }

    private DataState state;
    //Sleep chronotype
    private SleepChronotype sleepChronotype;
    private boolean highConfidence;
    /**
     * Stored as a plain int, with no unit or range check in this class.
     */
    private int bedtime;

    public CRPSleepChronotypeInfo(DataState state, SleepChronotype sleepChronotype, boolean highConfidence, int bedtime) {
        this.state = state;
        this.sleepChronotype = sleepChronotype;
        this.highConfidence = highConfidence;
        this.bedtime = bedtime;
    }

    public CRPSleepChronotypeInfo() {
    }

    public int getBedtime() {
        return bedtime;
    }

    public SleepChronotype getSleepChronotype() {
        return sleepChronotype;
    }

    public DataState getState() {
        return state;
    }

    public boolean isHighConfidence() {
        return highConfidence;
    }

    public void setBedtime(int bedtime) {
        this.bedtime = bedtime;
    }

    public void setHighConfidence(boolean highConfidence) {
        this.highConfidence = highConfidence;
    }

    public void setSleepChronotype(SleepChronotype sleepChronotype) {
        this.sleepChronotype = sleepChronotype;
    }

    public void setState(DataState state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "CRPSleepChronotypeInfo{" +
                "state=" + state +
                ", sleepChronotype=" + sleepChronotype +
                ", highConfidence=" + highConfidence +
                ", bedtime=" + bedtime +
                '}';
    }
}
