package com.dradanor.orunningplus.function.appNotification

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringResources
import androidx.startup.AppInitializer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.orunningplus.init.OtherInitializer
import com.dradanor.orunningplus.utils.MySmartDevicesUtils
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
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import testsupport.await
import testsupport.bindDevice
import testsupport.stopStandInServer
import testsupport.whiteTheme

/**
 * The sync-reminder screen as the app settings open it: the reminder is on until the user turns it
 * off; switching it off is stored (APP_NOTIFICATION_REMIND) and the screen opens switched off again.
 * A time picked in the reminder-time picker is stored on the device's notification settings and
 * shown when the screen opens again. The bound watch's settings come from the server when the app
 * comes to the foreground, and leaving the app schedules the reminder at the picked time.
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

    /** Picks hour:minute in the reminder-time picker of [screen] and confirms it. */
    private fun pickTime(screen: AppNotificationActivity, hour: Int, minute: Int) {
        screen.mBind.tvReminderTime.performClick()
        val picker = views(screen.findViewById<View>(android.R.id.content)!!)
        val wheels = picker.filterIsInstance<MyWheelView>().filter { it.visibility == View.VISIBLE }
        wheels[0].currentItem = hour
        wheels[1].currentItem = minute
        picker.filterIsInstance<TextView>().first { it.text == screen.getString(StringResources.ok) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theWatchsReminderIsFetchedAtStartAndThePickedTimeIsScheduledInTheBackground() {
        val mac = "AA:BB:CC:DD:EE:52"
        bindDevice(mac, "watch", "DEVICE_EVMERO")
        RealmManager.db.writeBlocking { copyToRealm(DeviceInfoManageModel().apply { bleAddress = mac }) }
        val port = StandInServer.start(0)
        StandInServer.routeHttpHere(port)
        StandInServer.put("my_smart_devices_url", """{"sync_interval":86400,"app_notifications":{"user_control":true,
            "notification_hour":9,"notification_minute":0,"message_list":[{"timeInterval":0,"message":"sync your watch"}]}}""")
        // Android's startup provider runs the app's initializers (the app's lifecycle observer among
        // them); the host installs no content providers.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(OtherInitializer::class.java)
        // The sync's guards live in an object that outlives the application in this JVM.
        MySmartDevicesUtils.isSyncing = false
        MySmartDevicesUtils::class.java.getDeclaredField("lastInitTime").apply { isAccessible = true }.setLong(null, 0L)
        try {
            // The first screen brings the app to the foreground, which fetches the watch's reminder.
            val first = Robolectric.buildActivity(AppNotificationActivity::class.java).setup()
            await("the watch's reminder is stored") { RealmManager.db.query<AppNotificationModel>().find().isNotEmpty() }
            val second = Robolectric.buildActivity(AppNotificationActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("09:00", second.get().mBind.tvReminderTime.text.toString())

            pickTime(second.get(), 7, 30)
            assertEquals(7, RealmManager.db.query<AppNotificationModel>().find().single().notificationHour)

            // Leaving the app schedules the reminder.
            second.pause().stop()
            first.pause().stop()
            val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("WORK_TAG_APP_NOTIFICATION").get()
            assertEquals(listOf(WorkInfo.State.ENQUEUED), work.map { it.state })
        } finally {
            stopStandInServer()
        }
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

        pickTime(first, 7, 30)

        assertEquals("07:30", first.mBind.tvReminderTime.text.toString())
        val stored = RealmManager.db.query<AppNotificationModel>().find().single()
        assertEquals(7, stored.notificationHour)
        assertEquals(30, stored.notificationMinute)

        val again = Robolectric.buildActivity(AppNotificationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("07:30", again.mBind.tvReminderTime.text.toString())
    }
}
