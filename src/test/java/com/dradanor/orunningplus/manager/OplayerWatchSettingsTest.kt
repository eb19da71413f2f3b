package com.dradanor.orunningplus.manager

import app.callback2.DispatchCallback
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.function.unit.UnitSetActivity
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import android.content.Intent
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import testsupport.await
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.watch.PointerWatch
import testsupport.connectOplayerWatch
import testsupport.releaseOplayerLink

/**
 * A connected OPLAYER watch gets what its screens set: the units screen's units, the world clock
 * list, the do-not-disturb reminder, the profile (and a weight picked on the profile page), the
 * phone-led workout's pause and end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OplayerWatchSettingsTest {

    private val watch: PointerWatch = connectOplayerWatch("AA:BB:CC:DD:EE:18")

    @After
    fun tearDown() = releaseOplayerLink()

    /** Payloads of the frames of [type]/[subtype] the watch got (frame: sequence, type, subtype, length, payload, sum). */
    private fun payloads(type: Int, subtype: Int): List<ByteArray> {
        ShadowLooper.idleMainLooper()
        return watch.written.filter { it[2] == type.toByte() && it[3] == subtype.toByte() }.map { it.copyOfRange(6, it.size - 1) }
    }

    @Test
    fun unitsScreenSendsTheUnits() {
        PrefsStore.putValue(0, "CURR_UNIT")
        PrefsStore.putValue(0, "CURR_UNIT_TEMP")
        val activity = Robolectric.buildActivity(UnitSetActivity::class.java).setup().get()
        activity.mBind.llImperialDistanceContainer.performClick()
        assertArrayEquals(byteArrayOf(1, 0), payloads(0x02, 0x01).last())
    }

    @Test
    fun worldClockListIsSent() {
        RealmManager.db.writeBlocking {
            delete(query<WorldClockModel>().find())
            copyToRealm(WorldClockModel().apply { id = 1; name = "Tokyo"; abbreviation = "TYO"; gmt = "Asia/Tokyo" })
        }
        Robolectric.buildActivity(WorldClockActivity::class.java).setup()
        assertArrayEquals(byteArrayOf(90, 3) + "TYO".toByteArray(), payloads(0x02, 0x10).last())
    }

    @Test
    fun workoutPauseAndEndReachTheWatch() {
        DispatchCallback(19).run()
        BleDeviceManager.instance.sendSportState(1)
        assertEquals(listOf(1, 1), listOf(payloads(0x81, 0x04).size, payloads(0x81, 0x08).size))
    }

    @Test
    fun doNotDisturbReminderIsSent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity::class.java).putExtra("RemindType", 3)
        val activity = Robolectric.buildActivity(ReminderSetActivity::class.java, intent).setup().get()
        activity.mBind!!.includeContent.switchRemind.performClick()
        activity.mBind!!.includeToolbar.tvRight.performClick()
        assertEquals(1, payloads(0x02, 0x32).last()[0].toInt())
    }

    @Test
    fun weightPickedOnTheProfilePageIsSent() {
        testsupport.whiteTheme()
        PrefsStore.putValue(0, "CURR_UNIT_WEIGHT")
        RealmManager.db.writeBlocking {
            delete(query<UserInfoModel>().find())
            copyToRealm(UserInfoModel().apply { gender = 1; height = 170f; weight = 60f })
        }
        val activity = Robolectric.buildActivity(com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(com.dradanor.orunningplus.ViewIds.rl_weight)!!.performClick()
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val picker = views(activity.findViewById(android.R.id.content)!!)
        // The first wheel lists whole kilograms from 1: 65 kg.
        picker.filterIsInstance<com.dradanor.orunningplus.view.wheelView.view.MyWheelView>().first().currentItem = 64
        picker.filterIsInstance<android.widget.TextView>().last { it.text == activity.getString(app.resources.StringResources.ok) }.performClick()
        assertEquals(65f, RealmManager.db.query<UserInfoModel>().first().find()!!.weight)
        await("the profile frame") { payloads(0x02, 0x30).any { it[3].toInt() == 65 } }
    }

    @Test
    fun savedProfileIsSent() {
        val user = RealmManager.db.writeBlocking {
            delete(query<UserInfoModel>().find())
            copyToRealm(UserInfoModel().apply { gender = 1; height = 181f; weight = 77f; stepGoal = 12000 })
        }
        UserDeviceRepository.instance.saveUserInfo(user, true)
        await("the profile frame") { payloads(0x02, 0x30).isNotEmpty() }
        val sent = payloads(0x02, 0x30).last()
        assertEquals(listOf(1, 181, 77), listOf(sent[0].toInt(), sent[2].toInt() and 0xff, sent[3].toInt()))
        assertTrue(sent.size == 7)
    }
}
