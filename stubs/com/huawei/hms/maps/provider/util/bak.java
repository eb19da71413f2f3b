// Stand-in for Huawei's map SDK (not served here), under the minified name the merged callback
// (provider.client.dataversion.a_2) calls: a holder of the last map of values handed to it. No
// caller shows more of it.
package com.huawei.hms.maps.provider.util;

import java.util.Map;

public class bak {
    private Map<?, ?> last;

    /** Keeps values as the holder's last map. */
    public static void a(bak holder, Map<?, ?> values) {
        holder.last = values;
    }

    /** The last map handed in (null while none). */
    public Map<?, ?> a() {
        return last;
    }
}
