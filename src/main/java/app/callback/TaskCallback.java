package app.callback;

/**
 * A callback run when an app event fires; EventLogCallback logs the unit-format change through
 * it.
 */
public interface TaskCallback {
    void onEvent();
}
