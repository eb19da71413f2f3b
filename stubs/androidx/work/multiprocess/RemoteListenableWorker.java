// Stand-in for work-multiprocess's RemoteListenableWorker (that library is not served here; its
// binder interfaces come with work-runtime): a worker whose work would run in another process.
// No remote worker service runs here, so startWork() runs startRemoteWork() in this process.
// a() is the call the dispatcher makes against a remote worker's binder: kind 0 asks it to start
// the work, any other kind to interrupt it. The request is a Parcel written here (not the library's
// own layout, which is not in the tree): start = worker id, worker class name; interrupt = worker id.
package androidx.work.multiprocess;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class RemoteListenableWorker extends ListenableWorker {
    public RemoteListenableWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /** The work itself. */
    public abstract ListenableFuture<ListenableWorker.Result> startRemoteWork();

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        return startRemoteWork();
    }

    /** Sends the start (kind 0) or interrupt (other kinds) request of this worker to the binder. */
    public static void a(RemoteListenableWorker worker, int kind, IListenableWorkerImpl binder,
            IWorkManagerImplCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        byte[] request;
        try {
            parcel.writeString(worker.getId().toString());
            if (kind == 0) {
                parcel.writeString(worker.getClass().getName());
            }
            request = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        if (kind == 0) {
            binder.startWork(request, callback);
        } else {
            binder.interrupt(request, callback);
        }
    }
}
