package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The measurement service's preferences file, opened on first use; its string preference
 * holders (MessagingState) read and write their values in it.
 */
public class PreferenceStore {
    public static final String FILE_NAME = "com.google.android.gms.measurement.prefs";

    private final Context context;
    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public final synchronized SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
