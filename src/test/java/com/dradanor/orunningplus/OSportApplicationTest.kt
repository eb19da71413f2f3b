package com.dradanor.orunningplus

import android.app.Activity
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.ActivityStack
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.Realm
import language.LanguageHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Starts the app's Application (the manifest names OSportApplication, so Robolectric creates it and
 * runs its onCreate before the test) and checks what onCreate leaves behind: both databases open,
 * with the first run's notification defaults written (one switch per app, every app on except the
 * "other apps" entry, the first-run flag cleared), the database worker queued as unique work, and
 * BleService bound: the host hands the real service's binder to the app's connection, which keeps
 * the service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OSportApplicationTest {

    /**
     * PrefsStore keeps the preferences of the first application it served for the whole test JVM;
     * the main screen marks the first run done there, which later tests' starts must not inherit.
     */
    @After
    fun forgetThePreferences() {
        PrefsStore.getPrefs().edit().clear().commit()
    }

    @Test
    fun onCreateOpensTheDatabasesQueuesTheDatabaseWorkAndBindsTheService() {
        val app = RuntimeEnvironment.getApplication() as OSportApplication

        assertEquals("oplayer.realm", Realm.getDefaultConfiguration()!!.realmFileName)
        fun switchOf(pkg: String): NotificationModel? =
            RealmManager.db.query(NotificationModel::class, "pkg == \$0", pkg).first().find()
        assertTrue(switchOf("com.whatsapp")!!.isOpen)
        assertFalse(switchOf("APP_PACKAGE_OTHEER")!!.isOpen)
        assertEquals(false, PrefsStore.getBoolean("add_notification", true))

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UniqueDatabaseWork").get()
        assertEquals(1, work.size)
        assertTrue("db_work" in work[0].tags)

        val bindIntent = shadowOf(app).nextStartedService
        assertEquals(BleService::class.java.name, bindIntent.component!!.className)
        val controller = Robolectric.buildService(BleService::class.java, bindIntent).create()
        val service = controller.get()
        val connection = shadowOf(app).boundServiceConnections.single()
        connection.onServiceConnected(bindIntent.component, service.onBind(bindIntent))
        assertSame(service, app.bleService)
        // The service leaves the event bus, which outlives the test.
        controller.destroy()
    }

    /**
     * The host step plays androidx.startup's provider before onCreate, as a phone does: the
     * manifest's initializers made the BLE client and registered the app's screen tracking
     * (OtherInitializer), so closing all screens closes an open one.
     */
    @Test
    fun theStartRunsTheManifestsStartupInitializers() {
        val app = RuntimeEnvironment.getApplication()
        assertNotNull(OSportApplication.rxBleClient)
        assertSame(app, LanguageHelper.application)
        val screen = Robolectric.buildActivity(Activity::class.java).create().get()

        ActivityStack.INSTANCE.clear()

        assertTrue(screen.isFinishing)
    }

    /** The app's process bears its package's name, so WorkManager runs the database work it queued. */
    @Test
    fun theDatabaseWorkRunsOnceTheStartSettles() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        fun state() = workManager.getWorkInfosByTag("db_work").get().single().state
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!state().isFinished && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
    }

    /** The remote-config defaults turn the feature flags on: the main screen offers the start-sport tab. */
    @Test
    fun theRemoteFlagsShowTheStartSportTab() {
        // No watch bound (an earlier test's paired watch changes the tabs).
        testsupport.emptyDatabase()
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.fragments.any { it is StartSportContainerFragment })
        // The screen leaves the event bus, which outlives the test (a later watch's connection would change its pages).
        screen.pause().stop().destroy()
    }
}
