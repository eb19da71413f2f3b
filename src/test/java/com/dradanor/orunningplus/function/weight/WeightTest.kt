package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.WeightModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Weight records (opened from the weight card): the add screen starts from the newest record and
 * stores a new one on save; the history lists the records newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WeightTest {

    @Before
    fun store() {
        RealmManager.db.writeBlocking {
            delete(query<WeightModel>().find())
            copyToRealm(WeightModel().apply { weight = 71.5f; time = 1_700_000_000L })
            copyToRealm(WeightModel().apply { weight = 70.0f; time = 1_760_000_000L })
        }
    }

    @Test
    fun theAddScreenStartsFromTheNewestRecordAndSavesANewOne() {
        val activity = Robolectric.buildActivity(WeightAddActivity::class.java).setup().get()
        assertEquals("70.0", activity.mBind.tvWeight.text.toString())

        activity.mBind.includeToolbar.tvRight.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(3, RealmManager.db.query<WeightModel>().find().size)
    }

    @Test
    fun theHistoryListsTheRecordsNewestFirst() {
        val activity = Robolectric.buildActivity(WeightShowAllActivity::class.java).setup().get()
        assertEquals(listOf(70.0f, 71.5f), activity.weightAdapter.data.map { it.weight })
    }
}
