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
 * the in-app web page, and "about" opens the about screen (a tap on the page around the rows opens nothing); the problem report lists the FAQ links
 * stored with the app notification record, the group's title on its first row only; with no links
 * stored the list stays empty. The feedback's submit builds its report (the weather key's tail in it);
 * it refuses an empty description and mails a filled one with the picked picture and the log; it
 * follows each theme message once, and none once closed.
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
    fun aTapOnTheBlankPageOpensNothingAndTheAboutRowOpensAbout() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        activity.mBind.rootLayout.performClick()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        activity.findViewById<android.view.View>(ViewIds.rl_feed)!!.performClick()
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
    fun feedbackWithoutADescriptionIsRefusedAndAFilledOneIsMailedWithItsPictureAndLog() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions("android.permission.READ_PHONE_STATE")
        // AppConstants' files dir and FileProvider's path table are each made once a process: the
        // tests' process may have made the dir in an earlier test, so the table is made for it too.
        val filesDir = app.shared.AppConstants.filesDir
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        androidx.core.content.FileProvider.getUriForFile(object : android.content.ContextWrapper(application) {
            override fun getFilesDir() = filesDir
        }, app.shared.AppConstants.fileProviderAuthority, java.io.File(filesDir, "log"))
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        activity.mBind.ivAddPic.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.parse("content://media/picker/0/7")))
        while (shadowOf(application).nextStartedActivity != null) Unit
        activity.mBind.etFirmware.setText("1.2.3")
        activity.mBind.etBrand.setText("oplayer")
        val send = {
            activity.mBind.cdSubmit.performClick()
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.dradanor.orunningplus.R.id.positive)!!.performClick()
        }
        send()
        assertEquals(activity.getString(app.resources.StringResources.tip_describe), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(application).nextStartedActivity)

        activity.mBind.etDescription.setText("the watch drops its link")
        send()
        val chooser = shadowOf(application).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals(android.content.Intent.ACTION_SEND_MULTIPLE, mail.action)
        val files = mail.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals(listOf("content://media/picker/0/7", "content://com.dradanor.orunningplus.fileprovider/files/DoNotDeleteDiagnosticLogs.json"),
            files.map { it.toString() })
    }

    @Test
    fun theFeedbackFollowsEachThemeMessageOnceAndNoneOnceClosed() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), FeedBackActivity::class.java)
            .putExtra(app.shared.AppConstants.isReportKey, false)
        val controller = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup()
        @Suppress("UNCHECKED_CAST")
        val messages = theme.ColorMessageServiceImpl.instance.getColorMessage() as io.reactivex.rxjava3.subjects.PublishSubject<Any>
        // Outside a problem report each run of the view setup shows the reminder once.
        val before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        messages.onNext(Unit)
        messages.onNext(Unit)
        assertEquals(before + 2, org.robolectric.shadows.ShadowDialog.getShownDialogs().size)
        controller.destroy()
        messages.onNext(Unit)
        assertEquals(before + 2, org.robolectric.shadows.ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun noStoredLinksListNothing() {
        val activity = openAndLoad(0)
        assertEquals(0, (activity.mBind.list.adapter as ReportProblemAdapter).data.size)
    }
}
