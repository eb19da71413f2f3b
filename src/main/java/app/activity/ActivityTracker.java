package app.activity;

import com.huawei.hms.location.entity.activity.DetectedActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the user's activity (still, walking, in a vehicle ...) from the recognition results and
 * reports each change once it is stable: the results are debounced by the dispatcher that receives
 * them (app.dispatch2.Dispatcher, type 9), which then calls notifyStatus.
 */
public final class ActivityTracker {
    /** Told when an activity starts (transition 1) or ends (transition 2). */
    public interface StatusListener {
        void onStatus(int activityType, int transition);
    }

    /** The activities of the last result. */
    public List<DetectedActivity> probableActivities;
    /** The activity last reported as started; -2 before the first result, -1 after one ended. */
    public int currentStatus = -2;
    /** The most likely activity of the last result. */
    public int newStatus = -2;
    /** 1 while a change away from currentStatus is pending. */
    public int pendingFlag;
    /** Results in a row that agreed with currentStatus while a change was pending. */
    public int stableCount;
    /** Results in a row that differed from currentStatus. */
    public int changeCount;
    /** The activity that may become current; -2 or -1 while there is none. */
    public int candidate = -2;
    /** Results in a row that agreed with the candidate. */
    public int candidateCount;

    private final List<StatusListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(StatusListener listener) {
        listeners.add(listener);
    }

    public void removeListener(StatusListener listener) {
        listeners.remove(listener);
    }

    /** Reports that activityType started (transition 1) or ended (transition 2). */
    public void notifyStatus(int activityType, int transition) {
        for (StatusListener listener : listeners) {
            listener.onStatus(activityType, transition);
        }
    }
}
