package com.dradanor.orunningplus.function.notification

import android.content.Intent
import android.os.Looper
import app.event.MessageEvent
import app.resources.StringResources
import app.shared.ExcludedPackages
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.utils.PrefsStore
import com.suke.widget.SwitchButton
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The notification forwarding settings (NotifiManagerActivity, opened from the settings tab) and
 * the SMS receiver that forwards a text to the watch only while its switch is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationForwardingTest {

    private val forwarded = CopyOnWriteArrayList<NotificationDate>()

    @Subscribe
    fun onEvent(event: MessageEvent) {
        (event.message as? NotificationDate)?.let { forwarded.add(it) }
    }

    @Before
    fun storeRows() {
        RealmManager.db.writeBlocking {
            delete(query<NotificationModel>().find())
            copyToRealm(NotificationModel().apply { pkg = "com.whatsapp"; isOpen = true })
        }
        EventBus.getDefault().register(this)
        // BleService registers the app's SMS receiver once READ_SMS is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_SMS)
        service = Robolectric.buildService(com.dradanor.orunningplus.service.BleService::class.java).create()
    }

    private lateinit var service: org.robolectric.android.controller.ServiceController<com.dradanor.orunningplus.service.BleService>

    @After
    fun unregister() {
        EventBus.getDefault().unregister(this)
        service.destroy()
    }

    private fun isOpen(pkg: String) =
        RealmManager.db.query<NotificationModel>("pkg == $0", pkg).find().first().isOpen

    @Test
    fun switchingAnAppOffStoresItAndClearsItsWatchBit() {
        PrefsStore.putValue(true, "notification_switch_support")
        PrefsStore.putValue(0b10001L, "NOTIFICATION_SWITCH_LONG")
        val activity = Robolectric.buildActivity(NotifiManagerActivity::class.java).setup().get()
        val rv = activity.mBind.recyclerView
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 40000)
        val row = activity.settingsAdapter.data.indexOfFirst {
            it!!.itemText == activity.getString(StringResources.notification_whatsapp)
        }
        val switch = rv.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<SwitchButton>(com.dradanor.orunningplus.R.id.sb_item)!!
        assertTrue(switch.isChecked)

        switch.performClick()

        assertFalse(isOpen("com.whatsapp"))
        assertEquals(0b00001L, PrefsStore.getLong("NOTIFICATION_SWITCH_LONG", -1L))
    }

    private fun smsIntent(action: String) = Intent(action).putExtra(
        "pdus",
        arrayOf<Any>(hex("07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07"))
    ).putExtra("format", "3gpp")

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** The text arrives as a phone delivers it: a broadcast that reaches the receiver BleService registered. */
    private fun receive(intent: Intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent)
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
        while (forwarded.isEmpty() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anSmsIsForwardedWhileItsSwitchIsOn() {
        val smsPkg = ExcludedPackages.secondaryPackageName
        RealmManager.db.writeBlocking { copyToRealm(NotificationModel().apply { pkg = smsPkg; isOpen = true }) }

        receive(smsIntent("android.provider.Telephony.SMS_RECEIVED"))

        assertEquals(1, forwarded.size)
        assertEquals(smsPkg, forwarded[0].pkg)
        assertEquals("+31641600986", forwarded[0].contentTitle)
        assertEquals("How are you?", forwarded[0].contentText)
    }

    @Test
    fun anSmsIsDroppedWhileItsSwitchIsOff() {
        val smsPkg = ExcludedPackages.secondaryPackageName
        RealmManager.db.writeBlocking { copyToRealm(NotificationModel().apply { pkg = smsPkg; isOpen = false }) }

        receive(smsIntent("android.provider.Telephony.SMS_RECEIVED"))

        assertTrue(forwarded.isEmpty())
    }
}
