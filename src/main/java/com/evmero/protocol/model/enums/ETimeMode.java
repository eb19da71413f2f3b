package com.evmero.protocol.model.enums;

/** Watch SDK states; the constants that the callers name, no codes (ordinal() is the order here). */
public enum ETimeMode {
    MODE_12,
    MODE_24,
    /** No mode given: the watch keeps its own (SettingCommand sends 0). */
    MODE_NULL
}
