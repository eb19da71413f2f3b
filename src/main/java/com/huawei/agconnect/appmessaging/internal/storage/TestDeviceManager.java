/*
 * Holds whether this device is in test mode, as a lazily loaded TestDevice persisted through
 * TestDeviceStore. Each public method loads the value on first use and falls back to a new
 * TestDevice when none is stored. Enable and disable write back only when the call reports a
 * change.
 */
package com.huawei.agconnect.appmessaging.internal.storage;

import com.huawei.agconnect.appmessaging.internal.TestDevice;
import com.huawei.agconnect.common.api.AgcCrypto;
import com.huawei.agconnect.datastore.annotation.SharedPreference;

public class TestDeviceManager {

    private static final TestDeviceManager instance = new TestDeviceManager();
    /**
     * TestDeviceStore reads and writes this field directly, using the same file name and key.
     */
    @SharedPreference(fileName = "com.huawei.agc.appmessaging.device", key = "testDevice", crypto = AgcCrypto.class)
    TestDevice testDevice;

    public static TestDeviceManager getInstance() {
        return instance;
    }

    /**
     * Passes the singleton, which is this object, so the store fills in this field.
     */
    private void loadFromStore() {
        TestDeviceStore.getInstance().readTestDevice(instance);
        if (testDevice == null) {
            testDevice = new TestDevice();
        }
    }

    private synchronized void saveToStore() {
        TestDeviceStore.getInstance().saveTestDevice(instance);
    }

    public boolean isTestDevice() {
        if (testDevice == null) {
            loadFromStore();
        }
        return testDevice.isTestDevice();
    }

    public void enableTestDevice() {
        if (testDevice == null) {
            loadFromStore();
        }
        // Persist only when the state was changed
        if (testDevice.enable()) {
            saveToStore();
        }
    }

    public void disableTestDevice() {
        if (testDevice == null) {
            loadFromStore();
        }
        // Storage is written only when disable() reports a change.
        if (testDevice.disable()) {
            saveToStore();
        }
    }
}
