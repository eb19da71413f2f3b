package com.dradanor.orunningplus.function.main.remind

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import com.dradanor.db.model.RemindModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ConnectedEvmeroWatch
import org.robolectric.shadows.ShadowDialog

/**
 * The alarm job (function/alarm's AlarmActivity is an empty screen nothing opens; the app's alarms
 * are added here, from the reminders tab, while a watch is connected): a sport alarm at 07:30 is
 * stored for the bound Evmero watch and sent to it (alarm frame 0xB9: hour, minute, on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AddRemindActivityTest {

    @get:Rule
    val link = ConnectedEvmeroWatch("AA:BB:CC:DD:EE:61")
    private val watchMac get() = link.mac
    private val watch get() = link.watch

    @Test
    fun sportAlarmIsStoredAndSentToTheWatch() {
        val activity = Robolectric.buildActivity(AddRemindActivity::class.java).setup().get()
        val sent = watch.written.size
        activity.mBind.ivSport.performClick()
        activity.mBind.tvTime.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(7, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("07:30", activity.mBind.tvTime.text.toString())

        activity.mBind.includeToolbar.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val alarm = RealmManager.db.query(RemindModel::class, "bleMac == $0", watchMac).find().single()
        assertFalse(alarm.remind)
        assertEquals(3, alarm.type)
        assertEquals(7, alarm.startHour)
        assertEquals(30, alarm.startMinute)
        val frame = watch.written.drop(sent).first { it[0] == 0xB9.toByte() && it[1].toInt() == 2 }
        assertEquals(7, frame[3].toInt())
        assertEquals(30, frame[4].toInt())
        assertEquals(1, frame[5].toInt())
        assertTrue(activity.isFinishing)
    }
}

/** The same alarm for an OPLAYER watch: stored, and sent in the watch's alarm frame. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OplayerAlarmTest {

    @org.junit.After
    fun tearDown() = testsupport.releaseOplayerLink()

    @Test
    fun anAlarmReachesTheOplayerWatch() {
        val watch = testsupport.connectOplayerWatch("AA:BB:CC:DD:EE:63")
        testsupport.whiteTheme()
        val activity = Robolectric.buildActivity(AddRemindActivity::class.java).setup().get()
        activity.mBind.ivSport.performClick()
        activity.mBind.tvTime.performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(6, 45)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.mBind.includeToolbar.tvRight.performClick()

        testsupport.await("the alarm reached the watch") { watch.alarms.isNotEmpty() }
        val alarm = watch.alarms.single()
        assertEquals(listOf(6, 45, 3, 1), listOf(alarm[0], alarm[1], alarm[3], alarm[4]))
    }
}
