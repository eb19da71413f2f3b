package com.dradanor.orunningplus.function.settingdevice

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.main.settings.mvp.SettingsPresenter
import com.dradanor.orunningplus.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * The device settings screen, as the settings tab's device-function row opens it (no watch needed):
 * it is titled and shows the stored 12-hour format.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingDeviceActivityTest {

    @Before
    fun whiteThemeAnd12Hours() {
        whiteTheme()
        PrefsStore.putValue(true, "IS_12HOURFORMAT")
    }

    @Test
    fun theDeviceFunctionRowOpensTheStoredHourFormat() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SettingsPresenter().toDeviceFunction(host)
        val next = shadowOf(host).nextStartedActivity
        assertEquals(SettingDeviceActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(SettingDeviceActivity::class.java, next).setup().get()
        assertEquals("settings device set", screen.mBind.includeToolbar.toolbarTitle.text.toString())
        assertTrue(screen.mBind.switch12HourFormat.isChecked)
    }
}
