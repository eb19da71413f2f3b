package com.dravelio.ble.conn.type;

/** The update state byte that the ring reports (OtaManager.notifyDfuState). */
public final class CRPOtaState {
    private final byte value;

    private CRPOtaState(byte value) {
        this.value = value;
    }

    public static CRPOtaState getInstance(byte value) {
        return new CRPOtaState(value);
    }

    public byte getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "CRPOtaState(" + value + ")";
    }
}
