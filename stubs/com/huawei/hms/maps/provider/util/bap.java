// Stand-in for Huawei's map SDK (not served here), under the minified name the merged callback
// (provider.client.dataversion.a_2) calls: a holder of the last list handed to it. No caller shows
// more of it.
package com.huawei.hms.maps.provider.util;

import java.util.List;

public class bap {
    private List<?> last;

    /** Keeps values as the holder's last list. */
    public static void a(bap holder, List<?> values) {
        holder.last = values;
    }

    /** The last list handed in (null while none). */
    public List<?> a() {
        return last;
    }
}
