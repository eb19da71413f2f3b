package sync;

/**
 * Passes the progress of a health data sync from the watch to the one screen that shows it. The
 * main screen registers its listener while it is in front (onResume) and removes it on onPause;
 * progress published while no screen listens is dropped.
 */
public final class DataSyncManager {
    /** Told the sync progress in percent, 0 to 100. */
    public interface SyncProgressListener {
        void onSyncProgress(int percent);
    }

    public static final DataSyncManager instance = new DataSyncManager();

    private SyncProgressListener listener;
    private int lastProgress = -1;

    private DataSyncManager() {
    }

    public static DataSyncManager getInstance() {
        return instance;
    }

    /** Replaces the listener; a sync already under way reports its last progress at once. */
    public synchronized void addSyncProgressListener(SyncProgressListener listener) {
        this.listener = listener;
        if (listener != null && lastProgress >= 0 && lastProgress < 100) {
            listener.onSyncProgress(lastProgress);
        }
    }

    public synchronized void removeSyncProgressListener() {
        this.listener = null;
    }

    /** Called as sync packets arrive; 100 ends the sync. */
    public void publishProgress(int percent) {
        SyncProgressListener current;
        synchronized (this) {
            lastProgress = percent >= 100 ? -1 : percent;
            current = listener;
        }
        if (current != null) {
            current.onSyncProgress(Math.max(0, Math.min(100, percent)));
        }
    }
}
