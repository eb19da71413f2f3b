/*
 * GPS states carrying byte codes 1 to 3, read through getValue. No lookup turns a byte back into a
 * constant.
 */
package com.evmero.protocol.model.enums;

public enum EGpsStatus {
    SIGNAL_NORML((byte) 0x01),
    SIGNAL_WEAK((byte) 0x02),
    GPS_PERMISSION_CLOSE((byte) 0x03),
    ;
    byte value;

    EGpsStatus(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
