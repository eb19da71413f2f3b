package com.dradanor.orunningplus.function.trajectory

import android.Manifest
import android.os.Looper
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TrajectoryPlanningDetailsActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
