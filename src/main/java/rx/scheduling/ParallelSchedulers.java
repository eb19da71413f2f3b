/*
 * Creates shared schedulers once at class load by passing SchedulerTask objects with different
 * codes to ActivityStateChecker.createScheduler, and also keeps a reference to w_2.b; all of them
 * are static and never replaced.
 */
package rx.scheduling;

import io.reactivex.internal.schedulers.w_2;

import lifecycle.ActivityStateChecker;

import reactive.TaskScheduler;

import tasks.SchedulerTask;

public abstract class ParallelSchedulers {

    public static final TaskScheduler ioScheduler;

    public static final TaskScheduler computationScheduler;

    public static final w_2 singleScheduler;

    public static final TaskScheduler defaultScheduler;

    static {
        ActivityStateChecker.createScheduler(new SchedulerTask(5));

        ioScheduler = ActivityStateChecker.createScheduler(new SchedulerTask(2));
    
        computationScheduler = ActivityStateChecker.createScheduler(new SchedulerTask(3));
    
        singleScheduler = w_2.b;

        defaultScheduler = ActivityStateChecker.createScheduler(new SchedulerTask(4));
    }

    /**
     * Returns the scheduler built from SchedulerTask(4).
     */
    public static TaskScheduler getDefaultScheduler() {
        return defaultScheduler;
    }
}
