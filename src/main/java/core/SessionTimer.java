package core;

import java.util.Timer;

/**
 * The measurement session watchdog (stand-in for Google Analytics measurement's session timer):
 * the timer that ends an idle session, and finish, which closes the session with the time spent
 * in the foreground.
 */
public class SessionTimer {
    public Timer timer = new Timer("measurement-session", true);
    public long startTime = System.currentTimeMillis();
    /** Foreground time of the last finished session, ms. */
    public long lastEngagement;
    public boolean finished;

    /**
     * Ends the current session: elapsed (ms, the time when the app went to the background) closes
     * it; forceLog and reset are the measurement flags (logged anyway, start a new session).
     */
    public synchronized boolean finish(boolean forceLog, boolean reset, long elapsed) {
        timer.cancel();
        lastEngagement = Math.max(0L, elapsed - startTime);
        finished = true;
        timer = new Timer("measurement-session", true);
        if (reset) {
            startTime = elapsed;
            finished = false;
        }
        return forceLog || lastEngagement > 0;
    }
}
