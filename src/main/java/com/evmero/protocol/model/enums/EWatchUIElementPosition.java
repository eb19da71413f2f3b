package com.evmero.protocol.model.enums;

/**
 * Where the time and the complications sit on a custom dial. The dial frames carry the position in
 * five bits, read as the position in this list.
 */
public enum EWatchUIElementPosition {
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    CENTER_TOP,
    CENTER_CENTER,
    CENTER_BOTTOM;

    /** The position for a frame value; a value outside the list gives LEFT_TOP. */
    public static EWatchUIElementPosition getWatchUIElementPosition(int value) {
        EWatchUIElementPosition[] all = values();
        return value >= 0 && value < all.length ? all[value] : LEFT_TOP;
    }

    /** The position's value in the dial frames: its place in this list. */
    public int getValue() {
        return ordinal();
    }
}
