package com.evmero.protocol.listener.oad;

/** The listener an OAD (firmware update) run keeps for the device it looks for after the watch restarts. */
public interface OnFindOadDeviceListener {
    /** The watch answered the OAD request with a CPU type the update does not know. */
    void unKnowCpu();

    /** The update looks for the watch at address, restarted in OAD mode, by its chip type. */
    default void findOadDevice(String address, com.evmero.protocol.model.enums.ECpuType cpuType) {
    }

    /** The same, by the chip platform. */
    default void findOadDevice(String address, com.evmero.protocol.model.enums.ECPUPlatform platform) {
    }
}
