// Stand-in for work-multiprocess (not served here): the worker a remote-worker request names, as the
// in-process worker service holds it; its work runs here (no remote worker service runs).
package androidx.work.multiprocess;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class RemoteWorkerWrapper {
    public final RemoteListenableWorker worker;
    private volatile ListenableFuture<ListenableWorker.Result> future;

    public RemoteWorkerWrapper(RemoteListenableWorker worker) {
        this.worker = worker;
    }

    /** Starts the worker's work (once; a second start returns the running work). */
    public synchronized ListenableFuture<ListenableWorker.Result> start() {
        if (future == null) {
            future = worker.startRemoteWork();
        }
        return future;
    }

    /** Stops the running work, if any. */
    public void interrupt() {
        ListenableFuture<ListenableWorker.Result> running = future;
        if (running != null) {
            running.cancel(true);
        }
    }
}
