/*
 * Holds two lookup tables, built once when the class loads, that map an ordinal to the 1-based
 * case number a switch uses.
 */
package app.dfu;

import util.ArrayUtils;

/** Ordinal lookup tables used by switches over the two enum-like types. */
public abstract class DfuSwitchMaps {
    public static final int[] modeMap;
    public static final int[] stateMap;

    static {
        // The array is sized by the length of ArrayUtils.values(3), and a slot left at 0 matches
        // no case.
        int[] modes = new int[ArrayUtils.values(3).length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            modes[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        modeMap = modes;
        int[] states = new int[ArrayUtils.values(6).length];
        try {
            states[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        // These entries do not follow ordinal order: ordinal 5 maps to case 3, and ordinals 2 to 4
        // map to cases 4 to 6.
        try {
            states[5] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[3] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            states[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        stateMap = states;
    }
}
