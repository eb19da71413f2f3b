package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EBPDetectStatus {
    STATE_BP_BUSY,
    STATE_BP_NORMAL
}
