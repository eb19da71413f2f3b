// Stand-in for work-multiprocess's ListenableWorkerImpl (not served here): the worker service's side of
// a remote worker. b() answers one request for a RemoteWorkerWrapper: kind 0 starts its work and, when
// the work ends, reports the result's text (UTF-8) or the failure; any other kind interrupts the work
// and reports an empty answer.
package androidx.work.multiprocess;

import android.os.RemoteException;
import android.util.Log;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.charset.StandardCharsets;

public final class ListenableWorkerImpl {
    private static final String TAG = "ListenableWorkerImpl";

    private ListenableWorkerImpl() {
    }

    public static void b(RemoteWorkerWrapper wrapper, int kind, IWorkManagerImplCallback callback) {
        if (kind != 0) {
            wrapper.interrupt();
            answer(callback, new byte[0], null);
            return;
        }
        ListenableFuture<ListenableWorker.Result> future = wrapper.start();
        future.addListener(() -> {
            try {
                answer(callback, String.valueOf(future.get()).getBytes(StandardCharsets.UTF_8), null);
            } catch (Exception e) {
                answer(callback, null, String.valueOf(e.getMessage()));
            }
        }, Runnable::run);
    }

    private static void answer(IWorkManagerImplCallback callback, byte[] response, String error) {
        try {
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(error);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "Unable to notify the caller", e);
        }
    }
}
