package com.dradanor.orunningplus.function.advanced

import android.content.Intent
import android.os.Looper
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

/**
 * The reminder editor as the health settings open it (RemindType extra), with an Evmero watch bound
 * and connected: switching the sedentary reminder on and saving stores it and sends the long-seat
 * setting to the watch; the medicine reminder (type 9) is not saved from this screen.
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

    private fun open(type: Int): ReminderSetActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReminderSetActivity::class.java).putExtra("RemindType", type)
        return Robolectric.buildActivity(ReminderSetActivity::class.java, intent).setup().get()
    }
}
