// Stand-in for the AppGallery Connect core SDK, which no registry here serves: the instance that
// hands out the application context and its identifier.
package com.huawei.agconnect;

import android.content.Context;

public final class AGConnectInstance {
    private static volatile AGConnectInstance instance;
    private final Context context;

    private AGConnectInstance(Context context) {
        this.context = context;
    }

    /** Called once the application starts, as the real SDK's initialize. */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AGConnectInstance(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Without an explicit initialize, the running application is the context. */
    public static AGConnectInstance getInstance() {
        if (instance == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                initialize((Context) app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("AGConnectInstance is not initialized", e);
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** The identifier of this instance: the app has only the default one. */
    public String getIdentifier() {
        return "DEFAULT_INSTANCE";
    }
}
