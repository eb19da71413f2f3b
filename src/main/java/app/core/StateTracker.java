package app.core;

/**
 * Keeps the measurement session's consent state (Google Analytics measurement internals,
 * stand-in): a new state waits in pendingState until DispatchTask (kind 1) applies it on the
 * session's worker; the applied state and its time are kept, and the frontend is told.
 */
public final class StateTracker {
    private final SessionComponent session;
    private final MeasurementFrontend frontend;
    public volatile TrackedState pendingState;
    public volatile TrackedState state;
    public volatile long stateTime;

    public StateTracker(SessionComponent session, MeasurementFrontend frontend) {
        this.session = session;
        this.frontend = frontend;
    }

    public SessionComponent getSession() {
        return session;
    }

    /**
     * Applies the state set at timestamp; an older state than the one applied is dropped. With
     * fromStorage the state is the one read back at start, and the frontend already holds it.
     */
    public synchronized void applyState(TrackedState newState, boolean fromStorage, long timestamp) {
        if (newState == null || (state != null && timestamp < stateTime)) {
            return;
        }
        state = newState;
        stateTime = timestamp;
        if (!fromStorage && frontend != null) {
            frontend.applyConsent(newState.settings, newState.source, timestamp);
        }
    }
}
