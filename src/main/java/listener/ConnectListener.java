package listener;

/**
 * Listener of the YC watch link's state: DeviceCommandQueue reports each new connect state to
 * every registered listener, and 0 (linked) / 1 (down) to the single listener set by a connect.
 */
public interface ConnectListener {
    void onConnectStateChanged(int state);
}
