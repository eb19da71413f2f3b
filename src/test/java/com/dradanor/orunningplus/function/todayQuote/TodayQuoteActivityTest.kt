package com.dradanor.orunningplus.function.todayQuote

import android.os.Looper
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
import java.time.Duration

/**
 * The daily quote: with none stored, the screen asks the (stand-in) quote server for quotes in the
 * chosen language, keeps them and shows one with its author; quotes in another language only are
 * not shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TodayQuoteActivityTest {

    @Before
    fun noQuoteStored() {
        com.dradanor.orunningplus.utils.ThemeManager.colorModel = com.dradanor.db.model.DataColorModel().apply {
            themeName = "white"; globalTextColor = "#000000"; backGroundColorLists.add("#ffffff")
        }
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
        StandInServer.stop()
        StandInServer.clear()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        System.clearProperty("http.nonProxyHosts")
    }

    private fun open(until: (TodayQuoteActivity) -> Boolean): TodayQuoteActivity {
        val activity = Robolectric.buildActivity(TodayQuoteActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        while (!until(activity) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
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
}
