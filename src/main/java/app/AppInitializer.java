package app;

import android.app.Application;

/**
 * One-time set-up of the Realtek audio SDK before its managers are used: it keeps the application,
 * which the managers take their context from.
 */
public final class AppInitializer {
    private static volatile Application application;

    private AppInitializer() {
    }

    public static synchronized void initialize(Application app) {
        if (application == null && app != null) {
            application = app;
        }
    }

    public static Application getApplication() {
        return application;
    }
}
