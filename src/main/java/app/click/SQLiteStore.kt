package app.click

import android.database.Cursor

/**
 * The event store kept in SQLite: useCursor hands a query's cursor to a step and closes the
 * cursor afterwards, whatever the step does.
 */
class SQLiteStore {
    companion object {
        @JvmStatic
        fun useCursor(cursor: Cursor, function: DatabaseFunction): Any? {
            try {
                return function.apply(cursor)
            } finally {
                cursor.close()
            }
        }
    }
}
