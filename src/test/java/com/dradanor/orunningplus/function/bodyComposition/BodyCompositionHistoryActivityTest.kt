package com.dradanor.orunningplus.function.bodyComposition

import com.dradanor.db.model.BodyCompositionModel
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testsupport.addDevice
import testsupport.whiteTheme

/**
 * The body-composition history: the bound watch's records are listed (another watch's are left
 * out) and a tapped record opens its details with the record's time; with no watch bound nothing
 * is listed. In the report, the BMI icon shows its note and a tap elsewhere hides it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BodyCompositionHistoryActivityTest {

    private val watchMac = "AA:BB:CC:DD:EE:31"

    @Before
    fun records() {
        whiteTheme()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking {
            deleteAll()
            copyToRealm(BodyCompositionModel().apply { mac = watchMac; time = 1_700_000_000L; bmi = 21.5f })
            copyToRealm(BodyCompositionModel().apply { mac = watchMac; time = 1_700_086_400L; bmi = 21.8f; bodyFatRate = 18.5f })
            copyToRealm(BodyCompositionModel().apply { this.mac = "11:22:33:44:55:66"; time = 1_700_000_500L; bmi = 30f })
        }
    }

    private fun bind() = addDevice(watchMac, "scale", "DEVICE_EVMERO")

    @Test
    fun theBoundWatchsRecordsAreListedAndOpen() {
        bind()
        val activity = Robolectric.buildActivity(BodyCompositionHistoryActivity::class.java).setup().get()
        val list = activity.mBind.recyclerHistory
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<BodyCompositionModel, *>
        assertEquals(listOf(1_700_000_000L, 1_700_086_400L), adapter.data.map { it.time }.sorted())

        val row = adapter.data.indexOfFirst { it.time == 1_700_086_400L }
        val rowView = list.findViewHolderForAdapterPosition(row)!!.itemView
        assertEquals("18.5%", rowView.findViewById<android.widget.TextView>(com.dradanor.orunningplus.ViewIds.tv_body_fat_value)!!.text.toString())
        rowView.performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BodyDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(1_700_086_400L, next.getLongExtra(BodyCompositionRankActivity.DATETIME, 0L))
        assertEquals(1, next.getIntExtra(BodyCompositionRankActivity.FLAG, 0))
    }

    @Test
    fun noWatchBoundListsNothing() {
        val activity = Robolectric.buildActivity(BodyCompositionHistoryActivity::class.java).setup().get()
        assertEquals(0, activity.mBind.recyclerHistory.adapter!!.itemCount)
    }

    @Test
    fun theReportShowsTheBmiNoteForTheBmiIconOnly() {
        val activity = Robolectric.buildActivity(BodyCompositionHistoryReportActivity::class.java).setup().get()
        activity.mBind.ivBmi.performClick()
        assertEquals(android.view.View.VISIBLE, activity.mBind.rlLongBodyComposition.visibility)
        activity.mBind.viewBackground.performClick()
        assertEquals(android.view.View.INVISIBLE, activity.mBind.rlLongBodyComposition.visibility)
    }
}
