package sessions;

/** Told when a session's work ends, well or badly. */
public interface SessionListener {
    void onSuccess();

    void onFailure();
}
