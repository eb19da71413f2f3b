package com.dradanor.orunningplus.function.help

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity
import org.json.JSONObject
import android.os.Looper
import android.widget.TextView
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.ReportProblemData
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
 * Help: the official-website row opens the site the remote config names (the stand-in server) in
 * the in-app web page, and "about" opens the about screen; the problem report lists the FAQ links
 * stored with the app notification record, the group's title on its first row only; with no links
 * stored the list stays empty. The feedback's submit builds its report (the weather key's tail in it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HelpActivityTest {

    @Before
    fun clean() {
        whiteTheme()
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
    }

    private fun link(group: String, title: String, item: String, url: String) = AppNotificationModel.FaqLinksMessage().apply {
        id = group; this.title = title; faqUrl = "http://127.0.0.1/faq/$group"; itemsId = item; itemsTitle = item; itemsFaqUrl = url
    }

    private fun openAndLoad(expected: Int): ReportProblemActivity {
        val activity = Robolectric.buildActivity(ReportProblemActivity::class.java).setup().get()
        val adapter = activity.mBind.list.adapter as ReportProblemAdapter
        idleUntil(stepMs = 50) { adapter.data.size >= expected }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return activity
    }

    @Test
    fun helpRowsOpenTheWebsiteAndAbout() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        assertEquals(android.view.View.VISIBLE, activity.mBind.officialWebsite.visibility)
        activity.mBind.officialWebsite.performClick()
        val site = shadowOf(activity).nextStartedActivity
        assertEquals(com.dradanor.orunningplus.function.web.WebViewActivity::class.java.name, site.component!!.className)
        assertEquals("http://127.0.0.1:18080/official_website_url", site.getStringExtra(app.shared.AppConstants.intentUriKey))

        activity.mBind.aboutOur.performClick()
        assertEquals(com.dradanor.orunningplus.function.about.AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedFaqLinksAreListed() {
        RealmManager.db.writeBlocking {
            copyToRealm(AppNotificationModel().apply {
                mac = "AA:BB:CC:DD:EE:41"
                faqLinks.add(link("1", "Pairing", "Watch not found", "http://127.0.0.1/faq/1/a"))
                faqLinks.add(link("1", "Pairing", "Pairing drops", "http://127.0.0.1/faq/1/b"))
                faqLinks.add(link("2", "Sync", "Steps missing", "http://127.0.0.1/faq/2/a"))
            })
        }
        val activity = openAndLoad(3)
        val adapter = activity.mBind.list.adapter as ReportProblemAdapter
        val rows = adapter.data.map { it as ReportProblemData }
        assertEquals(listOf("Pairing", "", "Sync"), rows.map { it.title })
        assertEquals(listOf("Watch not found", "Pairing drops", "Steps missing"), rows.map { it.itemTitle })

        val list = activity.mBind.list
        list.measure(0, 0); list.layout(0, 0, 1080, 2400)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pairing", first.findViewById<TextView>(ViewIds.tv_app_report_problem_title)!!.text.toString())
        assertEquals("Watch not found", first.findViewById<TextView>(ViewIds.tv_app_report_problem_name)!!.text.toString())
    }

    @Test
    fun theFeedbackSubmitBuildsItsReport() {
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.mBind.cdSubmit.performClick()
        assertEquals("0000:OK", JSONObject(activity.buildFeedbackJson()).getString("SV"))
    }

    @Test
    fun noStoredLinksListNothing() {
        val activity = openAndLoad(0)
        assertEquals(0, (activity.mBind.list.adapter as ReportProblemAdapter).data.size)
    }
}
