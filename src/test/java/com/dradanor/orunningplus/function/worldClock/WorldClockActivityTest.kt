package com.dradanor.orunningplus.function.worldClock

import android.view.View
import android.widget.TextView
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The world clock list (opened from the watch settings): it shows the stored clocks, opens the
 * add screen, refuses a sixth clock by hiding the add button, and a deleted clock leaves the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WorldClockActivityTest {

    private fun store(vararg names: String) {
        RealmManager.db.writeBlocking {
            delete(query<WorldClockModel>().find())
            names.forEachIndexed { i, n ->
                copyToRealm(WorldClockModel().apply { id = i; name = n; abbreviation = n.take(3).uppercase(); gmt = "Europe/Lisbon" })
            }
        }
    }

    private fun open() = Robolectric.buildActivity(WorldClockActivity::class.java).setup().get().also {
        it.mBind.rvWorldClock.measure(0, 0)
        it.mBind.rvWorldClock.layout(0, 0, 1080, 4000)
    }

    @Test
    fun showsTheStoredClocksAndOpensTheAddScreen() {
        store("Lisbon", "Tokyo")
        val activity = open()

        val row = activity.mBind.rvWorldClock.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("TOK", row.findViewById<TextView>(R.id.tv_world_clock_name)!!.text.toString())
        activity.mBind.addWorldClock.performClick()
        assertEquals(WorldClockAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSixthClockIsRefusedUntilOneIsDeleted() {
        store("Lisbon", "Tokyo", "Paris", "Sydney", "Lima")
        val activity = open()
        assertEquals(View.GONE, activity.mBind.addWorldClock.visibility)

        activity.mBind.rvWorldClock.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.cv_delete)!!.performClick()

        assertEquals(4, RealmManager.db.query<WorldClockModel>().find().size)
        assertEquals(View.VISIBLE, activity.mBind.addWorldClock.visibility)
    }
}
