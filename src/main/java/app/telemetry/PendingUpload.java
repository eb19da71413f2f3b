package app.telemetry;

/**
 * The component container a factory reads its dependencies from: get(type) is the instance
 * registered for type (e.g. the application Context).
 */
public interface PendingUpload {
    Object get(Class<?> type);
}
