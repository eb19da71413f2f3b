package com.dradanor.orunningplus.function.todayQuote

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import io.realm.kotlin.ext.realmListOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import testsupport.idleUntil
import testsupport.stopStandInServer
import testsupport.whiteTheme
import java.io.ByteArrayInputStream
import java.io.File
import app.dispatch3.BackgroundCallback
import com.dradanor.orunningplus.utils.PrefsStore
import db.RealmManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The daily quote: with none stored, the screen asks the (stand-in) quote server for quotes in the
 * chosen language, keeps them and shows one with its author; quotes in another language only are
 * not shown. Its settings screen stores the switches and the picked language at once; its
 * background screen hands a photo picked from the gallery back to the quote screen, which shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayQuoteActivityTest {

    @Before
    fun noQuoteStored() {
        whiteTheme()
        PrefsStore.putValue("en_English", "today_quote_notfication_lang")
        PrefsStore.putValue(true, "today_quote_notfication_is_author")
        PrefsStore.putValue(false, "today_quote_no_author")
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
        // The quote loader's state outlives the application.
        BackgroundCallback.currentQuote = null
        BackgroundCallback.lastQuoteFetchTime = 0L
        BackgroundCallback.quoteRetryPending = false
        BackgroundCallback.quoteFetchStarted = false
        BackgroundCallback.cachedQuoteList = null
        // The configured quote address names the default port: route plain http to this run's server.
        StandInServer.routeHttpHere(StandInServer.start(0))
        StandInServer.answerAsObject("dq_get_background_url")
    }

    @After
    fun tearDown() {
        stopStandInServer()
    }

    private fun open(until: (TodayQuoteActivity) -> Boolean): TodayQuoteActivity {
        val activity = Robolectric.buildActivity(TodayQuoteActivity::class.java).setup().get()
        idleUntil(stepMs = 50) { until(activity) }
        return activity
    }

    @Test
    fun theServersQuoteIsKeptAndShown() {
        StandInServer.put("dq_get_background_url", """{"quotelang":"en","quotes_stored_maximum":50,"quotes":[{"quote":"Small steps every day.","author":"A. Walker"}]}""")

        val activity = open { it.mBind.tvQuote.text.isNotEmpty() }

        assertEquals("Small steps every day.", activity.mBind.tvQuote.text.toString())
        assertEquals("A. Walker", activity.mBind.tvAuthor.text.toString())
        assertEquals(1, RealmManager.db.query(com.dradanor.db.model.TodayQuoteTextModel::class, "isUse == $0", true).find().size)
    }

    @Test
    fun quotesOfAnotherLanguageAreNotShown() {
        StandInServer.put("dq_get_background_url", """{"quotelang":"de","quotes":[{"quote":"Kleine Schritte.","author":"B"}]}""")

        val activity = open { false }

        assertEquals("", activity.mBind.tvQuote.text.toString())
    }

    @Test
    fun theSettingsScreenStoresTheNotificationSwitchAndThePickedLanguage() {
        PrefsStore.putBoolean(false, "is_today_quote_notfication_is_open")
        PrefsStore.putBoolean(false, "today_quote_smart_watch_is_open")
        PrefsStore.putValue(0, "today_quote_notfication_lang_int")
        RealmManager.db.writeBlocking {
            copyToRealm(TodayQuoteTextModel().apply {
                id = 1; catchphrase = "q"; quoteLang = "en"; quoteLangList = realmListOf("en_English", "de_Deutsch")
            })
        }
        val activity = Robolectric.buildActivity(TodayQuoteSettingActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.mBind.rlTodayQuoteSettingNotficationTime.visibility)

        activity.mBind.notificationSwitch.performClick()
        assertTrue(PrefsStore.getBoolean("is_today_quote_notfication_is_open", false))
        assertEquals(View.VISIBLE, activity.mBind.rlTodayQuoteSettingNotficationTime.visibility)

        activity.mBind.notificationLangLabel.performClick()
        val content: View = activity.findViewById<ViewGroup>(android.R.id.content)!!
        views(content).filterIsInstance<MyWheelView>().first { it.visibility == View.VISIBLE }.currentItem = 1
        views(content).filterIsInstance<TextView>().first { it.text == activity.getString(app.resources.StringResources.ok) }.performClick()

        assertEquals("de_Deutsch", PrefsStore.getString("today_quote_notfication_lang", ""))
        assertEquals(1, PrefsStore.getInt("today_quote_notfication_lang_int", 0))
        assertEquals("Deutsch", activity.mBind.notificationLangLabel.text.toString())
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The system photo picker's provider: the picked photo's name (its bytes: registerInputStream). */
    class PickedPhotos : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_display_name")).apply { if (uri == picked) addRow(arrayOf("beach.jpg")) }
        override fun getType(uri: Uri): String = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val picked: Uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        }
    }

    /** The quote screen's background button opens the background screen; its gallery button opens the picker. */
    private fun openGallery(quote: TodayQuoteActivity): Pair<TodayQuoteBackgroundActivity, Intent> {
        quote.mBind.ivQuoteReduce.performClick()
        val next = shadowOf(quote).nextStartedActivity
        assertEquals(TodayQuoteBackgroundActivity::class.java.name, next.component!!.className)
        val background = Robolectric.buildActivity(TodayQuoteBackgroundActivity::class.java, next).setup().get()
        background.mBind.includeToolbar.ivRight.performClick()
        return background to shadowOf(background).nextStartedActivityForResult.intent
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsKeptAndShownBehindTheQuote() {
        Robolectric.setupContentProvider(PickedPhotos::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(PickedPhotos.picked, ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)))
        val quote = open { true }
        val (background, picker) = openGallery(quote)

        shadowOf(background).receiveResult(picker, Activity.RESULT_OK, Intent().setData(PickedPhotos.picked))
        shadowOf(Looper.getMainLooper()).idle()

        val kept = File(RuntimeEnvironment.getApplication().cacheDir, "beach.jpg")
        assertEquals(kept.path, quote.backgroundPath)
        assertTrue(kept.readBytes().contentEquals(byteArrayOf(1, 2, 3, 4)))
        assertTrue(background.isFinishing)
    }

    @Test
    fun closingThePickerWithoutAPhotoChangesNothing() {
        val quote = open { true }
        val (background, picker) = openGallery(quote)

        shadowOf(background).receiveResult(picker, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(quote.backgroundPath)
        assertFalse(background.isFinishing)
    }
}
