/*
 * Holds the application and its process lifecycle manager, both fixed at construction, next to a
 * readiness flag, an AppModule and settings that start unset and are assigned later.
 */
package app.startup;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.MyProcessLifecycleManager;

import app.module.AppModule;

import lifecycle.LifecycleOwnerBase;

/**
 * 持有 Application 实例和进程生命周期管理器。
 */
public final class AppComponents {
    public final Application application;
    public boolean isReady;
    public AppModule appModule;
    /** The FC connector's settings (auto-connect, music, ANCS, notifications ...); null until set. */
    public melritec.sync.DeviceSettings settings;
    /**
     * Stored as a LifecycleOwnerBase, though the constructor requires a MyProcessLifecycleManager.
     */
    public final LifecycleOwnerBase lifecycleManager;

    public AppComponents(
        @NonNull OSportApplication application,
    @NonNull MyProcessLifecycleManager lifecycleManager){
        this.application = application;
        this.lifecycleManager = lifecycleManager;
    }
}
