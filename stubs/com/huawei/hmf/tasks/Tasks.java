// Stand-in for the Huawei HMF Tasks, which no registry here serves: only the members this
// app calls.
package com.huawei.hmf.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import standin.tasks.TaskCore;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.setException(e);
        return task;
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> TaskCore.run(task, callable));
        return task;
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        return TaskCore.whenAll(new Task<>(), tasks);
    }
}
