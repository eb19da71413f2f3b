package dispatch;

/** A request of a DispatchSource: the source it came from and the work to run for it. */
public final class DispatchRequest {
    public final DispatchSource source;
    public final Runnable work;

    public DispatchRequest(DispatchSource source, Runnable work) {
        this.source = source;
        this.work = work;
    }
}
