// Stand-in for Huawei's map SDK (not served here): the internal callback the map calls once its
// tiles are loaded.
package com.huawei.hms.maps.internal;

public interface IOnMapLoadedCallback {
    void onMapLoaded();
}
