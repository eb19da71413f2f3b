// Stand-in for the Huawei location kit's provider callback (absent vendor SDK): told each location
// result its provider produces.
package com.huawei.hms.location;

public interface LocationProviderCallback {
    void onLocationChanged(HwLocationResult result);
}
