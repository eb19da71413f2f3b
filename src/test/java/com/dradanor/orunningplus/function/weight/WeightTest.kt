package com.dradanor.orunningplus.function.weight

import android.view.View
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Weight records (opened from the weight card): the add screen starts from the newest record and
 * stores a new one on save; the history lists the records newest first; the unit screen stores the
 * picked unit on save only.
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

    @After
    fun metricAgain() {
        PrefsStore.putValue(0, "CURR_UNIT_WEIGHT")
        PrefsStore.putValue(0, "CURR_UNIT")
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

    @Test
    fun theUnitScreenStoresThePickedUnitOnSaveOnly() {
        PrefsStore.putValue(0, "CURR_UNIT_WEIGHT")
        PrefsStore.putValue(0, "CURR_UNIT")
        val left = Robolectric.buildActivity(WeightUnitActivity::class.java).setup().get()
        left.mBind.layoutLb.performClick()
        left.mBind.includeToolbar.ivBack.performClick()
        assertEquals(0, PrefsStore.getInt("CURR_UNIT_WEIGHT", -1))

        val activity = Robolectric.buildActivity(WeightUnitActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.mBind.ivKgSelected.visibility)
        activity.mBind.layoutLb.performClick()
        assertEquals(View.VISIBLE, activity.mBind.ivLbSelected.visibility)
        activity.mBind.includeToolbar.tvRight.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(1, PrefsStore.getInt("CURR_UNIT_WEIGHT", -1))
        assertEquals(1, PrefsStore.getInt("CURR_UNIT", -1))
    }
}
