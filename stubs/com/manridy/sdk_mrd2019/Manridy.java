// Stand-in for the Manridy watch SDK (com.manridy.sdk_mrd2019), which no registry here serves: only
// the members this app calls. init keeps the application context; the SDK needs nothing else
// before a Manridy watch connects.
package com.manridy.sdk_mrd2019;

import android.content.Context;

public final class Manridy {
    private static Context context;

    private Manridy() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
