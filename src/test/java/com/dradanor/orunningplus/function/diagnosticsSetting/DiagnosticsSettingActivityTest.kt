package com.dradanor.orunningplus.function.diagnosticsSetting

import android.Manifest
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

/**
 * The permission check: every permission the app still lacks is listed as a row to repair; one
 * granted meanwhile is gone from the list when the user comes back to the screen.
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
}
