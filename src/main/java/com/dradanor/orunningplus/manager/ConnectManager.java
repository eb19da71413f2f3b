package com.dradanor.orunningplus.manager;

import kotlin.Lazy;

/**
 * The device selector (BleDeviceManager) under the name the settings screens' Java code reads it
 * by: its shared instance, created on first use.
 */
public final class ConnectManager {
    public static final Lazy<BleDeviceManager> logger = BleDeviceManager.managerLock;

    private ConnectManager() {
    }
}
