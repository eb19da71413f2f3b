// Misfiled obfuscated name that the decompiled code calls: the MelriTec (FC) SDK's connection
// state, as its connector's state stream reports it (DeviceEventHandler, type 0 stream).
package mo;

/**
 * The link's state. DeviceEventHandler reads the ordinal: 0 is disconnected, 4 connected, and the
 * states between are the steps of connecting.
 */
public enum e {
    DISCONNECTED,
    CONNECTING,
    DISCOVERING_SERVICES,
    AUTHENTICATING,
    CONNECTED
}
