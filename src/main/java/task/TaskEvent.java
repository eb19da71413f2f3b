package task;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one event of a task (its end); each hears it once per firing. */
public final class TaskEvent {
    private final List<TaskListener> listeners = new ArrayList<>();

    public synchronized void register(TaskListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregister(TaskListener listener) {
        listeners.remove(listener);
    }

    public void fire(Task task, int code, TaskError error) {
        List<TaskListener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        for (TaskListener listener : snapshot) {
            listener.onTaskFinished(task, code, error);
        }
    }
}
