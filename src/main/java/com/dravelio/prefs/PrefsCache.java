/*
 * Wraps the private SharedPreferences file "crp" in a lazily created process-wide singleton.
 * getInstance builds it on first use from AppContextProvider's context through init. In init, a
 * double-checked lock on the class together with the volatile field keeps two threads from
 * creating two instances. Every write goes through one shared Editor and is committed
 * synchronously, while reads go straight to the preferences.
 */
package com.dravelio.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravelio.g0.AppContextProvider;

public class PrefsCache {
    private static volatile PrefsCache instance;

    public static PrefsCache getInstance() {
        if (instance == null) {
            init(AppContextProvider.getContext());
        }
        return instance;
    }

    private SharedPreferences prefs;
    /**
     * One Editor is reused for all writes, and each put or clear commits at once, so no change
     * waits for a later call.
     */
    private SharedPreferences.Editor editor;

    private PrefsCache(Context context) {
        this.prefs = context.getSharedPreferences("crp", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public int getInt(String key, int defVal) {
        return prefs.getInt(key, defVal);
    }

    public String getString(String key, String defVal) {
        return prefs.getString(key, defVal);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        // commit blocks the calling thread while writing, and its success flag is discarded.
        editor.commit();
    }

    public void clear() {
        // Removes every key in the "crp" file, not only those written through this class.
        editor.clear();
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    private static void init(Context context) {
        if (instance == null) {
            synchronized (PrefsCache.class) {
                if (instance == null) {
                    instance = new PrefsCache(context);
                }
            }
        }
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defVal) {
        return prefs.getBoolean(key, defVal);
    }

}
