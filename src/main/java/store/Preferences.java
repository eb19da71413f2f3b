package store;

import android.content.Context;
import android.content.SharedPreferences;

import context.ContextProvider;

/** A named private SharedPreferences file, read and written by key. */
public final class Preferences {
    private final SharedPreferences prefs;

    public Preferences(String name) {
        this.prefs = ContextProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long readLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public String readValue(String key) {
        return prefs.getString(key, "");
    }

    public void writeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void writeValue(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
