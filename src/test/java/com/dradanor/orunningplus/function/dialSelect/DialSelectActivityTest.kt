package com.dradanor.orunningplus.function.dialSelect

import android.os.Looper
import app.resources.StringResources
import com.dradanor.db.model.PrefabDialModel
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.manager.BleDeviceManager
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.bindDevice
import testsupport.idleUntil
import testsupport.whiteTheme
import java.time.Duration

/**
 * The watch-face page: the dial slots the watch reported are listed, each preset slot with the
 * preview of the market's fixed dial of that id; choosing a dial while no watch is connected is
 * refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DialSelectActivityTest {
    private val controllers = ArrayList<org.robolectric.android.controller.ActivityController<DialSelectActivity>>()

    @Before
    fun setUp() {
        whiteTheme()
        bindDevice("AA:BB:CC:DD:EE:61", "watch", "DEVICE_ZH")
        RealmManager.db.writeBlocking {
            copyToRealm(ZdDialInfoModel().apply { dialCount = 2; dialPrefabCount = 2 })
            copyToRealm(ZdDialEntityModel().apply { dialId = 101; dialType = 0 })
            copyToRealm(ZdDialEntityModel().apply { dialId = 202; dialType = 0 })
            copyToRealm(PrefabDialModel().apply { id = "101"; dialPreviewPath = "http://127.0.0.1:18080/dial/101.png" })
        }
    }

    @After
    fun tearDown() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        BleDeviceManager.instance.currManager = null
    }

    @Test
    fun theWatchsDialsAreListedAndChoosingNeedsAConnection() {
        val activity = Robolectric.buildActivity(DialSelectActivity::class.java).setup().also { controllers.add(it) }.get()
        idleUntil(stepMs = 50) { activity.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        assertEquals(listOf(101L, 202L), activity.dialList.map { it.dialId })
        assertEquals("http://127.0.0.1:18080/dial/101.png", activity.dialList[0].dialPreviewPath)
        assertEquals("", activity.dialList[1].dialPreviewPath)
        assertEquals(2, activity.adapter!!.itemCount)

        val exactly = android.view.View.MeasureSpec.EXACTLY
        activity.mBind.rvDial.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
        activity.mBind.rvDial.layout(0, 0, 1080, 1920)
        activity.mBind.rvDial.getChildAt(1).performClick()
        assertEquals(activity.getString(StringResources.device_state_not_conn), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.dialList[1].selected)
    }

    @Test
    fun editingACustomDialWithoutAConnectionChoosesNothing() {
        RealmManager.db.writeBlocking { copyToRealm(ZdDialEntityModel().apply { dialId = 303; dialType = 1 }) }
        val activity = Robolectric.buildActivity(DialSelectActivity::class.java).setup().also { controllers.add(it) }.get()
        idleUntil(stepMs = 50) { activity.adapter != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(listOf(101L, 202L, 303L), activity.dialList.map { it.dialId })

        val exactly = android.view.View.MeasureSpec.EXACTLY
        activity.mBind.rvDial.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
        activity.mBind.rvDial.layout(0, 0, 1080, 1920)
        activity.mBind.rvDial.getChildAt(2).findViewById<android.view.View>(com.dradanor.orunningplus.R.id.tv_dial_select_item_edit)!!.performClick()
        assertEquals(activity.getString(StringResources.device_state_not_conn), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.dialList[2].selected)
    }
}

/**
 * An OPLAYER watch's dial page: the page asks the watch for its dial slots and lists them once
 * they are saved; choosing one shows it on the watch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OplayerDialSelectTest {
    private var controller: org.robolectric.android.controller.ActivityController<DialSelectActivity>? = null
    private var refreshed = false

    @org.greenrobot.eventbus.Subscribe
    fun onEvent(event: app.event.MessageEvent) { if (event.messageType == "dial_main_fragment_refresh") refreshed = true }

    @After
    fun tearDown() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        controller?.let { runCatching { it.pause().stop().destroy() } }
        testsupport.releaseOplayerLink()
    }

    @Test
    fun theWatchsDialsAreListedAndTheChosenOneIsShown() {
        val watch = testsupport.connectOplayerWatch("AA:BB:CC:DD:EE:62").apply {
            presetDials.addAll(listOf(101L, 202L))
            shownDial = 101
        }
        whiteTheme()
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(DialSelectActivity::class.java).setup().also { controller = it }.get()
        // The page lists the dials once its load has ended after the watch's slots and size came (the refresh may load it again).
        val loadJob = DialSelectActivity::class.java.getDeclaredField("loadJob").apply { isAccessible = true }
        assertTrue(idleUntil(8000, stepMs = 50) {
            refreshed && (loadJob.get(activity) as kotlinx.coroutines.Job?)?.isCompleted == true &&
                activity.adapter?.data === activity.dialList && activity.dialList.size == 2
        })
        assertEquals(listOf(101L, 202L), activity.dialList.map { it.dialId })

        val exactly = android.view.View.MeasureSpec.EXACTLY
        activity.mBind.rvDial.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, exactly), android.view.View.MeasureSpec.makeMeasureSpec(1920, exactly))
        activity.mBind.rvDial.layout(0, 0, 1080, 1920)
        activity.mBind.rvDial.getChildAt(1).performClick()
        testsupport.await("the watch shows the chosen dial") { watch.shownDial == 202L }
        assertTrue(activity.dialList[1].selected)
    }
}
