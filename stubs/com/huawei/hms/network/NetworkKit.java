// Stand-in for Huawei's Network Kit (absent vendor SDK): its one-time init. There is no HMS Core
// network module here; init records the context and answers the callback at once with success,
// since the stand-in clients below need nothing set up.
package com.huawei.hms.network;

import android.content.Context;

public final class NetworkKit {
    private static volatile Context appContext;

    private NetworkKit() {
    }

    public abstract static class Callback {
        public abstract void onResult(boolean success);
    }

    public static void init(Context context, Callback callback) {
        appContext = context == null ? null : context.getApplicationContext();
        if (callback != null) {
            callback.onResult(true);
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
