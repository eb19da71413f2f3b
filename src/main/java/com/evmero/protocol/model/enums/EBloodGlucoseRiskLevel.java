/*
 * Glucose risk levels 0 to 3, held in a public int field. fromValue turns a raw number back into a
 * constant, with NONE as the fallback.
 */
package com.evmero.protocol.model.enums;

/**
 * 0-不支持
 * 1-低风险,
 * 2-中风险,
 * 3-高风险
 */
public enum EBloodGlucoseRiskLevel {
    NONE(0),
    LOW(1),
    MIDDLE(2),
    HIGH(3),
    ;
    public int value;

    EBloodGlucoseRiskLevel(int value) {
        this.value = value;
    }

    /**
     * Checks 1, 2 and 3 in turn. Every other input, including 0, negative numbers and 4, returns
     * NONE.
     */
    public static EBloodGlucoseRiskLevel fromValue(int riskLevel) {
        if (riskLevel == 1) {
            return LOW;
        } else if (riskLevel == 2) {
            return MIDDLE;
        } else if (riskLevel == 3) {
            return HIGH;
        } else {
            return NONE;
        }
    }
}
