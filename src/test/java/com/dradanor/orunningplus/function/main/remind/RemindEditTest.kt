package com.dradanor.orunningplus.function.main.remind

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.function.main.privoRa.AddPrivoRaActivity
import com.dradanor.orunningplus.function.main.textRemind.AddTextRemindActivity
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.watch.ZhWatch
import testsupport.connectZhWatch
import testsupport.releaseZhWatch
import testsupport.whiteTheme

/**
 * Editing a stored reminder with a ZH watch bound and connected: a reminder opened on an edit
 * screen and left without saving stays stored as it was, and one saved there is stored once, with
 * the edit and its repeat days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemindEditTest {

    @Before
    fun connect() {
        whiteTheme()
        connectZhWatch(MAC, ZhWatch().apply { boundUserId = "123456"; mac = MAC })
    }

    @After
    fun release() = releaseZhWatch()

    private fun alarms() = RealmManager.db.query(RemindModel::class, "bleMac == $0", MAC).find()

    private fun <T> editor(screen: Class<T>, stored: android.os.Parcelable) where T : android.app.Activity =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("remind", stored)).setup()

    @Test
    fun anAlarmLeftWithoutSavingIsKeptAndASavedEditReplacesIt() {
        val stored = RemindModel().apply { bleMac = MAC; type = 3; startHour = 7; startMinute = 30; isOpen = true; repeat = "11111110" }
        RealmManager.db.writeBlocking { copyToRealm(stored) }

        // The alarm screen with its time and type popups.
        editor(AddPrivoRaActivity::class.java, stored).pause().stop().destroy()
        assertEquals(listOf(7), alarms().map { it.startHour })
        val privoRa = editor(AddPrivoRaActivity::class.java, stored).get()
        privoRa.getPresenter().setReminderTime("8", "45")
        privoRa.mBind.reminderRepetition.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Triple(8, 45, "11111110")), alarms().map { Triple(it.startHour, it.startMinute, it.repeat) })

        // The alarm screen with the time picker.
        val edited = alarms().single()
        editor(AddRemindActivity::class.java, edited).pause().stop().destroy()
        assertEquals(listOf(8), alarms().map { it.startHour })
        val remind = editor(AddRemindActivity::class.java, edited).get()
        remind.presenter.setReminderTime("9", "15")
        remind.mBind.includeToolbar.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(9 to 15), alarms().map { it.startHour to it.startMinute })
    }

    @Test
    fun aTextReminderLeftWithoutSavingIsKeptAndASavedEditReplacesIt() {
        val stored = RemindTextModel().apply { bleMac = MAC; type = 2; startHour = 9; startMinute = 15; open = true; repeat = "11111110" }
        RealmManager.db.writeBlocking { copyToRealm(stored) }
        fun reminders() = RealmManager.db.query(RemindTextModel::class, "bleMac == $0", MAC).find()

        editor(AddTextRemindActivity::class.java, stored).pause().stop().destroy()
        assertEquals(listOf(9), reminders().map { it.startHour })
        val screen = editor(AddTextRemindActivity::class.java, stored).get()
        screen.getPresenter().setReminderTime("10", "40")
        screen.mBind.includeToolbar.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(10 to 40), reminders().map { it.startHour to it.startMinute })
    }

    private companion object {
        const val MAC = "AA:BB:CC:DD:EE:75"
    }
}
