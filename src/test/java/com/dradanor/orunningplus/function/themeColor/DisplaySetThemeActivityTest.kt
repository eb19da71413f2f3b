package com.dradanor.orunningplus.function.themeColor

import android.view.View
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The theme colour screen (opened from the display settings): it shows the themes fetched last
 * time, marks the chosen one, and saving stores it and restarts the app's main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DisplaySetThemeActivityTest {

    /** The database and the theme holder outlive the application: the next test starts without these themes. */
    @After
    fun forgetTheThemes() {
        RealmManager.db.writeBlocking {
            delete(query<DataColorRecordModel>().find())
            delete(query<DataColorModel>().find())
        }
        PrefsStore.putValue(0, "THEME")
        ThemeManager.colorModel = null
    }

    @Test
    fun choosingAThemeStoresItAndRestartsTheMainScreen() {
        RealmManager.db.writeBlocking {
            delete(query<DataColorRecordModel>().find())
            delete(query<DataColorModel>().find())
            listOf("black" to "file:///black.png", "blue" to "file:///blue.png").forEach { (name, path) ->
                copyToRealm(DataColorRecordModel().apply {
                    dataColorModel = DataColorModel().apply { themeName = name; imagePath = path; backGroundColorLists.add("#000000") }
                })
            }
        }
        PrefsStore.putValue(System.currentTimeMillis() / 1000, "theme_digest_syncInterval")
        PrefsStore.putValue(0, "THEME")
        val activity = Robolectric.buildActivity(DisplaySetThemeActivity::class.java).setup().get()
        val rv = activity.mBind.rvTheme
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        assertEquals(listOf(true, false), activity.displaySetThemeAdapter!!.data.map { it.isSelete })

        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rl_clocks)!!.performClick()
        assertEquals(listOf(false, true), activity.displaySetThemeAdapter!!.data.map { it.isSelete })
        activity.mBind.btnSave.performClick()

        assertEquals(1, PrefsStore.getInt("THEME", 0))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
