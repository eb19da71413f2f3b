package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EFatigueStatus {
    CLOSE,
    NOT_SUPPORT,
    OPEN,
    UNKONW
}
