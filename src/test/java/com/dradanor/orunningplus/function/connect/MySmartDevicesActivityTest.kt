package com.dradanor.orunningplus.function.connect

import android.view.View
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * "My devices" as the settings open it: the stored watches are listed with the bound one first;
 * the add button opens the connect screen; with no watch stored the empty view shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MySmartDevicesActivityTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @Test
    fun listsStoredWatchesWithTheBoundOneFirst() {
        RealmManager.db.writeBlocking {
            copyToRealm(DeviceInfoModel().apply { bleAddress = "AA:00:00:00:00:02"; bleName = "W2" })
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = "AA:00:00:00:00:01"; bleName = "W1" })
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = "AA:00:00:00:00:02"; bleName = "W2" })
            copyToRealm(DeviceInfoManageModel().apply { bleAddress = "AA:00:00:00:00:01"; bleName = "W1" })
        }
        val activity = Robolectric.buildActivity(MySmartDevicesActivity::class.java).setup().visible().get()

        assertEquals(listOf("W2", "W1"), activity.deviceList.map { it.bleName })
        assertEquals(View.GONE, activity.mBind.emptyLayout.visibility)
        // The add row stays on screen beside the list.
        assertTrue(activity.mBind.btnAdd.isShown)

        activity.mBind.btnAdd.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("isMySmartDevices", false))
    }

    @Test
    fun withNoWatchStoredTheEmptyViewShows() {
        RealmManager.db.writeBlocking { copyToRealm(DeviceInfoModel()) }
        val activity = Robolectric.buildActivity(MySmartDevicesActivity::class.java).setup().get()
        assertTrue(activity.deviceList.isEmpty())
        assertEquals(View.VISIBLE, activity.mBind.emptyLayout.visibility)
    }
}
