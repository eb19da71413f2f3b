// Stand-in for Firebase data transport's work scheduler (JobInfoScheduler / AlarmManagerScheduler, not
// served), under the name the minified code gives it: books the next upload attempt of a transport
// context after a back-off (30 s doubled per attempt, at most one day) and, when a runner is set,
// runs it then on its own thread.
package x3;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import s3.t_2;

public class DefaultWorkScheduler {
    public static final long BASE_DELAY_MS = 30_000L;
    public static final long MAX_DELAY_MS = 24L * 60 * 60 * 1000;

    /** What runs a booked attempt: the context and the attempt number. */
    public interface Runner {
        void run(t_2 context, int attempt);
    }

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Map<t_2, ScheduledFuture<?>> booked = new HashMap<>();
    private final Map<t_2, Integer> attempts = new HashMap<>();
    public volatile Runner runner;

    /** The back-off before this attempt. */
    public static long delayFor(int attempt) {
        long delay = BASE_DELAY_MS;
        for (int i = 1; i < attempt && delay < MAX_DELAY_MS; i++) delay *= 2;
        return Math.min(delay, MAX_DELAY_MS);
    }

    /**
     * Books attempt number attempt of this context; one already booked is kept unless force.
     */
    public synchronized void schedule(t_2 context, int attempt, boolean force) {
        ScheduledFuture<?> pending = booked.get(context);
        if (pending != null && !pending.isDone()) {
            if (!force) return;
            pending.cancel(false);
        }
        attempts.put(context, attempt);
        booked.put(context, executor.schedule(() -> {
            Runner r = runner;
            if (r != null) r.run(context, attempt);
        }, delayFor(attempt), TimeUnit.MILLISECONDS));
    }

    /** The attempt booked last for this context, or 0. */
    public synchronized int attemptOf(t_2 context) {
        Integer attempt = attempts.get(context);
        return attempt == null ? 0 : attempt;
    }
}
