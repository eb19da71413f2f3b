// Stand-in for Firebase data transport's Uploader (not served), under the name the minified code
// gives it: sends the stored events of a transport context. No backend of the data transport can be
// reached here, so the stand-in backend takes every batch: the context's events leave the store and
// its next request is due after the scheduler's first back-off. (The upload step with its network
// check and critical sections is com.obvelio.android.ble.TaskRunnable kind 1.)
package x3;

import android.content.Context;
import android.util.Log;

import app.click.SqliteEventStore;
import s3.t_2;

public class Uploader {
    public final Context context;
    public final SqliteEventStore eventStore;
    public final DefaultWorkScheduler workScheduler;
    /** The guard of the critical sections (the event store itself, as in the runtime). */
    public final SqliteEventStore guard;

    public Uploader(Context context, SqliteEventStore eventStore, DefaultWorkScheduler workScheduler) {
        this.context = context;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.guard = eventStore;
    }

    /** Sends the events of this context (attempt number attempt); returns how many were sent. */
    public int upload(t_2 transportContext, int attempt) {
        long next = System.currentTimeMillis() + DefaultWorkScheduler.BASE_DELAY_MS;
        Integer sent = guard.runCriticalSection(() -> eventStore.recordSent(transportContext, next));
        Log.d("Uploader", "sent " + sent + " events of " + transportContext + " (attempt " + attempt + ")");
        return sent;
    }
}
