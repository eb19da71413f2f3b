package com.evmero.protocol.model;

/** Which stored day a record of the watch belongs to; the state is the day byte the watch sends. */
public enum DayState {
    TODAY(0),
    YESTERDAY(1),
    BEFORE_YESTERDAY(2);

    private final int state;

    DayState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /** The day of a state byte; null for a byte of no stored day. */
    public static DayState getDayState(int state) {
        for (DayState dayState : values()) {
            if (dayState.state == state) {
                return dayState;
            }
        }
        return null;
    }
}
