package com.lordanix.serialtransport;

/**
 * Stand-in for the SiFli serial-transport SDK's callback (absent vendor SDK): what the serial
 * service reports to the watch-face sender. The SDK calls it by its own names (onReceive, onError,
 * onStateChange and the minified a/b/c); each delegates to the name the app's dispatcher implements.
 */
public interface SerialTransCallback {
    void onPacketReceived(int channel, byte[] data);

    void onWatchfaceStatus(int error);

    void onSyncProgress(int state);

    void onStatusChanged(int status);

    void onProgress(int bytes);

    void notifyWaiters();

    default void onReceive(int channel, byte[] data) {
        onPacketReceived(channel, data);
    }

    default void onError(int error) {
        onWatchfaceStatus(error);
    }

    default void onStateChange(int state) {
        onSyncProgress(state);
    }

    /** All queued packets are written. */
    default void a() {
        notifyWaiters();
    }

    /** One packet written, with its status (0 = done). */
    default void b(int status) {
        onStatusChanged(status);
    }

    /** Bytes of payload handed to the link. */
    default void c(int bytes) {
        onProgress(bytes);
    }
}
