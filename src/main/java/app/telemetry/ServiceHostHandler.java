package app.telemetry;

/** A batch of log requests as the telemetry upload encodes it (LogRequestEncoder). */
public abstract class ServiceHostHandler {
}
