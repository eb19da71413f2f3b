package com.evmero.protocol.model.enums;

/**
 * What a custom dial shows above and below the time. The dial frames carry each in four bits, read
 * as the position in this list.
 */
public enum EWatchUIElementType {
    TIME,
    DATE_STYLE_1,
    DATE_STYLE_2,
    STEP,
    SLEEP,
    HEART,
    KCAL,
    DISTANCE,
    BLUETOOTH_BATTERY;

    /** The element for a frame value; a value outside the list gives TIME. */
    public static EWatchUIElementType getEWatchUIElementType(int value) {
        EWatchUIElementType[] all = values();
        return value >= 0 && value < all.length ? all[value] : TIME;
    }

    /** The element's value in the dial frames: its place in this list. */
    public int getValue() {
        return ordinal();
    }
}
