package listener;

/** Told when a job (a scan, a connection attempt) has finished. */
public interface CompletionListener {
    void onFinished();
}
