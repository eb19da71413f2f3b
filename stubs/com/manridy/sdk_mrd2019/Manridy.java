// Stand-in for the Manridy watch SDK (com.manridy.sdk_mrd2019), which no registry here serves: only
// the members this app calls. init keeps the application context; the SDK needs nothing else
// before a Manridy watch connects. getMrdSend builds the command frames the app writes itself;
// getMrdRead reads the watch's frames back.
package com.manridy.sdk_mrd2019;

import android.content.Context;

import com.manridy.sdk_mrd2019.bean.send.MrdSend;
import com.manridy.sdk_mrd2019.read.MrdRead;

public final class Manridy {
    private static Context context;
    private static final MrdSend SEND = new MrdSend();
    private static final MrdRead READ = new MrdRead();

    private Manridy() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }

    public static MrdSend getMrdSend() {
        return SEND;
    }

    public static MrdRead getMrdRead() {
        return READ;
    }
}
