package com.dradanor.orunningplus.function.dataMigration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Data migration: the check button of the entry screen opens the migration step; the screen
 * starts nothing by itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DataMigrationActivityTest {

    @Before
    fun whiteTheme() {
        testsupport.whiteTheme()
    }

    @Test
    fun checkOpensTheMigrationStep() {
        val activity = Robolectric.buildActivity(DataMigrationActivity::class.java).setup().get()
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.mBind.btnCheck.performClick()

        assertEquals(DataMigrationAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
