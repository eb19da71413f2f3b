package ble.watch;

/**
 * Host and path of the keepfit SDK's licence server, as the app last set them through
 * WatchCommands.setServerConfig. Both stay null until set; the values are not in the tree.
 */
public final class ServerConfig {
    public static String host;
    public static String path;

    private ServerConfig() {
    }
}
