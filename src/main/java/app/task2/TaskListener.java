package app.task2;

/**
 * Told when a timed task has run its course (the in-app message impression timer).
 */
public interface TaskListener {
    void onFinish();
}
