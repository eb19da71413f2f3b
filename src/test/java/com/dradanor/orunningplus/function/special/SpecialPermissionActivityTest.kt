package com.dradanor.orunningplus.function.special

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity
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
 * The special-permission page: the legal settings' entry row opens it, it shows its title and its
 * back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SpecialPermissionActivityTest {

    @Before
    fun whiteTheme() {
        testsupport.whiteTheme()
    }

    @Test
    fun theLegalEntryRowOpensThePage() {
        val law = Robolectric.buildActivity(LawSettingsActivity::class.java).setup().get()
        law.mBind.layoutLegalEntry.performClick()
        val next = shadowOf(law).nextStartedActivity
        assertEquals(SpecialPermissionActivity::class.java.name, next.component!!.className)

        val page = Robolectric.buildActivity(SpecialPermissionActivity::class.java, next).setup().get()
        assertEquals("settings special permission", page.mBind.includeToolbar.toolbarTitle.text.toString())
        page.mBind.includeToolbar.ivBack.performClick()
        assertTrue(page.isFinishing)
    }
}
