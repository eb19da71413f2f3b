package com.dradanor.orunningplus.function.unit

import android.view.View
import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The unit screen (opened from the watch settings): choosing imperial stores it, marks the row and
 * logs the change; choosing Fahrenheit stores Fahrenheit and marks its row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class UnitSetActivityTest {

    @Test
    fun choosingImperialStoresMarksAndLogsIt() {
        PrefsStore.putValue(0, "CURR_UNIT")
        val activity = Robolectric.buildActivity(UnitSetActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.mBind.ivMetricSelected.visibility)

        activity.mBind.llImperialDistanceContainer.performClick()

        assertEquals(1, PrefsStore.getInt("CURR_UNIT", 0))
        assertEquals(View.VISIBLE, activity.mBind.ivImperialSelected.visibility)
        assertEquals(View.GONE, activity.mBind.ivMetricSelected.visibility)
        val last = RealmManager.db.query<LogModel>("eventType == $0", "distanceUnit").find().last()
        assertEquals("ft", last.newValue)
    }

    @Test
    fun choosingFahrenheitStoresAndMarksIt() {
        PrefsStore.putValue(0, "CURR_UNIT_TEMP")
        val activity = Robolectric.buildActivity(UnitSetActivity::class.java).setup().get()

        activity.mBind.llFahrenheitContainer.performClick()
        val stored = PrefsStore.getInt("CURR_UNIT_TEMP", 0)
        PrefsStore.putValue(0, "CURR_UNIT_TEMP")
        RealmManager.db.writeBlocking { delete(query<LogModel>("eventType == $0", "temperatureUnit").find()) }

        // 1 is Fahrenheit wherever temperatures are shown or sent.
        assertEquals(1, stored)
        assertEquals(View.VISIBLE, activity.mBind.ivFahrenheitSelected.visibility)
    }
}
