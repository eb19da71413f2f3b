package com.dradanor.orunningplus.function.main.icTodaySpecific

import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.connectOplayerWatch
import testsupport.releaseOplayerLink
import testsupport.whiteTheme

/**
 * The watch settings' device information row opens the connected watch's information; with no dial
 * record stored yet the screen stores a default one and opens all the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeviceInfomationActivityTest {

    @After
    fun tearDown() = releaseOplayerLink()

    @Test
    fun theInformationRowOpensTheWatchsInformationWithNoDialStored() {
        connectOplayerWatch("AA:BB:CC:DD:EE:44")
        whiteTheme()
        val settings = Robolectric.buildActivity(WatchSettingsActivity::class.java).setup().get()
        settings.mBind.rlSettingItem7.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        val info = Robolectric.buildActivity(DeviceInfomationActivity::class.java, intent).setup().get()
        assertEquals("AA:BB:CC:DD:EE:44", info.mBind.tvDeviceAddress.text.toString())
        assertEquals(1, RealmManager.db.query<ZdDialInfoModel>().find().size)
    }
}
