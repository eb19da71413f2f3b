// Stand-in for a helper that the code names under the absent CRP watch SDK's package (com.crrepa),
// which no registry here serves: only the member the code calls.
package com.crrepa.ble.lordanix.dfu;

public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** Parses sb + last in the radix; the callers join hex bytes high byte first. */
    public static int appendAndParseInt(StringBuilder sb, String last, int radix) {
        sb.append(last);
        return Integer.parseInt(sb.toString(), radix);
    }
}
