package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EPwdStatus {
    CHECK_AND_TIME_SUCCESS,
    CHECK_FAIL,
    CHECK_SUCCESS,
    READ_FAIL,
    READ_SUCCESS,
    SETTING_FAIL,
    SETTING_SUCCESS,
    UNKNOW
}
