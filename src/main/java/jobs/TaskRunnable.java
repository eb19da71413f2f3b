package jobs;

/** A unit of work handed to an executor or a UI thread. */
public interface TaskRunnable extends Runnable {
}
