package dispatch;

/** Carries one DispatchRequest to the thread that hands it back to its source (case 14). */
public final class DispatchWrapper {
    public final DispatchRequest request;

    public DispatchWrapper(DispatchRequest request) {
        this.request = request;
    }
}
