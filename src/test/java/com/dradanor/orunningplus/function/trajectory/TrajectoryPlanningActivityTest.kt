package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.content.Intent
import android.view.View
import com.dradanor.orunningplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.idleUntil

/**
 * The route planning entry (opened from the sport tab): the saved routes open only after the user
 * agrees to location use; declining opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrajectoryPlanningActivityTest {

    @Test
    fun theSavedRoutesOpenOnlyAfterLocationIsAgreed() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(TrajectoryPlanningActivity::class.java).setup().get()

        activity.mBind.historyEntry.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negtive)!!.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.mBind.historyEntry.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive)!!.performClick()
        // AndPermission checks the grant on its own background task, then answers on the main thread.
        var next: Intent? = null
        idleUntil(10_000) { next = next ?: shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(TrajectoryPlanningDetailsActivity::class.java.name, next!!.component!!.className)
    }
}
