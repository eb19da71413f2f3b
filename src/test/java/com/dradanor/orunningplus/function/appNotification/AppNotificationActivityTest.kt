package com.dradanor.orunningplus.function.appNotification

import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sync-reminder screen as the app settings open it: the reminder is on until the user turns it
 * off; switching it off is stored (APP_NOTIFICATION_REMIND) and the screen opens switched off again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppNotificationActivityTest {

    @Before
    fun setUp() {
        com.dradanor.orunningplus.utils.ThemeManager.colorModel = com.dradanor.db.model.DataColorModel().apply {
            themeName = "white"; globalTextColor = "#000000"; backGroundColorLists.add("#ffffff")
        }
        RealmManager.initRealm()
        PrefsStore.getPrefs().edit().remove("APP_NOTIFICATION_REMIND").commit()
    }

    @Test
    fun switchingTheReminderOffIsStoredAndKept() {
        val first = Robolectric.buildActivity(AppNotificationActivity::class.java).setup().get()
        assertTrue(first.mBind.switchReminder.isChecked)
        assertEquals("17:00", first.mBind.tvReminderTime.text.toString())

        first.mBind.switchReminder.performClick()
        assertFalse(PrefsStore.getBoolean("APP_NOTIFICATION_REMIND", true))

        val again = Robolectric.buildActivity(AppNotificationActivity::class.java).setup().get()
        assertFalse(again.mBind.switchReminder.isChecked)
    }
}
