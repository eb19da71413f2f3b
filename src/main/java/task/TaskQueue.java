package task;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its tasks one after another, each once the one before finished; the queue finishes when the
 * last one did. A failed task ends the queue with its error when abortOnError is set (otherwise the
 * next one runs); a task that throws while starting ends it when abortOnException is set.
 */
public class TaskQueue extends Task {
    public boolean abortOnError;
    public boolean abortOnException;
    private final List<Task> tasks = new ArrayList<>();
    private int next;

    public TaskQueue() {
        name = "TaskQueue";
    }

    public void addTask(Task task) {
        synchronized (tasks) {
            tasks.add(task);
        }
        if (task.logger == null) {
            task.logger = logger;
        }
    }

    @Override
    protected void onStart() {
        runNext();
    }

    private void runNext() {
        if (state != STATE_RUNNING) {
            return;
        }
        Task task;
        synchronized (tasks) {
            if (next >= tasks.size()) {
                task = null;
            } else {
                task = tasks.get(next++);
            }
        }
        if (task == null) {
            onSuccess();
            return;
        }
        task.evtFinished.register((finished, code, error) -> {
            if (code != 0 && abortOnError) {
                finish(code, error);
            } else {
                runNext();
            }
        });
        try {
            task.start(this, executor);
        } catch (RuntimeException e) {
            if (abortOnException) {
                finish(-1, new TaskError(task, String.valueOf(e.getMessage()), e));
            } else {
                runNext();
            }
        }
    }
}
