package connect;

/**
 * Listener of the watch bridge's connection status: it is told each status code the link reports
 * (device/bridge/ConnectionStatusListener acts on them). It is the YC link's state listener under
 * the bridge's name: the command queue's state reports (listener.ConnectListener) reach it as
 * status codes.
 */
public interface ConnectListener extends listener.ConnectListener {
    void onStatusChanged(int code);

    @Override
    default void onConnectStateChanged(int state) {
        onStatusChanged(state);
    }
}
