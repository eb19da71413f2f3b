package priority;

/**
 * The priority of an FC queue operation: the operation queue runs higher values first and, among
 * equal ones, in the order they were queued.
 */
public final class TaskPriority {
    public static final TaskPriority HIGH = new TaskPriority(100);
    public static final TaskPriority NORMAL = new TaskPriority(50);
    public static final TaskPriority LOW = new TaskPriority(0);

    public final int priority;

    private TaskPriority(int priority) {
        this.priority = priority;
    }
}
