package task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import logging.OperationLogger;

/**
 * One step of a BLE procedure queue (connect, discover services, enable a notification, write ...):
 * started once, it runs until it succeeds or fails, then tells the listeners of evtFinished. A task
 * may set timers (scheduleTimer) that call onTimer on the main thread.
 */
public abstract class Task {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_FINISHED = 3;

    public volatile int state = STATE_IDLE;
    public String name = getClass().getSimpleName();
    public OperationLogger logger;
    /** Where the task runs; null runs it on the caller's thread. */
    public Executor executor;
    public int resultCode;
    public TaskError error;
    public final TaskEvent evtFinished = new TaskEvent();
    private Handler timerHandler;

    public void setLogger(OperationLogger logger) {
        this.logger = logger;
    }

    public Executor getExecutor() {
        return executor != null ? executor : Runnable::run;
    }

    /** Starts the task (once); parent is the queue it runs in, if any, executor where it runs. */
    public void start(Task parent, Executor executor) {
        if (state != STATE_IDLE) {
            return;
        }
        if (executor != null) {
            this.executor = executor;
        }
        state = STATE_RUNNING;
        if (logger != null) {
            logger.logDebug(name, "start");
        }
        getExecutor().execute(() -> {
            try {
                onStart();
            } catch (RuntimeException e) {
                finish(-1, new TaskError(this, String.valueOf(e.getMessage()), e));
            }
        });
    }

    /** Does the task's work; it ends with onSuccess, fail or finish. */
    protected abstract void onStart();

    /** A timer set with scheduleTimer is due. */
    protected void onTimer(int id) {
    }

    /** The task ended (before its listeners hear of it). */
    protected void onFinished() {
    }

    public void onSuccess() {
        finish(0, null);
    }

    public void fail(String message) {
        failWithCode(-1, message);
    }

    public void failWithCode(int code, String message) {
        if (logger != null) {
            logger.logError(name, message);
        }
        finish(code, new TaskError(this, message, null));
    }

    public void finish(int code, TaskError error) {
        synchronized (this) {
            if (state == STATE_FINISHED) {
                return;
            }
            state = STATE_FINISHED;
            resultCode = code;
            this.error = error;
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
        onFinished();
        evtFinished.fire(this, code, error);
    }

    /** Calls onTimer(id) after delayMillis (a timer of the same id set before is replaced). */
    public void scheduleTimer(int id, long delayMillis) {
        if (timerHandler == null) {
            timerHandler = new Handler(Looper.getMainLooper());
        }
        timerHandler.removeCallbacksAndMessages(id);
        timerHandler.postAtTime(() -> fireTimer(id), id, android.os.SystemClock.uptimeMillis() + delayMillis);
    }

    /** Calls onTimer(id) now, while the task runs. */
    public void fireTimer(int id) {
        if (state == STATE_RUNNING) {
            onTimer(id);
        }
    }
}
