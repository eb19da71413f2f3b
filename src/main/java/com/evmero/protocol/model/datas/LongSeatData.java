package com.evmero.protocol.model.datas;

/** Sedentary reminder as the watch reports it: status, window, threshold and whether it is on. */
public class LongSeatData {

    private com.evmero.protocol.model.enums.ELongSeatStatus status;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int threshold;
    private boolean open;

    public LongSeatData() {
    }

    public com.evmero.protocol.model.enums.ELongSeatStatus getStatus() {
        return status;
    }

    public void setStatus(com.evmero.protocol.model.enums.ELongSeatStatus status) {
        this.status = status;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "LongSeatData{" + "status=" + status + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "threshold=" + threshold + ", " + "open=" + open + "}";
    }
}
