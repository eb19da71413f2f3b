package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EBPStatus {
    ANGIO_ADJUSTER_DEVICE_BUSY,
    ANGIO_ADJUSTER_FAIL,
    ANGIO_ADJUSTER_ING,
    ANGIO_ADJUSTER_SUCCESS,
    CANCLE_ANGIO_ADJUSTER_FAIL,
    CANCLE_ANGIO_ADJUSTER_SUCCESS,
    READ_FAIL,
    READ_SUCCESS,
    SETTING_NORMAL_FAIL,
    SETTING_NORMAL_SUCCESS,
    SETTING_PRIVATE_FAIL,
    SETTING_PRIVATE_SUCCESS,
    UNKONW
}
