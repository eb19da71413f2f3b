package com.evmero.protocol.listener.oad;

/** The listener an OAD (firmware update) run keeps for the device it looks for after the watch restarts. */
public interface OnFindOadDeviceListener {
    /** The watch answered the OAD request with a CPU type the update does not know. */
    void unKnowCpu();
}
