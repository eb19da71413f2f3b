/*
 * Two glucose detection modes that carry only their name and ordinal.
 */
package com.evmero.protocol.model.enums;

public enum EBloodGlucoseDetectModel {
    DETECT_MODEL_PRIVATE,
    DETECT_MODEL_PUBLIC;
}
