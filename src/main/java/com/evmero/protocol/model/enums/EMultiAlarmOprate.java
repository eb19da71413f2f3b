package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EMultiAlarmOprate {
    ALARM_REPORT,
    ALARM_REPORT_DATE_ERROR,
    CLEAR_FAIL,
    CLEAR_SUCCESS,
    DEVICE_ADD_ONE_TEXT_ALARM,
    DEVICE_DELETE_ONE_TEXT_ALARM,
    DEVICE_TEXT_ALARM_SWITCH_CHANGED,
    READ_FAIL,
    READ_SUCCESS_NULL,
    READ_SUCCESS_SAME_CRC,
    READ_SUCCESS_SAVE,
    SETTING_FAIL,
    SETTING_SUCCESS,
    UNKONW
}
