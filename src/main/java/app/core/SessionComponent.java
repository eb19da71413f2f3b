package app.core;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement session (Google Analytics measurement internals, stand-in): its work runs on
 * one worker thread; the checks guard calls that must run there, after the session started.
 */
public final class SessionComponent {
    private volatile Thread workerThread;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        workerThread = thread;
        return thread;
    });
    private volatile boolean initialized;

    /** Marks the session started; calls that check it are refused before. */
    public void initialize() {
        initialized = true;
    }

    public void checkWorkerThread() {
        if (Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void runOnWorker(Runnable task) {
        worker.execute(task);
    }

    /** The follow-up queued after a consent state was applied (i_2 kind 21): logged. */
    public void onStateApplied() {
        Log.d(core.Logger.TAG, "Consent state applied");
    }
}
