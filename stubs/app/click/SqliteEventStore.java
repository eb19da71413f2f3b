// Stand-in for Firebase data transport's SQLite event store (SQLiteEventStore, not served), under the
// name the minified code gives it: the transport contexts and their events in a local SQLite file
// ("com.google.android.datatransport.events", the tables the runtime's queries read), the guard that
// runs a step inside one transaction, and the retry while the file is locked.
package app.click;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.arch.core.util.Function;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import s3.t_2;

public class SqliteEventStore extends SQLiteOpenHelper implements SynchronizationGuard {
    public static final String DB_NAME = "com.google.android.datatransport.events";
    /** How long a locked file is retried before giving up. */
    public static final long LOCK_TIMEOUT_MS = 10_000L;
    /** Events older than this are dropped by cleanUp (seven days). */
    public static final long EVENT_CLEAN_UP_AGE_MS = 7L * 24 * 60 * 60 * 1000;

    public SqliteEventStore(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The writable database; a locked file is retried until the timeout, then fails. */
    public SQLiteDatabase getDatabase() {
        return retryIfLocked(this::getWritableDatabase, error -> {
            throw new SynchronizationException("Timed out while trying to open db.", error);
        });
    }

    /**
     * Runs producer; while the file is locked it is run again every 50 ms, and after
     * LOCK_TIMEOUT_MS onLocked answers with the lock error.
     */
    public <T> T retryIfLocked(CriticalSection<T> producer, Function<? super Throwable, ? extends T> onLocked) {
        long start = System.currentTimeMillis();
        while (true) {
            try {
                return producer.execute();
            } catch (SQLiteDatabaseLockedException e) {
                if (System.currentTimeMillis() >= start + LOCK_TIMEOUT_MS) {
                    return onLocked.apply(e);
                }
                try {
                    Thread.sleep(50);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return onLocked.apply(e);
                }
            }
        }
    }

    /** Runs the step in one transaction: committed when it returns, rolled back when it throws. */
    @Override
    public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
        SQLiteDatabase db = getDatabase();
        retryIfLocked(() -> {
            db.beginTransaction();
            return null;
        }, error -> {
            throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
        });
        try {
            T result = criticalSection.execute();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Drops the events older than EVENT_CLEAN_UP_AGE_MS; returns how many went. */
    public int cleanUp() {
        long oldest = System.currentTimeMillis() - EVENT_CLEAN_UP_AGE_MS;
        return getDatabase().delete("events", "timestamp_ms < ?", new String[]{String.valueOf(oldest)});
    }

    /** The row id of this context, or -1 if it has none. */
    public long contextId(t_2 context) {
        String extras = context.extras == null ? null : android.util.Base64.encodeToString(context.extras, 0);
        String where = "backend_name = ? and priority = ? and " + (extras == null ? "extras is null" : "extras = ?");
        String[] args = extras == null
                ? new String[]{context.backendName, String.valueOf(b4.a_2.a(context.priority))}
                : new String[]{context.backendName, String.valueOf(b4.a_2.a(context.priority)), extras};
        try (Cursor cursor = getDatabase().query("transport_contexts", new String[]{"_id"}, where, args, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : -1L;
        }
    }

    /** Stores one event of this context (the context row is made on first use); returns its id. */
    public long persist(t_2 context, String transportName, byte[] payload) {
        SQLiteDatabase db = getDatabase();
        long id = contextId(context);
        if (id < 0) {
            ContentValues row = new ContentValues();
            row.put("backend_name", context.backendName);
            row.put("priority", b4.a_2.a(context.priority));
            row.put("next_request_ms", 0);
            if (context.extras != null) row.put("extras", android.util.Base64.encodeToString(context.extras, 0));
            id = db.insert("transport_contexts", null, row);
        }
        ContentValues event = new ContentValues();
        event.put("context_id", id);
        event.put("transport_name", transportName);
        event.put("timestamp_ms", System.currentTimeMillis());
        event.put("uptime_ms", android.os.SystemClock.elapsedRealtime());
        event.put("payload", payload);
        event.put("num_attempts", 0);
        return db.insert("events", null, event);
    }

    /**
     * The events of this context were delivered: they leave the store and the context's next
     * request time is set. Returns how many events went.
     */
    public int recordSent(t_2 context, long nextRequestMs) {
        long id = contextId(context);
        if (id < 0) return 0;
        SQLiteDatabase db = getDatabase();
        String[] args = {String.valueOf(id)};
        int sent = db.delete("events", "context_id = ?", args);
        ContentValues next = new ContentValues();
        next.put("next_request_ms", nextRequestMs);
        db.update("transport_contexts", next, "_id = ?", args);
        return sent;
    }
}
