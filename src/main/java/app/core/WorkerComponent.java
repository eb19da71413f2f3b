package app.core;

import core.EventLogger;
import core.Logger;
import core.MeasurementConfig;
import core.MeasurementPrefs;

/**
 * A part of the measurement service that runs on its worker thread (Google Analytics measurement
 * internals, stand-in): reaches the hub's log, state, config and events, and checks the thread.
 */
public abstract class WorkerComponent {
    public final ServiceHub services;
    public boolean initialized;

    public WorkerComponent(ServiceHub services) {
        this.services = services;
    }

    /** Sets up the component; true when it did its own set-up. */
    public abstract boolean initialize();

    /** Throws unless called on the hub's worker thread (any thread while none is set). */
    public void checkOnWorkerThread() {
        Thread worker = services.workerThread;
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    public Logger log() {
        return services.log;
    }

    public MeasurementPrefs prefs() {
        return services.prefs;
    }

    public MeasurementConfig config() {
        return services.config;
    }

    public EventLogger events() {
        return services.events;
    }
}
