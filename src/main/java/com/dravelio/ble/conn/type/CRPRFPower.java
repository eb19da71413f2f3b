/*
 * Two RF power levels and their byte codes, 0 and 4.
 */
package com.dravelio.ble.conn.type;

public enum CRPRFPower {
    LOW((byte) 0),
    HIGH((byte) 4);

    private byte value;

    CRPRFPower(byte value) {
        this.value = value;
    }

    /**
     * Scans all constants for the code, so the values 1 to 3, which fall between LOW and HIGH,
     * return null.
     */
    public static CRPRFPower getInstance(byte value) {
        for (CRPRFPower power : values()) {
            if (power.value == value) {
                return power;
            }
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
