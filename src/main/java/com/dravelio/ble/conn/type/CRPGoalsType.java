/*
 * Goal types, each tied to a byte code.
 */
package com.dravelio.ble.conn.type;

public enum CRPGoalsType {
    PACE((byte) 0),
    CALORIES((byte) 1),
    TIME((byte) 2),
    DISTANCE((byte) 3),
    STEPS((byte) -2),
    NOT_GOALS((byte) -1);

    private byte value;

    CRPGoalsType(byte value) {
        this.value = value;
    }

    /**
     * Maps a raw byte to a goal type. Code 0 depends on the flag: pace true gives PACE, false
     * gives STEPS, while -2 gives STEPS regardless. So reading 0 with pace false and then calling
     * getValue() returns -2, not 0. Any code outside 0 to 3, -1 and -2 returns null.
     */
    public static CRPGoalsType getInstance(byte value, boolean pace) {
        switch (value) {
            case 0:
                return pace ? PACE : STEPS;
            case 1:
                return CALORIES;
            case 2:
                return TIME;
            case 3:
                return DISTANCE;
            case -1:
                return NOT_GOALS;
            case -2:
                return STEPS;
            default:
                return null;
        }
    }

    public byte getValue() {
        return value;
    }
}
