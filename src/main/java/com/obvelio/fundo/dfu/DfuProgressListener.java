package com.obvelio.fundo.dfu;

/**
 * The FunDo DFU library's progress listener (its minified name): the Nordic DFU progress
 * callbacks plus the two the FunDo service adds, the address the device takes in DFU mode and the
 * reboot before the new firmware runs. TelveMexUtils.registerProgressReceiver hands the service's
 * progress broadcasts to one.
 */
public interface DfuProgressListener {
    void onDeviceConnecting(String deviceAddress);

    void onDeviceConnected(String deviceAddress);

    void onDfuProcessStarting(String deviceAddress);

    void onDfuProcessStarted(String deviceAddress);

    void onEnablingDfuMode(String deviceAddress);

    /** The device reconnected under another address in DFU mode. */
    void onDfuModeAddress(String deviceAddress, String dfuModeAddress);

    void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    void onFirmwareValidating(String deviceAddress);

    /** The device restarts after the update; delay is in milliseconds. */
    void onRebooting(String deviceAddress, long delay);

    void onDeviceDisconnecting(String deviceAddress);

    void onDeviceDisconnected(String deviceAddress);

    void onDfuCompleted(String deviceAddress);

    void onDfuAborted(String deviceAddress);

    void onError(String deviceAddress, int error, int errorType, String message);
}
