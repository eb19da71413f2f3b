package app.core;

import core.EventLogger;
import core.Logger;
import core.MeasurementConfig;
import core.MeasurementPrefs;

/**
 * The measurement service's shared parts that its components reach (Google Analytics measurement
 * internals, stand-in): log, persisted state, config, event logger and the worker thread that the
 * components run on (null until started: then any thread counts).
 */
public class ServiceHub {
    public final Logger log = new Logger();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final MeasurementConfig config = new MeasurementConfig();
    public final EventLogger events = new EventLogger();
    public volatile Thread workerThread;
}
