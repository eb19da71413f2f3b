package com.dradanor.orunningplus.function.battery

import android.view.View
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
 * as they were.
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
}
