// Stand-in for Huawei's GRS (global route service) client, which no registry here serves: only the
// members this app calls. No route server is reachable here, so no service has a known address:
// every lookup answers "", as the real client does for a service it has no route for.
package com.huawei.hms.framework.network.grs;

import android.content.Context;

/** Looks up the address of a Huawei service for a region. */
public class GrsClient {
    private final Context context;
    private final GrsBaseInfo baseInfo;

    public GrsClient(Context context, GrsBaseInfo baseInfo) {
        this.context = context;
        this.baseInfo = baseInfo;
    }

    /** The address of serviceName under key (such as "ROOT" or "CDN"); "" when none is known. */
    public String synGetGrsUrl(String serviceName, String key) {
        return "";
    }
}
