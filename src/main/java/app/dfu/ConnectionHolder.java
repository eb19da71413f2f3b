package app.dfu;

/**
 * Holds the DFU connection's readiness: once the target device has been found for an update
 * file, status is marked ready and the file and device go on together (FileDevice).
 */
public final class ConnectionHolder {
    public final Status status = new Status();

    /** The DFU flow's state and progress (StateProgress values), as the scan-event filter (app.dispatch2.Dispatcher.test) reads and advances it. */
    public final progress.ProgressTracker.StateSubject progressSubject = new progress.ProgressTracker.StateSubject();

    public static final class Status {
        private volatile boolean ready;

        public void setReady(boolean ready) {
            this.ready = ready;
        }

        public boolean isReady() {
            return ready;
        }
    }
}
