// Stand-in for Huawei's map SDK (not served here): the map delegate on Huawei's own engine. b(...)
// hands the map-loaded event to the callback the app set (MapLoadedForwarder brings it here); the
// delegate remembers that the map has loaded.
package com.huawei.hms.maps.provider.inhuawei;

import com.huawei.hms.maps.internal.IOnMapLoadedCallback;
import com.huawei.hms.maps.utils.LogM;

public class IHuaweiMapDelegate {
    private volatile boolean mapLoaded;

    public boolean isMapLoaded() {
        return mapLoaded;
    }

    public static void b(IHuaweiMapDelegate delegate, IOnMapLoadedCallback callback) {
        if (delegate != null) {
            delegate.mapLoaded = true;
        }
        if (callback == null) {
            return;
        }
        try {
            callback.onMapLoaded();
        } catch (RuntimeException e) {
            LogM.e("IHuaweiMapDelegate", "onMapLoaded failed: " + e.getMessage());
        }
    }
}
