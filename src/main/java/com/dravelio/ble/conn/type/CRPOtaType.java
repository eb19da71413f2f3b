/*
 * Two OTA types with byte codes 1 and 2.
 */
package com.dravelio.ble.conn.type;

public enum CRPOtaType {
    GR_A((byte) 1),
    GR_B((byte) 2);

    private byte value;

    CRPOtaType(byte value) {
        this.value = value;
    }

    /**
     * Any byte other than 1 or 2, including 0, returns null.
     */
    public static CRPOtaType getInstance(byte value) {
        switch (value) {
            case 1:
                return GR_A;
            case 2:
                return GR_B;
            default:
                return null;
        }
    }

    public byte getValue() {
        return value;
    }
}
