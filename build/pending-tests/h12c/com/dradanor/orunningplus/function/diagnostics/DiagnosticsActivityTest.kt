package com.dradanor.orunningplus.function.diagnostics

import android.view.View
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The diagnostics run: a newer firmware known for the bound watch flags the firmware row, whose
 * tap opens the firmware list; with no newer firmware the row opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DiagnosticsActivityTest {

    private val watchMac = "AA:BB:CC:DD:EE:51"

    @Before
    fun boundWatch() {
        com.dradanor.orunningplus.utils.ThemeManager.colorModel = com.dradanor.db.model.DataColorModel().apply {
            themeName = "white"; globalTextColor = "#000000"; backGroundColorLists.add("#ffffff")
        }
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(DeviceInfoModel().apply { bleAddress = watchMac; bleName = "watch"; deviceType = "DEVICE_EVMERO" })
        }
    }

    @Test
    fun aNewerFirmwareFlagsTheRowThatOpensTheList() {
        RealmManager.db.writeBlocking {
            copyToRealm(FirmwareUpdateTimeModel().apply { bleAddress = watchMac; hasNewVersion = true })
        }
        val activity = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        activity.mBind.ivFirm.performClick()
        assertEquals(FirmwareListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutNewerFirmwareTheRowOpensNothing() {
        val activity = Robolectric.buildActivity(DiagnosticsActivity::class.java).setup().get()
        activity.mBind.ivFirm.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.INVISIBLE, activity.mBind.ivFirm.visibility)
    }
}
