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
import testsupport.connectEvmeroWatch
import testsupport.idleUntil
import testsupport.releaseWatchLinks

/**
 * The route planning entry (opened from the sport tab): the saved routes open only after the user
 * agrees to location use; declining opens nothing. With a watch connected, the manual and the
 * automatic planner open from their buttons.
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

    @Test
    fun thePlannersOpenFromTheirButtonsWithAWatchConnected() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        connectEvmeroWatch("AA:BB:CC:DD:EE:62")
        try {
            val activity = Robolectric.buildActivity(TrajectoryPlanningActivity::class.java).setup().get()

            activity.findViewById<View>(R.id.iv_sport_manual_planning)!!.performClick()
            assertEquals(TrajectoryManualPlanningActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            activity.findViewById<View>(R.id.iv_sport_tautomatic_planning)!!.performClick()
            val automatic = shadowOf(activity).nextStartedActivity
            assertEquals(AutomaticPlanningSearchFirstActivity::class.java.name, automatic.component!!.className)
            Robolectric.buildActivity(AutomaticPlanningSearchFirstActivity::class.java, automatic).setup()
        } finally {
            releaseWatchLinks()
        }
    }
}
