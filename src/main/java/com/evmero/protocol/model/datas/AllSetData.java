package com.evmero.protocol.model.datas;

/** A timed auto-detect window as the watch reports it: kind, window, operation, result status and open flag (1 open, 0 closed). */
public class AllSetData {

    private com.evmero.protocol.model.enums.EAllSetType type;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    private int oprate;
    private com.evmero.protocol.model.enums.EAllSetStatus status;
    private int isOpen;

    public AllSetData(com.evmero.protocol.model.enums.EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int oprate, com.evmero.protocol.model.enums.EAllSetStatus status, int isOpen) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.oprate = oprate;
        this.status = status;
        this.isOpen = isOpen;
    }

    public com.evmero.protocol.model.enums.EAllSetType getType() {
        return type;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getOprate() {
        return oprate;
    }

    public com.evmero.protocol.model.enums.EAllSetStatus getStatus() {
        return status;
    }

    public int getIsOpen() {
        return isOpen;
    }

    @Override
    public String toString() {
        return "AllSetData{" + "type=" + type + ", " + "startHour=" + startHour + ", " + "startMinute=" + startMinute + ", " + "endHour=" + endHour + ", " + "endMinute=" + endMinute + ", " + "oprate=" + oprate + ", " + "status=" + status + ", " + "isOpen=" + isOpen + "}";
    }
}
