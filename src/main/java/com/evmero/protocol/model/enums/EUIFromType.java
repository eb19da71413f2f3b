package com.evmero.protocol.model.enums;

/**
 * Watch SDK states; the constants that the callers name. Their codes are not in the tree: each
 * constant's code is its place in this list, as the UI data frames carry it.
 */
public enum EUIFromType {
    A_GPS,
    CUSTOM,
    DEFAULT,
    G15_IMG_PROFILE,
    G15_IMG_QR_CODE_APP_DOWNLOAD,
    G15_IMG_THEME_1,
    G15_IMG_THEME_2,
    SERVER;

    public final byte code = (byte) ordinal();
}
