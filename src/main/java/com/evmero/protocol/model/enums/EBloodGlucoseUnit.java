/*
 * Glucose unit codes: NONE is 0, then 1 and 2 for the two units, returned by getValue.
 */
package com.evmero.protocol.model.enums;

public enum  EBloodGlucoseUnit {
    NONE(0),
    mmol_L(1), //mmol/L
    mg_dl(2),   //mg/dl
    ;

    EBloodGlucoseUnit(int value) {
        this.value =  value;
    }

    private int value;

    public int getValue() {
        return value;
    }
}
