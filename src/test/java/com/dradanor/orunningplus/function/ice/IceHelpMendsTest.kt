package com.dradanor.orunningplus.function.ice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.help.ReportProblemActivity
import com.dradanor.orunningplus.function.help.ReportProblemAdapter
import com.dradanor.orunningplus.function.language.LanguageSetActivity
import com.dradanor.orunningplus.utils.ThemeManager
import db.RealmManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.idleUntil
import testsupport.whiteTheme
import java.time.Duration

/**
 * Fixed: a theme that names no toolbar or row colour gives white, not the colour resource's id
 * read as a colour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IceHelpMendsTest {

    @Before
    fun clean() {
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    /** The plain white theme names no toolbar colour: the language screen's toolbar is white. */
    @Test
    fun languageToolbarWithoutAThemeColourIsWhite() {
        whiteTheme()
        val activity = Robolectric.buildActivity(LanguageSetActivity::class.java).setup().get()
        assertEquals(Color.WHITE, (activity.mBind.includeToolbar.layoutContainer.background as ColorDrawable).color)
    }

    /** A theme that names no page colour: a problem report row is drawn on white. */
    @Test
    fun reportRowWithoutAThemeColourIsWhite() {
        ThemeManager.colorModel = DataColorModel().apply { themeName = "white" }
        RealmManager.db.writeBlocking {
            copyToRealm(AppNotificationModel().apply {
                mac = "AA:BB:CC:DD:EE:41"
                faqLinks.add(AppNotificationModel.FaqLinksMessage().apply {
                    id = "1"; title = "Pairing"; faqUrl = "http://127.0.0.1/faq/1"
                    itemsId = "a"; itemsTitle = "Watch not found"; itemsFaqUrl = "http://127.0.0.1/faq/1/a"
                })
            })
        }
        val activity = Robolectric.buildActivity(ReportProblemActivity::class.java).setup().get()
        val adapter = activity.mBind.list.adapter as ReportProblemAdapter
        idleUntil(stepMs = 50) { adapter.data.size >= 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val list = activity.mBind.list
        list.measure(0, 0); list.layout(0, 0, 1080, 2400)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(ViewIds.ll_app_report_problem_bgk)!!
        assertEquals(Color.WHITE, (row.background as ColorDrawable).color)
    }
}
