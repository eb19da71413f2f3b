package runtime;

import android.app.Application;
import android.content.Context;

import com.dradanor.orunningplus.AppContextHolder;

/** The application context, for SDK pieces that are not handed one. */
public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return AppContextHolder.getAppContext();
    }

    public static Application getApplication() {
        return (Application) AppContextHolder.getAppContext();
    }
}
