/*
 * Groups an initializer, the Handler to use and the SyncTask callback so they can be passed as one
 * value. It has no behavior of its own.
 */
package com.dradanor.orunningplus.init;

import android.os.Handler;

import tasks.SyncTask;

public final class OtherInitTask {

    public final OtherInitializer initializer;
    public final Handler handler;

    public final Runnable callback;

    public OtherInitTask(OtherInitializer otherInitializer, Handler handler, SyncTask callback) {
        this.initializer = otherInitializer;
        this.handler = handler;
        this.callback = callback;
    }
}
