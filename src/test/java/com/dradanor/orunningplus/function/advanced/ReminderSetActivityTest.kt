package com.dradanor.orunningplus.function.advanced

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.db.model.RemindModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.ConnectedEvmeroWatch
import testsupport.bindDevice

/**
 * The reminder editor as the health settings open it (RemindType extra), with an Evmero watch bound
 * and connected: switching the sedentary reminder on and saving stores it and sends the long-seat
 * setting to the watch; the medicine reminder (type 9) is not saved from this screen. A stored
 * reminder shows its minutes; on an OPLAYER watch the sedentary times are picked by the hour alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReminderSetActivityTest {

    @get:Rule
    val link = ConnectedEvmeroWatch("AA:BB:CC:DD:EE:41")
    private val watchMac get() = link.mac
    private val watch get() = link.watch

    @Test
    fun sedentaryReminderIsStoredAndReachesTheWatch() {
        val activity = open(0)
        val sent = watch.written.size
        activity.mBind!!.includeContent.switchRemind.performClick()
        activity.mBind!!.includeToolbar.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val stored = RealmManager.db.query(RemindModel::class, "bleMac == $0 AND type == $1", watchMac, 0).find().single()
        assertTrue(stored.open)
        // The watch got the long-seat frame (0xA4): threshold 60 minutes, switched on.
        val frame = watch.written.drop(sent).last { it[0] == 0xA4.toByte() }
        assertEquals(60, frame[6].toInt())
        assertEquals(1, frame[7].toInt())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun medicineReminderIsNotSavedHere() {
        val activity = open(9)
        val sent = watch.written.size
        activity.mBind!!.includeContent.switchRemind.performClick()
        activity.mBind!!.includeToolbar.tvRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(RealmManager.db.query(RemindModel::class).find().isEmpty())
        assertEquals(sent, watch.written.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun storedSedentaryMinutesAreShown() {
        RealmManager.db.writeBlocking {
            copyToRealm(RemindModel().apply { bleMac = watchMac; remind = true; type = 0; startHour = 8; startMinute = 30; endHour = 20; endMinute = 15 })
        }
        val activity = open(0)
        assertEquals("08:30", activity.mBind!!.includeContent.tvStartTime.text.toString())
        assertEquals("20:15", activity.mBind!!.includeContent.tvEndTime.text.toString())
    }

    @Test
    fun oplayerSedentaryStartIsPickedByTheHourAlone() {
        bindDevice(watchMac, "oplayer", "DEVICE_OPLAYER")
        val activity = open(0)
        activity.mBind!!.includeContent.tvStartTime.performClick()
        val content = activity.window.decorView
        all(content, MyWheelView::class.java).first { it.visibility == View.VISIBLE }.currentItem = 9
        all(content, TextView::class.java).first { it.text == activity.getString(StringResources.ok) }.performClick()
        assertEquals("09:00", activity.mBind!!.includeContent.tvStartTime.text.toString())
    }

    private fun <T : View> all(v: View, cls: Class<T>, out: MutableList<T> = ArrayList()): MutableList<T> {
        if (cls.isInstance(v)) out.add(cls.cast(v)!!)
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), cls, out)
        return out
    }

    private fun open(type: Int): ReminderSetActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity::class.java).putExtra("RemindType", type)
        return Robolectric.buildActivity(ReminderSetActivity::class.java, intent).setup().get()
    }
}
