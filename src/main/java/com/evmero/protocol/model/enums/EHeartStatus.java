package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EHeartStatus {
    STATE_HEART_BUSY,
    STATE_HEART_NORMAL,
    STATE_HEART_WEAR_ERROR,
    STATE_INIT
}
