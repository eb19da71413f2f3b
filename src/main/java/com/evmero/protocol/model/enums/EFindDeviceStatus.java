package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EFindDeviceStatus {
    CLOSE_FAIL,
    CLOSE_SUCCESS,
    OPEN_FAIL,
    OPEN_SUCCESS,
    READ_FAIL,
    READ_SUCCESS,
    UNKONW
}
