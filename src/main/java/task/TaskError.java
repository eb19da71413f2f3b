package task;

/** Why a task failed: the task, a message and the exception behind it, if any. */
public final class TaskError {
    public final Task task;
    public final String message;
    public final Throwable cause;

    public TaskError(Task task, String message, Throwable cause) {
        this.task = task;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public String toString() {
        return (task != null && task.name != null ? task.name + ": " : "") + message;
    }
}
