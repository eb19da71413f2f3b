package com.evmero.protocol.model.enums;

/**
 * The uric-acid unit of the custom settings (byte 12 of the B8 extended frame). NONE holds 0; the
 * other codes follow EBloodFatUnit and EBloodGlucoseUnit, 1 for the mol-based unit and 2 for mg/dl.
 */
public enum EUricAcidUnit {
    NONE(0),
    umol_L(1), //umol/L
    mg_dl(2),  //mg/dl
    ;

    EUricAcidUnit(int value) {
        this.value = value;
    }

    private final int value;

    public int getValue() {
        return value;
    }
}
