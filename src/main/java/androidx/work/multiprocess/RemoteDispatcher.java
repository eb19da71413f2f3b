package androidx.work.multiprocess;

/**
 * A call to run against a remote WorkManager binder (the interface work-multiprocess declares; that
 * library is not served here, the binder interfaces come with work-runtime): it gets the binder and
 * answers through the callback.
 */
public interface RemoteDispatcher<T extends android.os.IInterface> {
    void execute(T binder, IWorkManagerImplCallback callback) throws Throwable;
}
