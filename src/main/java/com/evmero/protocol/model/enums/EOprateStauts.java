package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EOprateStauts {
    OPRATE_FAIL,
    OPRATE_SUCCESS,
    UNKNOW
}
