package com.dradanor.orunningplus.function.appNotification

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import io.realm.kotlin.ext.query
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * The sync-reminder screen as the app settings open it: the reminder is on until the user turns it
 * off; switching it off is stored (APP_NOTIFICATION_REMIND) and the screen opens switched off again.
 * A time picked in the reminder-time picker is stored on the device's notification settings and
 * shown when the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppNotificationActivityTest {

    @Before
    fun setUp() {
        whiteTheme()
        RealmManager.initRealm()
        PrefsStore.getPrefs().edit().remove("APP_NOTIFICATION_REMIND").commit()
        clearSettings()
    }

    @After
    fun clearSettings() {
        RealmManager.db.writeBlocking { delete(query<AppNotificationModel>().find()) }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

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

    @Test
    fun thePickedTimeIsStoredAndShownOnReopen() {
        // The device's notification settings as the sync stores them: the user sets the time.
        RealmManager.db.writeBlocking {
            copyToRealm(AppNotificationModel().apply { mac = "AA:BB:CC:DD:EE:51"; userControl = true; notificationHour = 8 })
        }
        val first = Robolectric.buildActivity(AppNotificationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("08:00", first.mBind.tvReminderTime.text.toString())

        first.mBind.tvReminderTime.performClick()
        val picker = views(first.findViewById<View>(android.R.id.content)!!)
        val wheels = picker.filterIsInstance<MyWheelView>().filter { it.visibility == View.VISIBLE }
        wheels[0].currentItem = 7
        wheels[1].currentItem = 30
        picker.filterIsInstance<TextView>().first { it.text == first.getString(StringResources.ok) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("07:30", first.mBind.tvReminderTime.text.toString())
        val stored = RealmManager.db.query<AppNotificationModel>().find().single()
        assertEquals(7, stored.notificationHour)
        assertEquals(30, stored.notificationMinute)

        val again = Robolectric.buildActivity(AppNotificationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("07:30", again.mBind.tvReminderTime.text.toString())
    }
}
