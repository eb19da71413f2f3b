package machine;

import app.device.TaskRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small event-driven state machine: events are posted with a code and handled one at a time on
 * the machine's own thread (handleEvent), and timers are scheduled by id on a timer thread; a
 * fired timer runs a TimeoutTask (TaskRunner kind 13), which calls onTimer, or, for the deadline
 * timer (id -277), posts a TimerEvent once the deadline has passed. A stopped machine ignores
 * timers and events.
 */
public abstract class StateMachine {

    /** Id of the overall deadline timer. */
    public static final int DEADLINE_TIMER = -277;

    public volatile boolean stopped;
    /** Wall-clock time (ms) the deadline timer fires at; 0 when none is set. */
    public long deadline;

    private final Timer timer = new Timer("StateMachine-timer", true);
    private final Map<Integer, TimerTask> timers = new HashMap<>();
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "StateMachine-events");
        thread.setDaemon(true);
        return thread;
    });

    /** Handles one posted event on the machine's thread. */
    protected abstract void handleEvent(int code, Object event);

    /** Called when timer id fires (any id other than the deadline timer). */
    public abstract void onTimer(int id) throws Exception;

    /** Posts an event; events run in the order posted. */
    public void post(int code, Object event) {
        if (stopped) {
            return;
        }
        events.execute(() -> {
            if (!stopped) {
                handleEvent(code, event);
            }
        });
    }

    /** Schedules (or reschedules) timer id to fire after delayMs. */
    public synchronized void scheduleTimer(int id, long delayMs) {
        cancelTimer(id);
        if (stopped) {
            return;
        }
        TaskRunner runner = new TaskRunner(new TimeoutTask(this, id), 13);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                synchronized (StateMachine.this) {
                    timers.remove(id);
                }
                runner.run();
            }
        };
        timers.put(id, task);
        timer.schedule(task, Math.max(0L, delayMs));
    }

    /** Sets the deadline timeoutMs from now. */
    public void setDeadline(long timeoutMs) {
        deadline = System.currentTimeMillis() + timeoutMs;
        scheduleTimer(DEADLINE_TIMER, timeoutMs);
    }

    public synchronized void cancelTimer(int id) {
        TimerTask task = timers.remove(id);
        if (task != null) {
            task.cancel();
        }
    }

    /** Stops the machine: no more timers or events run. */
    public synchronized void stop() {
        stopped = true;
        for (TimerTask task : timers.values()) {
            task.cancel();
        }
        timers.clear();
        timer.cancel();
        events.shutdown();
    }
}
