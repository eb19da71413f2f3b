// Stand-in for a helper that the code names under the absent CRP watch SDK's package (com.crrepa),
// which no registry here serves: only the member the code calls.
package com.crrepa.ble.lordanix.dfu;

public final class MathHelper {

    private MathHelper() {
    }

    /** a * b + c + d: a row-major index (row, width, offset, column). */
    public static int multiplyAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
