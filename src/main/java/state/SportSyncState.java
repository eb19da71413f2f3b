package state;

/**
 * Shared state of the Strava sync of the sport screens: whether the stored Strava token has been
 * checked (refreshed when needed) in this run. MultiModeObserver sets it when the sport tab's
 * check completes, before the tab refreshes.
 */
public final class SportSyncState {
    public static volatile boolean tokenChecked = false;

    private SportSyncState() {
    }
}
