package com.evmero.protocol.listener.base;

/**
 * Connection state of one watch: 16 connected, 32 disconnected, as VPOperateManager reports them.
 */
public abstract class IABleConnectStatusListener {
    public static final int STATUS_CONNECTED = 16;
    public static final int STATUS_DISCONNECTED = 32;

    public abstract void onConnectStatusChanged(String mac, int status);
}
