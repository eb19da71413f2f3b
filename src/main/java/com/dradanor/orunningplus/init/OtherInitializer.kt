/*
 * Sets up process-wide hooks at startup: activity lifecycle trackers, the audio manager used for
 * volume control, a deferred init task handed to AppLifecycleObserver, a VM StrictMode policy, the
 * language helper's application and the default locale list. Everything is registered on the
 * Application, so these hooks last as long as the process.
 */
package com.dradanor.orunningplus.init

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.StrictMode
import androidx.startup.Initializer
import audio.AudioVolumeController
import callbacks.AppActivityLifecycleCallbacks
import callbacks.AppComponentCallbacks
import com.dradanor.orunningplus.utils.ActivityLifecycleTracker
import language.LanguageHelper
import tasks.SyncTask
import com.dradanor.orunningplus.utils.AppLifecycleObserver
import kotlin.jvm.internal.Ref

class OtherInitializer : Initializer<Boolean> {

    override fun create(context: Context): Boolean {
        (context as Application).registerActivityLifecycleCallbacks(ActivityLifecycleTracker.INSTANCE)
        AudioVolumeController.getInstance().audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The task is wrapped in a Ref, so AppLifecycleObserver gets the holder and shares its
        // element with this code.
        val initTask = Ref.ObjectRef<OtherInitTask?>()
        initTask.element = OtherInitTask(this, Handler(Looper.getMainLooper()), SyncTask(9))
        context.registerActivityLifecycleCallbacks(AppLifecycleObserver(initTask))

        StrictMode.VmPolicy.Builder().let {
            StrictMode.setVmPolicy(it.build())
            it.detectFileUriExposure()
        }

        LanguageHelper.application = context
        context.registerComponentCallbacks(AppComponentCallbacks())
        // Copies the current configuration's locales into the process default list.
        LocaleList.setDefault(context.resources.configuration.locales)

        context.registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())
        context.registerActivityLifecycleCallbacks(com.dradanor.orunningplus.utils.ActivityStack.INSTANCE)

        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf<Class<out Initializer<*>>>()
    }
}
