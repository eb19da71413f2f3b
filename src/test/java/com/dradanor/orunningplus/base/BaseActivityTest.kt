package com.dradanor.orunningplus.base

import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.dradanor.orunningplus.databinding.ActivityAlarmBindingImpl
import com.dradanor.orunningplus.function.alarm.AlarmActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Starts the app's AlarmActivity (a screen on BaseActivity): its layout is bound through the
 * mapper into the content view, and the toolbar's back arrow, wired by BaseActivity.initToolbar,
 * closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityTest {

    @Test
    fun layoutIsBoundAndBackClickIsRouted() {
        // The toolbar's text views load the app's fonts from assets when inflated.
        val app: Application = RuntimeEnvironment.getApplication()
        assumeTrue(runCatching { app.assets.open("fonts/ARLRDBD.ttf").close() }.isSuccess)

        val activity = Robolectric.buildActivity(AlarmActivity::class.java).setup().get()
        val binding = activity.mBind as ActivityAlarmBindingImpl
        assertNotNull(binding)
        assertSame(binding.root, (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))

        activity.initToolbar(binding.toolbar, "alarm", true)
        assertTrue(binding.toolbar.ivBack.visibility == View.VISIBLE)
        binding.toolbar.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
