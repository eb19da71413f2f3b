package com.dradanor.orunningplus.function.battery

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.utils.ThemeManager
import com.dradanor.orunningplus.DrawableRes
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme

/**
 * The battery-optimisation guide as the app settings open it: a brand's header folds its section
 * and shows the matching arrow, a second tap opens it again, and the other brands' sections stay
 * as they were. A theme without background or nav colours opens on white.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BatteryOptimizationActivityTest {

    @Before
    fun defaultTheme() {
        whiteTheme()
    }

    @Test
    fun headerFoldsAndOpensItsOwnSection() {
        val activity = Robolectric.buildActivity(BatteryOptimizationActivity::class.java).setup().get()
        val bind = activity.mBind
        val huawei = bind.llHuaweiContent.visibility

        bind.sectionHeader5.performClick()
        assertEquals(View.GONE, bind.llSamsungContent.visibility)
        assertEquals(DrawableRes.drop_down, shadowOf(bind.ivSamsungArrow.drawable).createdFromResId)

        bind.sectionHeader5.performClick()
        assertEquals(View.VISIBLE, bind.llSamsungContent.visibility)
        assertEquals(DrawableRes.pull_hidden, shadowOf(bind.ivSamsungArrow.drawable).createdFromResId)
        assertEquals(huawei, bind.llHuaweiContent.visibility)
    }

    @Test
    fun aThemeWithoutBackgroundColoursOpensOnWhite() {
        ThemeManager.colorModel = DataColorModel().apply { themeName = "dark"; globalTextColor = "#000000" }
        try {
            val activity = Robolectric.buildActivity(BatteryOptimizationActivity::class.java).setup().get()
            assertEquals(Color.WHITE, (activity.mBind.layoutRoot.background as ColorDrawable).color)
            assertEquals(Color.WHITE, activity.mBind.includeToolbar.toolbarTitle.currentTextColor)
        } finally {
            whiteTheme()
        }
    }
}
