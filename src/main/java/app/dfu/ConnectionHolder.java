package app.dfu;

/**
 * Holds the DFU connection's readiness: once the target device has been found for an update
 * file, status is marked ready and the file and device go on together (FileDevice).
 */
public final class ConnectionHolder {
    public final Status status = new Status();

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
