// Stand-in for the AppGallery Connect app messaging's test-device flag (absent vendor SDK): whether
// this device receives the messages of campaigns in test; enable and disable say whether the flag
// changed.
package com.huawei.agconnect.appmessaging.internal;

import com.huawei.agconnect.https.annotation.Field;

public class TestDevice {
    @Field("isTestDevice")
    private boolean testDevice;

    public boolean isTestDevice() {
        return testDevice;
    }

    public boolean enable() {
        if (testDevice) {
            return false;
        }
        testDevice = true;
        return true;
    }

    public boolean disable() {
        if (!testDevice) {
            return false;
        }
        testDevice = false;
        return true;
    }
}
