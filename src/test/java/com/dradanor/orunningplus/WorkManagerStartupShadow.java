package com.dradanor.orunningplus;

import android.content.Context;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host step: runs androidx.startup's WorkManager initializer on first use (Robolectric creates no provider before onCreate). */
@Implements(value = WorkManagerImpl.class, isInAndroidSdk = false)
public class WorkManagerStartupShadow {
    @Implementation
    public static WorkManagerImpl getInstance(Context context) {
        if (WorkManagerImpl.getInstance() == null) {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
        }
        return WorkManagerImpl.getInstance();
    }
}
