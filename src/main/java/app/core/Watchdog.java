package app.core;

import core.SessionTimer;

/** The session timer of a session holder (Google Analytics measurement internals, stand-in). */
public final class Watchdog extends SessionTimer {
    public final MainThreadHolder holder;

    public Watchdog(MainThreadHolder holder) {
        this.holder = holder;
    }
}
