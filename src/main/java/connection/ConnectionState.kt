package connection

/**
 * The state of a watch connection: no link, linking, linked but not yet authenticated and
 * synchronised (PRE_CONNECTED), and ready (CONNECTED).
 */
enum class ConnectionState {
    DISCONNECTED,
    CONNECTING,
    PRE_CONNECTED,
    CONNECTED;

    companion object {
        /** Set while a GATT connection attempt is under way. */
        @JvmField
        var connecting = false
    }
}
