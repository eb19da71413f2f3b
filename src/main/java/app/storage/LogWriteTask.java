package app.storage;

/**
 * Writes one line to the session log, on the controller's worker.
 */
public final class LogWriteTask implements Runnable {
    private final SessionController controller;
    private final long elapsedMillis;
    private final String message;

    public LogWriteTask(SessionController controller, long elapsedMillis, String message) {
        this.controller = controller;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeLog(elapsedMillis, message);
    }
}
