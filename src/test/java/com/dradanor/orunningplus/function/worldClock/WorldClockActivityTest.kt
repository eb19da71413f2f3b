package com.dradanor.orunningplus.function.worldClock

import android.content.Intent
import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.widget.TextClock
import android.widget.TextView
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.R
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import java.util.Calendar
import java.util.TimeZone

/**
 * The world clock list (opened from the watch settings): it shows the stored clocks, opens the
 * add screen, refuses a sixth clock by hiding the add button, and a deleted clock leaves the store.
 * The add screen stores the picked city once (picking a stored city again adds nothing); a tap on a
 * row opens its abbreviation, whose save word stores what is typed and restores the default for an empty one.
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

    private fun stored() = RealmManager.db.query<WorldClockModel>().find()

    /** Picks the city on [row] of the list that [query] leaves, adds it, and returns its name. */
    private fun addCity(query: String, row: Int = 0): String {
        val add = Robolectric.buildActivity(WorldClockAddActivity::class.java).setup().get()
        add.mBind.searchView.setQuery(query, false)
        add.mBind.recyclerView.measure(0, 0)
        add.mBind.recyclerView.layout(0, 0, 1080, 4000)
        val name = ((add.mBind.recyclerView.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data[row] as WorldClockModel).name
        add.mBind.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<View>(R.id.rl_world_clock_add_img)!!.performClick()
        add.mBind.tvAdd.performClick()
        assertTrue(add.isFinishing)
        return name
    }

    /** The tapped row is the city added, not the list's first. */
    @Test
    fun theAddScreenStoresTheTappedRow() {
        store()
        val tapped = addCity("", 2)
        assertEquals(listOf(tapped), stored().map { it.name })
    }

    @Test
    fun theAddScreenStoresThePickedCityOnce() {
        store("Europe/Lisbon")
        addCity("Tokyo")
        val tokyo = stored().single { it.name == "Asia/Tokyo" }
        assertEquals("TOKYO", tokyo.abbreviation)
        assertTrue(tokyo.isOpen)

        addCity("Tokyo")
        assertEquals(listOf("Europe/Lisbon", "Asia/Tokyo"), stored().map { it.name })
    }

    /** Each row's clock shows its own city's time (the stored gmt is the watch's "+9:0", no zone id). */
    @Test
    fun eachRowShowsItsCitysTime() {
        store()
        addCity("Tokyo")
        addCity("Paris")
        val list = Robolectric.buildActivity(WorldClockActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val clocks = (0..1).map { list.mBind.rvWorldClock.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextClock>(R.id.tv_world_clock_time)!! }
        fun time(zone: String) = DateFormat.format(clocks[0].format12Hour, Calendar.getInstance(TimeZone.getTimeZone(zone)).apply { timeInMillis = ShadowSystem.currentTimeMillis() }).toString()
        assertEquals(listOf(time("Asia/Tokyo"), time("Europe/Paris")), clocks.map { it.text.toString() })
    }

    @Test
    fun aRowOpensItsAbbreviationWhichStoresTheTypedOneOrTheDefault() {
        RealmManager.db.writeBlocking {
            delete(query<WorldClockModel>().find())
            copyToRealm(WorldClockModel().apply { id = 0; name = "UTC"; abbreviation = "UTC"; gmt = "+0:0" })
        }
        val list = open()
        list.mBind.rvWorldClock.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.rl_world_clock)!!.performClick()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WorldClockAbbreviationActivity::class.java.name, intent.component!!.className)

        val edit = Robolectric.buildActivity(WorldClockAbbreviationActivity::class.java, intent).setup().get()
        assertEquals("UTC", edit.mBind.etAbbreviation.text.toString())
        edit.mBind.etAbbreviation.setText("zulu")
        edit.findViewById<View>(R.id.tv_world_clock_save)!!.performClick()
        assertEquals("ZULU", stored().single().abbreviation)

        val again = Robolectric.buildActivity(WorldClockAbbreviationActivity::class.java, intent).setup().get()
        again.mBind.etAbbreviation.setText("")
        again.findViewById<View>(R.id.tv_world_clock_save)!!.performClick()
        assertEquals("UTC", stored().single().abbreviation)
    }
}
