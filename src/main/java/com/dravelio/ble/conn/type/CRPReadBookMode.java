/*
 * Two reading modes mapped to byte codes 0 and 1.
 */
package com.dravelio.ble.conn.type;

public enum CRPReadBookMode {
    PAGE_UP_DOWN((byte) 0),
    OTHER((byte) 1);

    private byte value;

    CRPReadBookMode(byte value) {
        this.value = value;
    }

    /**
     * Any byte other than 0 or 1 returns null.
     */
    public static CRPReadBookMode getInstance(byte value) {
        switch (value) {
            case 0:
                return PAGE_UP_DOWN;
            case 1:
                return OTHER;
            default:
                return null;
        }
    }

    public byte getValue() {
        return value;
    }
}
