/*
 * Supplies one shared FcComponent, typed as StartupConstants, to any Kotlin property delegated to
 * it on a Context. The first read builds it from the application instance and its process
 * lifecycle manager inside a lock. Later reads return the cached object without locking. getValue
 * is the delegate entry point and only forwards to resolve.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;

import com.dradanor.orunningplus.OSportApplication;
import app.fc.connector.FcComponent;
import app.startup.AppComponents;
import app.startup.StartupConstants;
import melritec.sync.DeviceSettings;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class AppLifecycleDelegate implements ReadOnlyProperty<Context, StartupConstants> {
    /**
     * Volatile so that a thread skipping the lock still sees a fully built component once another
     * thread has published it.
     */
    public volatile FcComponent instance;
    public final Object lock = new Object();

    public final StartupConstants resolve(Context thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        FcComponent result;
        FcComponent appCallbacksFactory = this.instance;
        // Double-checked: the unlocked read covers the usual case, and the second check under the
        // lock keeps two first callers from each building a component.
        if (appCallbacksFactory == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    // thisRef is checked but not used. The context always comes from the
                    // application instance.
                    OSportApplication ctx = OSportApplication.Companion.getInstance();
                    MyProcessLifecycleManager manager = OSportApplication.processLifecycleManager;
                    // The manager must be set on the application before the first read. Otherwise
                    // this throws, instance stays null, and the next read tries again.
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("processLifecycleManager");
                        throw null;
                    }
                    AppComponents appComponents = new AppComponents(ctx, manager);
                    appComponents.isReady = false;
                    appComponents.settings = new DeviceSettings();
                    this.instance = new FcComponent(appComponents);
                }
                result = this.instance;
                Intrinsics.checkNotNull(result);
            }
            appCallbacksFactory = result;
        }
        return appCallbacksFactory;
    }

    @Override
    public final StartupConstants getValue(Context obj, KProperty<?> kProperty) {
        return resolve(obj, kProperty);
    }
}
