package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EDeviceStatus {
    BUSY,
    CHARGING,
    CHARG_LOW,
    DETECT_AUTO_FIVE,
    DETECT_BP,
    DETECT_FTG,
    DETECT_HEART,
    DETECT_PPG,
    DETECT_SP,
    FREE,
    UNPASS_WEAR
}
