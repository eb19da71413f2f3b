package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.orunningplus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The permission check: every permission the app still lacks is listed as a row to repair; one
 * granted meanwhile is gone from the list when the user comes back to the screen. Each row names
 * its own permission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DiagnosticsSettingActivityTest {

    @Before
    fun whiteTheme() {
        testsupport.whiteTheme()
    }

    @Test
    fun missingPermissionsAreListedAndAGrantedOneLeaves() {
        val controller = Robolectric.buildActivity(DiagnosticsSettingActivity::class.java).setup()
        val activity = controller.get()
        var rows = activity.diagnosticsSettingAdapter.data
        assertTrue(rows.contains(Manifest.permission.CAMERA))
        assertTrue(rows.contains(Manifest.permission.READ_CONTACTS))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        controller.pause().resume()

        rows = activity.diagnosticsSettingAdapter.data
        assertFalse(rows.contains(Manifest.permission.CAMERA))
        assertTrue(rows.contains(Manifest.permission.READ_CONTACTS))
    }

    @Test
    fun calendarRowsDescribeCalendarAccess() {
        val activity = Robolectric.buildActivity(DiagnosticsSettingActivity::class.java).setup().get()
        activity.diagnosticsSettingAdapter.setNewData(arrayListOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
        ShadowLooper.idleMainLooper()
        val list = activity.mBind.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2400)
        fun row(position: Int, id: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()

        assertEquals(activity.getString(StringResources.calendar_read_permission_title), row(0, R.id.ttv_title))
        assertEquals(activity.getString(StringResources.calendar_edit_permission_title), row(1, R.id.ttv_title))
        assertEquals(activity.getString(StringResources.permission_calendar), row(0, R.id.ttv_content))
    }
}
