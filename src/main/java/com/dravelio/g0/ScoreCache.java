package com.dravelio.g0;

import com.dravelio.prefs.PrefsCache;

/**
 * The recovery scores already worked out, one per day (key "yyyy-MM-dd"), kept in the "crp" preference
 * file under the prefix "recovery_" so that a day's score is asked for only once.
 */
public final class ScoreCache {
    private static final String PREFIX = "recovery_";
    private static final ScoreCache INSTANCE = new ScoreCache();

    private ScoreCache() {
    }

    public static ScoreCache getInstance() {
        return INSTANCE;
    }

    public int get(String day, int defValue) {
        return PrefsCache.getInstance().getInt(PREFIX + day, defValue);
    }

    public void put(String day, int score) {
        PrefsCache.getInstance().putInt(PREFIX + day, score);
    }
}
