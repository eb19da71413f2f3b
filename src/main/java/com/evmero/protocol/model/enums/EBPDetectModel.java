package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EBPDetectModel {
    DETECT_MODEL_PRIVATE,
    DETECT_MODEL_PUBLIC
}
