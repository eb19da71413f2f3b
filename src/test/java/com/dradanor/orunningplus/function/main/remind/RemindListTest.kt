package com.dradanor.orunningplus.function.main.remind

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.manager.BleDeviceManager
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
import testsupport.await
import testsupport.connectZhWatch
import testsupport.releaseZhWatch
import testsupport.whiteTheme

/**
 * The reminder lists with a ZH watch bound and connected (the ZH stand-in keeps the alarms it was
 * last sent): the alarm list shows the watch's two alarms, and one deleted in edit mode leaves the
 * store and the watch; the text reminder list shows its reminders. Nothing in the default package
 * hosts these pages on a tab for this watch, so each is shown in a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RemindListTest {

    private val watch = ZhWatch().apply { boundUserId = "123456"; mac = MAC }

    @Before
    fun connectZhWatch() {
        whiteTheme()
        connectZhWatch(MAC, watch)
    }

    @After
    fun release() = releaseZhWatch()

    @Test
    fun aDeletedAlarmLeavesTheListAndTheWatch() {
        BleDeviceManager.instance.saveReminds(listOf(alarm(7, 30), alarm(21, 0)))
        await("the watch holds both alarms", stepMs = 20) { watch.alarms.size == 2 }

        val page = host(RemindFragment())
        val list = page.mBind.rvReminder
        assertEquals(listOf("07:30", "21:00"), times(list))

        page.mBind.tvEvent.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(list)
        val delete = list.getChildAt(0).findViewById<View>(ViewIds.img_list_reminder_dele)!!
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()

        await("the watch holds the other alarm", stepMs = 20) { watch.alarms.size == 1 }
        assertEquals(21, watch.alarms.single()[2])
        assertEquals(listOf("21:00"), times(list))
        assertEquals(listOf(21), RealmManager.db.query(RemindModel::class, "bleMac == $0", MAC).find().map { it.startHour })
    }

    @Test
    fun textRemindersAreListed() {
        RealmManager.db.writeBlocking {
            copyToRealm(RemindTextModel().apply { bleMac = MAC; type = 2; startHour = 9; startMinute = 15; open = true })
        }
        val page = host(TextRemindFragment())
        assertEquals(listOf("09:15"), times(page.mBind.rvRemind))
    }

    private fun alarm(hour: Int, minute: Int) = RemindModel().apply {
        bleMac = MAC; startHour = hour; startMinute = minute; isOpen = true; repeat = "1111111"
    }

    private fun <F : Fragment> host(fragment: F): F {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun layOut(list: RecyclerView) {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
    }

    private fun times(list: RecyclerView): List<String> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(ViewIds.tv_list_reminder_time)!!.text.toString() }
    }

    private companion object {
        const val MAC = "AA:BB:CC:DD:EE:74"
    }
}
