/*
 * Waits two seconds off the main thread, then finishes a step of the running-plan setup chosen by
 * mode. Mode 0 passes "event_initialize" and the default EventBus to a helper, records
 * "initialize_plan" as true and finishes the activity. Any other mode posts a task back to the UI
 * thread instead.
 */
package app.debug;

import android.app.Activity;

import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.utils.PreferenceUtils2;

import org.greenrobot.eventbus.EventBus;

public final class DelayedStartThread extends Thread {
    /**
     * Mode value that takes the preference-and-finish branch; the submit click listener starts
     * this thread with mode 1 instead.
     */
    public static final int START_MODE = 0;
    public final InitializeRunningActivity activity;
    public final int mode;

    public DelayedStartThread(InitializeRunningActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            int mode = this.mode;
            Activity activity = this.activity;
            switch (mode) {
                case 0:
                    super.run();
                    // The sleep blocks only this worker thread, not the UI that shows the loading
                    // layout during the wait.
                    Thread.sleep(2000L);
                    androidx.viewpager.widget.a_2.s("event_initialize", EventBus.getDefault());
                    PreferenceUtils2.putValue(Boolean.TRUE, "initialize_plan");
                    activity.finish();
                    return;
                default:
                    super.run();
                    Thread.sleep(2000L);
                    // Posted through runOnUiThread because views must be touched on the main
                    // thread.
                    activity.runOnUiThread(new com.jieli.jl_rcsp.task.c(activity, 28));
                    return;
            }
        } catch (InterruptedException e) {
            // An interrupt during the sleep is rethrown through sneakyThrow, since run cannot
            // declare checked exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception as it is, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
