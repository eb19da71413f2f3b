package bluetooth.host;

/** Told when a command a host sent got no reply in time (the retry timer fired). */
public interface Listener {
    default void onTimeout() {
    }
}
