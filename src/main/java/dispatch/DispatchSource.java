package dispatch;

/** Where a dispatch request came from and where its work is handed back (DispatchTarget). */
public interface DispatchSource {
    void dispatch(Runnable runnable);
}
