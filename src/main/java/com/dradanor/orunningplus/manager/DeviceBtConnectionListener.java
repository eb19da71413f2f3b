/*
 * Receives the four Bluetooth connection callbacks (connecting, connected, timeout, disconnected)
 * and hands each one unchanged to the interface's DefaultImpls. It adds no behaviour of its own.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IDeviceBTConnectionListener;

public final class DeviceBtConnectionListener implements IDeviceBTConnectionListener {
    public DeviceBtConnectionListener() {
    }

    /**
     * All four overrides follow this pattern: the Kotlin interface's shared default body is called
     * with this listener, so changing any of those defaults changes how this class reacts.
     */
    @Override // com.evmero.protocol.listener.data.IDeviceBTConnectionListener
    public void onDeviceBTConnectTimeout() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnectTimeout(this);
    }

    @Override // com.evmero.protocol.listener.data.IDeviceBTConnectionListener
    public void onDeviceBTConnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnected(this);
    }

    @Override // com.evmero.protocol.listener.data.IDeviceBTConnectionListener
    public void onDeviceBTConnecting() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTConnecting(this);
    }

    @Override // com.evmero.protocol.listener.data.IDeviceBTConnectionListener
    public void onDeviceBTDisconnected() {
        IDeviceBTConnectionListener.DefaultImpls.onDeviceBTDisconnected(this);
    }
}
