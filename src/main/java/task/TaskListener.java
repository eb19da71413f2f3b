package task;

/** Hears that a task finished: code 0 on success, otherwise the error. */
public interface TaskListener {
    void onTaskFinished(Task task, int code, TaskError error);
}
