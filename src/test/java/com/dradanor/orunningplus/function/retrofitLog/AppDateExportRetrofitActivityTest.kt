package com.dradanor.orunningplus.function.retrofitLog

import com.dradanor.db.model.RetrofitLogModel
import com.dradanor.orunningplus.function.key.NetworkRequestLogActivity
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.RetrofitClient
import db.RealmManager
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import testsupport.idleUntil
import testsupport.whiteTheme

/**
 * The request log: with the log switch on, a request of the app's client to the (stand-in) server
 * is kept with its answer and listed by the log screen; with the switch off nothing is kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AppDateExportRetrofitActivityTest {

    private var port = 0

    @Before
    fun serverAndEmptyLog() {
        whiteTheme()
        PrefsStore.putValue(false, "is_request_log")
        RealmManager.initRealm()
        RealmManager.db.writeBlocking { deleteAll() }
        port = StandInServer.start(0)
        StandInServer.put("banner_url", """{"title":"spring sale"}""")
    }

    @After
    fun tearDown() {
        PrefsStore.putValue(false, "is_request_log")
        StandInServer.stop()
        StandInServer.clear()
    }

    /** A request through the app's shared client, as its APIs make them. */
    private fun request(): String =
        RetrofitClient.shared.httpClient.newCall(Request.Builder().url("http://127.0.0.1:$port/api/banner_url").build())
            .execute().use { it.body!!.string() }

    private fun openLog(until: (AppDateExportRetrofitAdapter) -> Boolean): AppDateExportRetrofitAdapter {
        val activity = Robolectric.buildActivity(AppDateExportRetrofitActivity::class.java).setup().get()
        val adapter = activity.mBind.list.adapter as AppDateExportRetrofitAdapter
        idleUntil(3000, 50) { until(adapter) }
        return adapter
    }

    @Test
    fun switchedOnARequestIsListedWithItsAnswer() {
        val switchScreen = Robolectric.buildActivity(NetworkRequestLogActivity::class.java).setup().get()
        switchScreen.mBind.switchButton.performClick()
        assertTrue(PrefsStore.getBoolean("is_request_log", false))

        val answer = request()
        assertTrue(answer, answer.contains("spring sale"))

        val rows = openLog { it.data.isNotEmpty() }.data
        assertEquals(1, rows.size)
        assertTrue(rows[0].request, rows[0].request!!.contains("/api/banner_url"))
        assertEquals(answer, rows[0].content)
    }

    @Test
    fun switchedOffNothingIsKept() {
        request()

        assertEquals(0, RealmManager.db.query(RetrofitLogModel::class, "TRUEPREDICATE").find().size)
        assertTrue(openLog { false }.data.isEmpty())
    }
}
