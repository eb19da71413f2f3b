// Stand-in for the Huawei HMF Tasks, which no registry here serves: only the members this
// app calls.
package com.huawei.hmf.tasks;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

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
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void> all = new Task<>();
        if (tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger left = new AtomicInteger(tasks.length);
        for (Task<?> task : Arrays.asList(tasks)) {
            task.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) {
                    Exception failure = null;
                    for (Task<?> each : tasks) {
                        if (each.getException() != null) {
                            failure = each.getException();
                        }
                    }
                    if (failure != null) {
                        all.setException(failure);
                    } else {
                        all.setResult(null);
                    }
                }
            });
        }
        return all;
    }
}
