package app.store;

import android.app.Application;

import java.io.File;

/**
 * The storage module of the in-app messaging graph (app.inject): the files in the app's files
 * directory that keep the campaign cache (kind 0), the impressions (kind 1) and the rate limits
 * (kind 2).
 */
public final class StoreModule {
    public static final String CAMPAIGN_CACHE_FILE = "fiam_eligible_campaigns_cache_file";
    public static final String IMPRESSIONS_FILE = "fiam_impressions_store_file";
    public static final String RATE_LIMITS_FILE = "rate_limit_store_file";

    public File storeFile(Application application, int kind) {
        String name;
        switch (kind) {
            case 0:
                name = CAMPAIGN_CACHE_FILE;
                break;
            case 1:
                name = IMPRESSIONS_FILE;
                break;
            default:
                name = RATE_LIMITS_FILE;
                break;
        }
        return new File(application.getFilesDir(), name);
    }
}
