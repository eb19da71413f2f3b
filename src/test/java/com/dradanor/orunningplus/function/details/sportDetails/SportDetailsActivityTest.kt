package com.dradanor.orunningplus.function.details.sportDetails

import android.app.Application
import app.event.MessageEvent
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.SportModel
import db.RealmManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Opens a workout's details as the sport list does (sticky "SPORT_DATE", then the screen); the
 * screen shows the summary and reads the workout's GPS points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class SportDetailsActivityTest {

    @Before
    fun openDatabase() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    @After
    fun clearSticky() {
        EventBus.getDefault().removeAllStickyEvents()
    }

    @Test
    fun showsThePostedWorkout() {
        val sport = SportModel().apply {
            oneLap = 3
            distance = 5f
            sportTime = 1500
            calories = 320f
            step = 6000
        }
        RealmManager.db.writeBlocking {
            copyToRealm(GpsModel().apply { gpsIndex = 3; time = 10; pace = 300 })
            copyToRealm(GpsModel().apply { gpsIndex = 3; time = 20; pace = 310 })
            copyToRealm(GpsModel().apply { gpsIndex = 4; time = 30; pace = 500 })
        }
        EventBus.getDefault().postSticky(MessageEvent("SPORT_DATE", sport))
        val activity = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()

        assertEquals(sport, activity.currentSport)
        assertEquals(2, activity.sportRecords!!.size)
        assertEquals("5.00", activity.mBind.valueA0.text.toString())
        assertEquals("00:25:00", activity.mBind.valueB0.text.toString())
        assertEquals("05'00\"", activity.avgPace)
    }

    @Test
    fun withoutAWorkoutNothingIsShown() {
        val activity = Robolectric.buildActivity(SportDetailsActivity::class.java).setup().get()
        assertNull(activity.currentSport)
        assertEquals("", activity.mBind.valueA0.text.toString())
    }
}
