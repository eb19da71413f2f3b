package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EAllSetType;

/** A timed auto-detect window of one kind: start and end time, the operation and the open state (1 open). */
public class AllSetSetting {

    private final EAllSetType type;
    private final int startHour;
    private final int startMinute;
    private final int endHour;
    private final int endMinute;
    private final int oprate;
    private final int openState;

    public AllSetSetting(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute, int oprate, int openState) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.oprate = oprate;
        this.openState = openState;
    }

    public EAllSetType getType() {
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

    public int getOpenState() {
        return openState;
    }
}
