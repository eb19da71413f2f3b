package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum ECountDownStatus {
    COUNT_END,
    COUNT_ING,
    COUNT_READ,
    COUNT_SETTING
}
