package callbacks;

import app.core.MainThreadHolder;

/**
 * A task of the measurement session code (Google Analytics measurement internals, stand-in),
 * chosen by kind. Kind 16 is the session holder's idle timeout: the session that saw no activity
 * is closed at this time and a new one starts.
 */
public final class Callback2 implements Runnable {
    public final Object owner;
    public final int kind;

    public Callback2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 16 && owner instanceof MainThreadHolder) {
            MainThreadHolder holder = (MainThreadHolder) owner;
            holder.watchdog.finish(false, true, System.currentTimeMillis());
        }
    }
}
