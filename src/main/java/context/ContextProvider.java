package context;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context for code that has none at hand (set once at start, else the app's). */
public final class ContextProvider {
    private static volatile Context context;

    private ContextProvider() {
    }

    public static void setContext(Context value) {
        context = value == null ? null : value.getApplicationContext();
    }

    public static Context getContext() {
        Context current = context;
        return current != null ? current : Utils.getApp();
    }
}
