// Stand-in for Firebase's default FirebaseApp, under the name the minified code gives it
// (firebase.FirebaseAppHost), since no registry here serves Firebase: the running application's
// context and the component registry, which holds only the remote-config component
// (remoteconfig.ComponentProvider); any other component is absent (null). getService hands out the
// app services looked up through it (the theme-colour messages).
package firebase;

import android.app.Application;
import android.content.Context;

import remoteconfig.ComponentProvider;

public class FirebaseAppHost {
    private static FirebaseAppHost instance;

    private final Context context;
    private boolean deleted;

    private FirebaseAppHost(Context context) {
        this.context = context;
    }

    /** The default app, made on first use for the running application. */
    public static synchronized FirebaseAppHost getInstance() {
        if (instance == null) {
            instance = new FirebaseAppHost(currentApplication());
        }
        return instance;
    }

    public static FirebaseAppHost instance() {
        return getInstance();
    }

    public Context getContext() {
        return context;
    }

    /** Fails once the app has been deleted, as FirebaseApp does. */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        deleted = true;
    }

    /** The app service registered under this type (the theme-colour messages), or null. */
    public Object getService(Class<?> type) {
        checkNotDeleted();
        if (type == theme.ColorMessageService.class) {
            return theme.ColorMessageServiceImpl.getInstance();
        }
        return null;
    }

    /** The registered component of this type, or null when the app has none. */
    public <T> T get(Class<T> type) {
        checkNotDeleted();
        if (type == ComponentProvider.class) {
            return type.cast(ComponentProvider.getInstance());
        }
        if (type == identity.IdServiceApi.class || type == identity.IdService.class) {
            return type.cast(identity.IdService.getInstance(context));
        }
        return null;
    }

    public <T> T getComponent(Class<T> type) {
        return get(type);
    }

    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
