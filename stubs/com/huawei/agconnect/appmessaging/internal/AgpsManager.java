// Stand-in for the AppGallery Connect in-app messaging SDK (com.huawei.agconnect:agconnect-appmessaging),
// which no registry here serves: only what the in-app messaging display code uses.
package com.huawei.agconnect.appmessaging.internal;

import com.huawei.agconnect.appmessaging.Location;

/** The in-app messaging settings the display reads: where picture and card messages sit. */
public final class AgpsManager {
    private static final AgpsManager INSTANCE = new AgpsManager();
    private volatile Location location = Location.BOTTOM;

    private AgpsManager() {
    }

    public static AgpsManager getInstance() {
        return INSTANCE;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
