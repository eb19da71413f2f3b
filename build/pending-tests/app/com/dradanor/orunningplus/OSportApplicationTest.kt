package com.dradanor.orunningplus

import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts the app's Application (the manifest names OSportApplication, so Robolectric creates it and
 * runs its onCreate before the test): on a first run onCreate opens the database and writes the
 * notification defaults, one switch per app, every app on except the "other apps" entry, and
 * clears the first-run flag.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OSportApplicationTest {

    @Test
    fun firstStartWritesNotificationDefaults() {
        assertTrue(RuntimeEnvironment.getApplication() is OSportApplication)

        fun switchOf(pkg: String): NotificationModel? =
            RealmManager.db.query(NotificationModel::class, "pkg == \$0", pkg).first().find()

        val whatsapp = switchOf("com.whatsapp")
        val other = switchOf("APP_PACKAGE_OTHEER")
        assertTrue(whatsapp!!.isOpen)
        assertFalse(other!!.isOpen)
        assertEquals(false, PrefsStore.getBoolean("add_notification", true))
    }
}
