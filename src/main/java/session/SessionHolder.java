package session;

/** A session kept in a transport's registry, keyed by the watch's address. */
public final class SessionHolder {
    public final ConnectionSession session;

    public SessionHolder(ConnectionSession session) {
        this.session = session;
    }

    /** Drops the session's pending messages and returns it to idle (the link went away). */
    public void release() {
        session.removeCallbacksAndMessages(null);
        session.transitionTo(session.getState(0));
    }
}
