/*
 * Reads and writes the test-device state of a TestDeviceManager in shared preferences, encrypted
 * with AgcCrypto. It works on the manager's package-visible testDevice field directly. The save
 * and read methods simply delegate to the write and fetch methods.
 */
package com.huawei.agconnect.appmessaging.internal.storage;

import com.huawei.agconnect.appmessaging.internal.TestDevice;
import com.huawei.agconnect.common.api.AgcCrypto;
import com.huawei.agconnect.datastore.core.SharedPrefUtil;

public class TestDeviceStore {

    private static TestDeviceStore instance;
    private SharedPrefUtil prefUtil = SharedPrefUtil.getInstance();

    /**
     * Synchronized so that concurrent first calls create only one store.
     */
    public static synchronized TestDeviceStore getInstance() {
        if (instance == null) {
            instance = new TestDeviceStore();
        }
        return instance;
    }

    public void saveTestDevice(TestDeviceManager testDeviceManager) {
        writeTestDevice(testDeviceManager);
    }

    private TestDeviceStore() {
    }

    /**
     * A null manager is ignored. Otherwise the manager's current TestDevice is stored under the
     * fixed file and key.
     */
    public void writeTestDevice(TestDeviceManager testDeviceManager) {
        if (testDeviceManager != null) {
            prefUtil.put("com.huawei.agc.appmessaging.device", "testDevice", TestDevice.class,
                    testDeviceManager.testDevice, AgcCrypto.class);
        }
    }

    public void readTestDevice(TestDeviceManager testDeviceManager) {
        fetchTestDevice(testDeviceManager);
    }

    /**
     * The manager's current field is passed in the call, and the returned value overwrites that
     * field. A null manager is ignored.
     */
    public void fetchTestDevice(TestDeviceManager testDeviceManager) {
        if (testDeviceManager != null) {
            testDeviceManager.testDevice = prefUtil.get("com.huawei.agc.appmessaging.device",
                    "testDevice", TestDevice.class, testDeviceManager.testDevice,
                    AgcCrypto.class);
        }
    }
}
