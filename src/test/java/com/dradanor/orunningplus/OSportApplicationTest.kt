package com.dradanor.orunningplus

import androidx.work.WorkManager
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val service = Robolectric.buildService(BleService::class.java, bindIntent).create().get()
        val connection = shadowOf(app).boundServiceConnections.single()
        connection.onServiceConnected(bindIntent.component, service.onBind(bindIntent))
        assertSame(service, app.bleService)
    }
}
