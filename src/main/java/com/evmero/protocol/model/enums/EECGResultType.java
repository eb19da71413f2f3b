package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum EECGResultType {
    DATA_FORM_APP,
    DATA_FORM_AUTO,
    DATA_FORM_HANDLER
}
