package com.dradanor.orunningplus.function.main

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.main.startSport.StartSportFragment
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.dradanor.orunningplus.manager.BleDeviceManager
import org.junit.After
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.watch.ZhWatch
import testsupport.connectZhWatch
import testsupport.releaseZhWatch
import testsupport.whiteTheme

/**
 * A later run with a bound ZH watch connected (its family shows the start-sport tab): the main
 * screen opens and the start-sport page lists its sport tabs (SelectSportAdapter's rows), and
 * a low battery reading raises its alert.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityConnectedTest {

    @Before
    fun connectZhWatch() {
        whiteTheme()
        connectZhWatch(MAC, watch)
    }

    @After
    fun release() = releaseZhWatch()

    @Test
    fun opensAndListsTheSportTabs() {
        PrefsStore.putValue(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()

        val page = main.supportFragmentManager.fragments.flatMap { it.withChildren() }
            .filterIsInstance<StartSportFragment>().single()
        val tabs: RecyclerView = page.getMBind().sportModelRecycler
        tabs.measure(0, 0)
        tabs.layout(0, 0, 1080, 200)
        assertTrue(tabs.adapter!!.itemCount > 0)
        val first = tabs.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.findViewById<TextView>(ViewIds.tv_select_type)!!.text.isNotEmpty())
    }

    /** The watch's battery reading (posted with the level as the event's value) raises the low-battery alert. */
    @Test
    fun aLowBatteryReadingShowsTheAlert() {
        PrefsStore.putValue(false, "IS_FIRST")
        Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        watch.battery = 8
        BleDeviceManager.instance.getManager()!!.queryPower()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertTrue(dialog.window!!.decorView.allTexts().contains("low power desc"))
    }

    /** A reading of 100 after a mid level raises the full-charge notice. */
    @Test
    fun aFullReadingAfterAMidOneRaisesTheFullChargeNotice() {
        PrefsStore.putValue(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        watch.battery = 40
        BleDeviceManager.instance.getManager()!!.queryPower()
        ShadowLooper.idleMainLooper()
        watch.battery = 100
        BleDeviceManager.instance.getManager()!!.queryPower()
        ShadowLooper.idleMainLooper()
        val notices = shadowOf(main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertTrue(notices.any { it.extras.getString(Notification.EXTRA_TITLE) == "fully power notify" })
    }

    /** An AGPS push that reports plain percents (0..100, as a Fundo watch's flash does) shows them as they are. */
    @Test
    fun plainPercentAgpsProgressShowsAsItIs() {
        PrefsStore.putValue(false, "IS_FIRST")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        ShadowLooper.idleMainLooper()
        org.greenrobot.eventbus.EventBus.getDefault().post(app.event.MessageEvent("AGPS_SEND_PROGRESS", 40))
        assertEquals(40, main.progressPopup!!.progress)
    }

    private val watch = ZhWatch().apply { boundUserId = "123456" }

    private fun View.allTexts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allTexts() }
        else -> emptyList()
    }

    private companion object {
        const val MAC = "AA:BB:CC:DD:EE:72"
    }

    private fun Fragment.withChildren(): List<Fragment> =
        listOf(this) + if (isAdded) childFragmentManager.fragments.flatMap { it.withChildren() } else emptyList()
}
