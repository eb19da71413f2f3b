// Stand-in for the ZH watch SDK (com.zhapp), which no registry here serves: a data holder, only the fields the app reads and sets.
package com.zhapp.ble.bean;

public class PhysiologicalCycleBean {

    public static class DateBean {
        private int year;
        private int month;
        private int day;

        public DateBean() {
        }

        public DateBean(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }
    private boolean physiologicalCycleSwitch;
    private DateBean physiologicalStartDate;
    private int advanceDay;
    private int physiologicalCycleDay;
    private int totalCycleDay;

    public DateBean getPhysiologicalStartDate() {
        return physiologicalStartDate;
    }

    public void setPhysiologicalStartDate(DateBean physiologicalStartDate) {
        this.physiologicalStartDate = physiologicalStartDate;
    }

    public int getAdvanceDay() {
        return advanceDay;
    }

    public void setAdvanceDay(int advanceDay) {
        this.advanceDay = advanceDay;
    }

    public int getPhysiologicalCycleDay() {
        return physiologicalCycleDay;
    }

    public void setPhysiologicalCycleDay(int physiologicalCycleDay) {
        this.physiologicalCycleDay = physiologicalCycleDay;
    }

    public int getTotalCycleDay() {
        return totalCycleDay;
    }

    public void setTotalCycleDay(int totalCycleDay) {
        this.totalCycleDay = totalCycleDay;
    }

    public boolean getPhysiologicalCycleSwitch() {
        return physiologicalCycleSwitch;
    }

    public void setPhysiologicalCycleSwitch(boolean physiologicalCycleSwitch) {
        this.physiologicalCycleSwitch = physiologicalCycleSwitch;
    }

    /** Whether the watch reminds before the next period, and whether the dates are preset by the app. */
    private boolean remindSwitch;
    private boolean preset;

    public boolean getRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(boolean remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public boolean getPreset() {
        return preset;
    }

    public void setPreset(boolean preset) {
        this.preset = preset;
    }
}
