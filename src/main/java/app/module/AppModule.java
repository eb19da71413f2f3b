package app.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The application module of the in-app messaging graph (app.inject): hands out (ModuleProvider
 * kinds) the application (0), the graph's preferences (1) and this installation's id (2), made
 * once and kept in those preferences.
 */
public final class AppModule {
    public static final String PREFS_NAME = "com.google.firebase.inappmessaging";
    private static final String KEY_INSTALLATION_ID = "installation_id";

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    public SharedPreferences preferences() {
        return application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public synchronized String installationId() {
        SharedPreferences prefs = preferences();
        String id = prefs.getString(KEY_INSTALLATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALLATION_ID, id).apply();
        }
        return id;
    }
}
