package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EWeatherOprateStatus {
    READ_FAIL,
    READ_SUCCESS,
    SETTING_CONTENT_FAIL,
    SETTING_CONTENT_SUCCESS,
    SETTING_STATUS_FAIL,
    SETTING_STATUS_SUCCESS,
    UNKONW
}
