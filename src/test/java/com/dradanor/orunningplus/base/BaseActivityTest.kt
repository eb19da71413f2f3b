package com.dradanor.orunningplus.base

import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.databinding.ActivityHealthBindingImpl
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.settings.HealthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.whiteTheme

/**
 * Starts the app's health-reminders screen (a small screen on BaseActivity) on the real
 * Application: BaseActivity binds its layout through the mapper into the content view, the
 * screen's initView titles the common toolbar, a reminder row's click opens the reminder editor for
 * that row's type, and the toolbar's back arrow, wired by BaseActivity.initToolbar, closes the
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /** The theme holder outlives the application (its default model too): start from a plain white theme as the seeded one. */
    @Before
    fun defaultTheme() {
        whiteTheme()
    }

    @Test
    fun layoutIsBoundAndClicksAreRouted() {
        val activity = Robolectric.buildActivity(HealthActivity::class.java).setup().get()
        val binding = activity.mBind as ActivityHealthBindingImpl
        assertSame(binding.root, (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))
        assertEquals("healthy remainder", binding.includeToolbar.toolbarTitle.text.toString())

        binding.thirdReminder.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ReminderSetActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("RemindType", -1))
        assertFalse(activity.isFinishing)

        binding.includeToolbar.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
