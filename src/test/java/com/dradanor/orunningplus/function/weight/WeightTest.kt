package com.dradanor.orunningplus.function.weight

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import app.resources.StringResources
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.details.DetailsActivity
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment
import com.dradanor.orunningplus.function.details.weightDetails.month.WeightDetailMonthFragment
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import java.util.Calendar
import org.robolectric.RuntimeEnvironment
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
import org.robolectric.Shadows.shadowOf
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
        RealmManager.db.writeBlocking { delete(query<WeightModel>().find()) }
        PrefsStore.putValue(0, "CURR_UNIT_WEIGHT")
        PrefsStore.putValue(0, "CURR_UNIT")
        PrefsStore.putValue(60, "weight_target")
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
    fun aWeightAddedAtEightKeepsItsTime() {
        val activity = Robolectric.buildActivity(WeightAddActivity::class.java).setup().visible().get()
        activity.mBind.tvTime.performClick()
        val picker = activity.findViewById<ViewGroup>(android.R.id.content)!!.let { it.getChildAt(it.childCount - 1) }
        val wheels = picker.all().filterIsInstance<MyWheelView>()
        wheels[0].currentItem = 8
        wheels[1].currentItem = 0
        picker.all().single { it is TextView && it.text.toString() == activity.getString(StringResources.ok) }.performClick()
        assertEquals("08:00", activity.mBind.tvTime.text.toString())

        activity.mBind.includeToolbar.tvRight.performClick()
        val added = Calendar.getInstance().apply { timeInMillis = RealmManager.db.query<WeightModel>().find().maxOf { it.time } * 1000 }
        assertEquals(8 to 0, added.get(Calendar.HOUR_OF_DAY) to added.get(Calendar.MINUTE))
    }

    @Test
    fun aNewTargetShowsInTheTargetRow() {
        PrefsStore.putValue(60, "weight_target")
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 8)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WeightDetailDayFragment>().single()
        page.mBind.leftButton.performClick()
        val popup = page.popupWindow.contentView
        popup.findViewById<SeekBar>(ViewIds.seekbar)!!.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        popup.findViewById<View>(ViewIds.positive)!!.performClick()
        assertEquals("70", page.mBind.tvTargetWeight.text.toString())
    }

    /** In stones the slider gives whole stones, stored as kilograms: 10 st is 63 kg. */
    @Test
    fun aTargetInStonesIsStoredInKilograms() {
        PrefsStore.putValue(2, "CURR_UNIT_WEIGHT")
        val popup = openTargetPopup()
        val seekBar = popup.findViewById<SeekBar>(ViewIds.seekbar)!!
        seekBar.progress = 9
        seekBar.keyProgressIncrement = 1
        seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        popup.findViewById<View>(ViewIds.positive)!!.performClick()
        assertEquals(63, PrefsStore.getInt("weight_target", -1))
    }

    /** In pounds the slider starts at the stored target in pounds, so confirming it keeps it. */
    @Test
    fun confirmingTheTargetInPoundsKeepsIt() {
        PrefsStore.putValue(1, "CURR_UNIT_WEIGHT")
        PrefsStore.putValue(68, "weight_target")
        val popup = openTargetPopup()
        assertEquals(150, popup.findViewById<SeekBar>(ViewIds.seekbar)!!.progress)
        popup.findViewById<View>(ViewIds.positive)!!.performClick()
        assertEquals(68, PrefsStore.getInt("weight_target", -1))
    }

    private fun openTargetPopup(): View {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 8)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WeightDetailDayFragment>().single()
        page.mBind.leftButton.performClick()
        return page.popupWindow.contentView
    }

    /** The month page shows the month's newest weight, not its first. */
    @Test
    fun theMonthShowsItsNewestWeight() {
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 8) }.timeInMillis / 1000
        RealmManager.db.writeBlocking {
            copyToRealm(WeightModel().apply { weight = 72.0f; time = first })
            copyToRealm(WeightModel().apply { weight = 73.0f; time = first + 3600 })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java).putExtra("TodayDataType", 8)
        val activity = Robolectric.buildActivity(DetailsActivity::class.java, intent).setup().visible().get()
        activity.mBind.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<WeightDetailMonthFragment>().single()
        assertEquals("73.0", page.mBind.tvWeightNum.text.toString())
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun theHistoryListsTheRecordsNewestFirst() {
        val activity = Robolectric.buildActivity(WeightShowAllActivity::class.java).setup().get()
        assertEquals(listOf(70.0f, 71.5f), activity.weightAdapter.data.map { it.weight })
    }

    /** Deleting one of two records stored in the same minute leaves the other one stored. */
    @Test
    fun deletingARecordLeavesOneOfTheSameMinute() {
        RealmManager.db.writeBlocking { copyToRealm(WeightModel().apply { weight = 69.0f; time = 1_760_000_000L }) }
        val activity = Robolectric.buildActivity(WeightShowAllActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBind.rvRemind.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.img_list_reminder_dele)!!.performClick()
        assertEquals(2, RealmManager.db.query<WeightModel>().find().size)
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
