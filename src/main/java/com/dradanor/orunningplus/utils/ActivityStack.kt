package com.dradanor.orunningplus.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The app's open screens, oldest first, kept as they are created and destroyed (registered by
 * OtherInitializer). The screens reach it through m_2.L() and close every open screen before they
 * start a new task (after a theme change, an unbind, a logout) or leave the app (the privacy
 * policy refused); each name they call it by does the same.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<WeakReference<Activity>>()

    /** Finishes every open screen. */
    @Synchronized
    fun a() {
        val open = activities.mapNotNull { it.get() }
        activities.clear()
        for (activity in open) {
            if (!activity.isFinishing) activity.finish()
        }
    }

    fun refresh() = a()

    fun start() = a()

    fun reset() = a()

    fun logout() = a()

    /** As the crash handler names it (BleManagerProvider.getInstance().release()) before the process dies. */
    fun release() = a()

    /** As the Today card chooser names it before it restarts the main screen. */
    fun clear() = a()

    @Synchronized
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    @Synchronized
    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        @JvmField
        val INSTANCE = ActivityStack()
    }
}
