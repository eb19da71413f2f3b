/*
 * Camera states for opening, photo-taking and closing, plus a catch-all; no values attached.
 */
package com.evmero.protocol.model.enums;

public enum ECameraStatus {
    OPEN_SUCCESS,
    DEVICE_OPEN_SUCCESS,
    OPEN_FALI,
    TAKEPHOTO_CAN,
    TAKEPHOTO_CAN_NOT,
    CLOSE_SUCCESS,
    CLOSE_FAIL,
    UNKONW
}
