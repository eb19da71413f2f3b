package com.lordanix.serialtransportzh;

/**
 * Stand-in for the SiFli serial-transport SDK's callback, "zh" flavour (absent vendor SDK). The
 * SDK calls it by its own names (onReceive, onError, onDisconnected, onMtuChanged and the minified
 * g/q/l); the app has two listeners with different names for the same events (the watch-face
 * service's and the WF service's), so each SDK name delegates to both, and each listener overrides
 * its own.
 */
public interface SerialTransCallback {
    default void onZhPacketReceived(int channel, byte[] data) {
    }

    default void onWatchfacePacket(int channel, byte[] data) {
    }

    default void onWatchfaceAborted(int error) {
    }

    default void onWatchfaceFailure(int error) {
    }

    default void onDone() {
    }

    default void onDisconnect() {
    }

    default void onSerialMtuChanged(int mtu) {
    }

    default void onProgressBroadcast(int bytes) {
    }

    default void onWatchfaceProgress(int bytes) {
    }

    default void onConnectionState(int status) {
    }

    default void wakeWaiters() {
    }

    default void onReceive(int channel, byte[] data) {
        onZhPacketReceived(channel, data);
        onWatchfacePacket(channel, data);
    }

    default void onError(int error) {
        onWatchfaceAborted(error);
        onWatchfaceFailure(error);
    }

    default void onDisconnected() {
        onDone();
        onDisconnect();
    }

    default void onMtuChanged(int mtu) {
        onSerialMtuChanged(mtu);
    }

    /** Bytes of payload handed to the link. */
    default void g(int bytes) {
        onProgressBroadcast(bytes);
        onWatchfaceProgress(bytes);
    }

    /** One packet written, with its status (0 = done). */
    default void q(int status) {
        onConnectionState(status);
    }

    /** All queued packets are written. */
    default void l() {
        wakeWaiters();
    }
}
