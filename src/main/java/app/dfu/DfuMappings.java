/*
 * Holds two int lookup tables filled once in the static initializer; slots not assigned there stay
 * 0.
 */
package app.dfu;

import util.ArrayUtils;

public abstract class DfuMappings {
    public static final int[] modeMap;
    public static final int[] stateMap;

    static {
        // In stateMap, index 1 maps to 1, index 3 to 2 and index 2 to 3; the table's length comes
        // from ArrayUtils.newArray(5).
        int[] iArr = new int[ArrayUtils.newArray(5).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        stateMap = iArr;
        // In modeMap, indexes 0, 1 and 2 map to 1, 2 and 3.
        int[] iArr2 = new int[ArrayUtils.newArray(3).length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        modeMap = iArr2;
    }
}
