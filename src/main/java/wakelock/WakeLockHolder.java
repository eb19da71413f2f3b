package wakelock;

import android.content.Context;
import android.os.PowerManager;

/**
 * A partial wake lock with its own count: acquire(timeout) takes it and schedules a forced
 * release (TaskRunner kind 17) for when the timeout runs out, so a holder that never releases
 * cannot keep the device awake.
 */
public final class WakeLockHolder {
    private static final java.util.concurrent.ScheduledExecutorService TIMEOUTS =
            java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "WakeLock-timeout");
                thread.setDaemon(true);
                return thread;
            });

    public final Object lock = new Object();
    public final String tag;
    /** How many acquires are not yet released. */
    public int count;
    private final PowerManager.WakeLock wakeLock;

    public WakeLockHolder(Context context, String tag) {
        this.tag = tag;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.wakeLock = powerManager == null ? null : powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        if (wakeLock != null) {
            wakeLock.setReferenceCounted(true);
        }
    }

    public void acquire(long timeoutMs) {
        synchronized (lock) {
            if (wakeLock != null) {
                wakeLock.acquire();
            }
            count++;
        }
        TIMEOUTS.schedule(new app.device.TaskRunner(this, 17), timeoutMs, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public boolean isHeld() {
        synchronized (lock) {
            return count > 0;
        }
    }

    public void release() {
        synchronized (lock) {
            if (count <= 0) {
                return;
            }
            count--;
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }

    /** Releases every outstanding acquire. */
    public void releaseAll() {
        synchronized (lock) {
            while (count > 0) {
                release();
            }
        }
    }
}
