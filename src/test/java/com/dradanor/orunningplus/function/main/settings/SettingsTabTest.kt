package com.dradanor.orunningplus.function.main.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.battery.BatteryOptimizationActivity
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity
import com.dradanor.orunningplus.function.display.DisplayPopHomeActivity
import com.dradanor.orunningplus.function.goal.GoalActivity
import com.dradanor.orunningplus.function.help.HelpActivity
import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity
import com.dradanor.orunningplus.function.settingdevice.SettingDeviceActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.welcome.WelcomeActivity
import com.dradanor.orunningplus.utils.PrefsStore
import com.google.android.material.bottomnavigation.BottomNavigationView
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.emptyDatabase
import testsupport.whiteTheme

/**
 * The settings tab of the main screen, reached by its bottom tab on a later run: a tap on a row's
 * label opens that row's own screen, withdrawing consent resets the app once confirmed; with a
 * watch bound, its row opens my devices.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsTabTest {

    private fun settingsTab(): Activity {
        whiteTheme()
        PrefsStore.putValue(false, "IS_FIRST")
        // Preferences outlive a test: a watch's ring or customised-list flags of an earlier one change the rows.
        PrefsStore.putValue(false, "device_ring")
        PrefsStore.putValue(false, "customization_ic")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.tab_settings
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return main
    }

    private fun shown(v: View, text: String): TextView? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown row labelled [label] (the tap falls through the label to its row) and returns the screen it started. */
    private fun tap(main: Activity, label: Int): String? {
        var view: View = shown(main.window.decorView, main.getString(label)) ?: throw AssertionError("no row " + main.getString(label))
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    @Test
    fun eachRowOpensItsScreen() {
        emptyDatabase()
        val main = settingsTab()
        mapOf(
            R.string.settings_conn to ConnectActivity::class.java,
            R.string.settings_device_set to SettingDeviceActivity::class.java,
            R.string.goal to GoalActivity::class.java,
            R.string.settings_home_page to DisplayPopHomeActivity::class.java,
            R.string.setting_language to LanguageSetActivity::class.java,
            R.string.settings_privacy_policy to WebViewActivity::class.java,
            R.string.settings_feedback to FeedBackActivity::class.java,
            R.string.app_keep_active_guide_nav to BatteryOptimizationActivity::class.java,
            R.string.settings_help to HelpActivity::class.java,
            R.string.newTypeSetting_app to ApplicationSettingsActivity::class.java,
        ).forEach { (label, screen) -> assertEquals(main.getString(label), screen.name, tap(main, label)) }

        // Withdrawing consent asks first; once confirmed the app's data is wiped and it starts over.
        assertEquals(null, tap(main, R.string.settings_withdraw))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        assertEquals(WelcomeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        RealmManager.initRealm()
    }

    @Test
    fun theBoundWatchsRowOpensMyDevices() {
        emptyDatabase()
        RealmManager.db.writeBlocking { copyToRealm(DeviceInfoModel().apply { bleName = "watch"; bleAddress = "AA:BB:CC:DD:EE:31"; isBind = true }) }
        val main = settingsTab()
        assertEquals(MySmartDevicesActivity::class.java.name, tap(main, R.string.settings_mydevices))
    }
}
