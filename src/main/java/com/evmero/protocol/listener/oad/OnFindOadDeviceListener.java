package com.evmero.protocol.listener.oad;

/** The listener an OAD (firmware update) run keeps for the device it looks for after the watch restarts. */
public interface OnFindOadDeviceListener {
}
