package com.dradanor.orunningplus.function.sportStatistics

import app.resources.StringResources
import com.dradanor.db.model.SportModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The sport statistics screen (opened from the sport tab): it takes its sport from the records of
 * the paired watch (or of none), leaving out another watch's records, and shows week, month and
 * year pages for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportStatisticsActivityTest {

    @Test
    fun showsTheSportOfThisPhonesRecords() {
        RealmManager.db.writeBlocking {
            delete(query<SportModel>().find())
            copyToRealm(SportModel().apply { id = 1; mac = "0A:0B:0C:0D:0E:0F"; sportType = 7; time = 1_700_000_000L })
            copyToRealm(SportModel().apply { id = 2; mac = ""; sportType = 6; time = 1_700_100_000L })
        }
        val activity = Robolectric.buildActivity(SportStatisticsActivity::class.java).setup().get()

        assertEquals(6, activity.selectedSportType)
        assertEquals(activity.getString(StringResources.sport_type_cycing), activity.mBind.tvSportMode.text.toString())
        assertEquals(3, activity.mBind.viewpager.adapter!!.count)
    }
}
