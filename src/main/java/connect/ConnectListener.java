package connect;

/**
 * Listener of the watch bridge's connection status: it is told each status code the link reports
 * (device/bridge/ConnectionStatusListener acts on them).
 */
public interface ConnectListener {
    void onStatusChanged(int code);
}
