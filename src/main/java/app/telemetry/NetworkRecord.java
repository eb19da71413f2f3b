package app.telemetry;

/** The network a telemetry event was logged on (NetworkInfoEncoder). */
public abstract class NetworkRecord {
}
