package functions;

/**
 * An RxJava action (doOnTerminate, doOnDispose, doFinally ...) whose run throws nothing checked; it
 * is a java.lang.Runnable too, so the same object can also be posted or run on a thread.
 */
public interface Runnable extends io.reactivex.rxjava3.functions.Action, java.lang.Runnable {
    @Override
    void run();
}
