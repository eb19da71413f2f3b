package app.dfu;

/**
 * Holds the DFU connection's readiness: once the target device has been found for an update
 * file, status is marked ready and the file and device go on together (FileDevice).
 */
public final class ConnectionHolder {
    public final Status status = new Status();
    /**
     * The update's state and progress (StateProgress): the DFU steps publish 1, 3, 5 and 6 as
     * they go and 7 on a failure; a new subscriber gets the latest one first.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject stateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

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
