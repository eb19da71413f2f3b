// Stand-in for the Huawei Map Kit (HMS), which no registry here serves: only the
// members this app calls.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Keeps the app's context for the SDK's caches; nothing to load for the stand-in: answers success (0). */
    public static synchronized int initialize(Context context) {
        MapClientIdentify.setAppContext(context);
        return 0;
    }

    /** The same with the renderer or route policy name the app passes ("LATEST"). */
    public static synchronized int initialize(Context context, String policy) {
        return initialize(context);
    }
}
