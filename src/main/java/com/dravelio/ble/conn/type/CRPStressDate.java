/*
 * Chooses today or yesterday for stress data; the code is stored as an int rather than a byte.
 */
package com.dravelio.ble.conn.type;

public enum CRPStressDate {
    TODAY(0),
    YESTERDAY(1);

    private int value;

    CRPStressDate(int value) {
        this.value = value;
    }

    public static CRPStressDate getInstance(int value) {
        switch (value) {
            case 0:
                return TODAY;
            case 1:
                return YESTERDAY;
            default:
                return null;
        }
    }

    /**
     * Narrows the stored int to a byte; both stored values, 0 and 1, keep their value.
     */
    public byte getValue() {
        return (byte) value;
    }
}
