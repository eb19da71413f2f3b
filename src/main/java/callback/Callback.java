package callback;

/**
 * The release handle that the FC operation queue hands each operation it runs: the operation calls
 * complete() when it is done (or skipped), so the queue can run the next one.
 */
public interface Callback {
    void complete();
}
