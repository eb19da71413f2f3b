package app.dfu;

/**
 * Holds the DFU connection's readiness: once the target device has been found for an update
 * file, status is marked ready and the file and device go on together (FileDevice).
 */
public final class ConnectionHolder {
    /**
     * The FC connector's side of an update, as the manager builds it: the app, the connector's
     * Bluetooth side and the connector itself, whether a downloaded package may be taken from the
     * cache, and the directory packages are downloaded to (null when external storage is missing).
     */
    public final android.app.Application context;
    public final support.BluetoothHelper bluetoothHelper;
    public final app.startup.DeviceConnector connector;
    public final boolean useCache;
    public final java.io.File downloadDir;

    public ConnectionHolder() {
        this(null, null, null, false, null);
    }

    public ConnectionHolder(android.app.Application context, support.BluetoothHelper bluetoothHelper,
                            app.startup.DeviceConnector connector, boolean useCache, java.io.File downloadDir) {
        this.context = context;
        this.bluetoothHelper = bluetoothHelper;
        this.connector = connector;
        this.useCache = useCache;
        this.downloadDir = downloadDir;
    }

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
