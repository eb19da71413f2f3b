package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EUIFromType {
    A_GPS,
    CUSTOM,
    DEFAULT,
    G15_IMG_PROFILE,
    G15_IMG_QR_CODE_APP_DOWNLOAD,
    G15_IMG_THEME_1,
    G15_IMG_THEME_2,
    SERVER
}
