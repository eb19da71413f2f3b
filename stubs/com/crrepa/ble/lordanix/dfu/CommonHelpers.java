// Stand-in for helpers that the code names under the absent CRP watch SDK's package (com.crrepa),
// which no registry here serves: the same map-filling and logging helpers as a_2 under the readable
// name that GattCallbackDispatcher uses, plus the two-part sum it stores.
package com.crrepa.ble.lordanix.dfu;

import java.util.Map;

public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** Puts four values into map, each under the key that follows it. */
    @SuppressWarnings("rawtypes")
    public static void putFourInts(Object v1, Map map, String k1, Object v2, String k2, Object v3, String k3, Object v4, String k4) {
        a_2.i(v1, map, k1, v2, k2, v3, k3, v4, k4);
    }

    /** Puts low + high (the two parts of a little-endian value) into map under key. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void putSum(int low, int high, Map map, String key) {
        map.put(key, low + high);
    }

    /** Logs sb + value. */
    public static void logWithValue(StringBuilder sb, int value) {
        a_2.v(sb, value);
    }

    /** Logs an error: sb + the throwable, under tag. */
    public static void logException(Throwable e, StringBuilder sb, String tag) {
        a_2.q(e, sb, tag);
    }
}
