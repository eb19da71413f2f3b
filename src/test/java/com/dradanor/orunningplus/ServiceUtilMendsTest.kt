package com.dradanor.orunningplus

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.resources.StringResources
import com.dradanor.db.model.AppNotificationModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.SportPushImageUrlModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.init.OtherInitTask
import com.dradanor.orunningplus.init.OtherInitializer
import com.dradanor.orunningplus.utils.AppLifecycleObserver
import com.dradanor.orunningplus.utils.DownloadCallback
import com.dradanor.orunningplus.utils.DownloadListener
import com.dradanor.orunningplus.utils.FileDownloader
import com.dradanor.orunningplus.utils.HeaderValue
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.SportResourceCallback
import com.dradanor.orunningplus.utils.WeatherKeyCallback
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkMenstruation
import com.dradanor.orunningplus.utils.alarmTimer.TimedTaskWorkTodayQuote
import com.dradanor.orunningplus.utils.writeBinTrack
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.google.android.gms.maps.model.LatLng
import db.RealmManager
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.emptyDatabase

/**
 * Fixed in the services and utilities: a download answered with an error page or sent without
 * a length, the route file's bounds, a blood pressure level and a long distance as shown, the
 * weather key request that fails, a sport resource answered with an error, the next cycle
 * reminder, the quote of the language just chosen, and every app reminder scheduled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ServiceUtilMendsTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun empty() = emptyDatabase()

    private fun response(url: String, code: Int, body: okhttp3.ResponseBody) = Response.Builder()
        .request(Request.Builder().url(url).build()).protocol(Protocol.HTTP_1_1)
        .code(code).message("m").body(body).build()

    private fun call() = OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:1/").build())

    private fun workerParams() = WorkerParameters::class.java.constructors.single().newInstance(
        UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executor { it.run() }, null, null, null, null) as WorkerParameters

    /** A 404 page is not saved as the dial; a body of unknown length never reports progress below 0. */
    @Test
    fun aDownloadEndsInErrorOnAnErrorPageAndNeverReportsNegativeProgress() {
        val dir = File(context.cacheDir, "dl").apply { deleteRecursively() }
        val events = mutableListOf<String>()
        val progress = mutableListOf<Int>()
        val listener = object : DownloadListener {
            override fun onComplete() { events += "complete" }
            override fun onError(message: String, exception: Exception) { events += "error" }
            override fun onProgress(p: Int) { progress += p }
        }
        DownloadCallback(listener, FileDownloader(), dir.path, "http://x/dial.bin", 0)
            .onResponse(call(), response("http://x/dial.bin", 404, "<html>not found</html>".toResponseBody()))
        assertEquals(listOf("error"), events)
        assertTrue(!File(dir, "dial.bin").exists())

        events.clear()
        DownloadCallback(listener, FileDownloader(), dir.path, "http://x/face.bin", 0)
            .onResponse(call(), response("http://x/face.bin", 200, Buffer().writeUtf8("x".repeat(5000)).asResponseBody(null, -1)))
        assertEquals(listOf("complete"), events)
        assertTrue(progress.isNotEmpty() && progress.all { it >= 0 })
    }

    /** The route file's bounds hold the track's lowest and highest latitudes, not those at the extreme longitudes. */
    @Test
    fun theRouteFileBoundsEncloseEveryLatitude() {
        val file = File(context.cacheDir, "route.bin").apply { delete() }
        val track = listOf(LatLng(48.1, 11.5), LatLng(48.3, 11.55), LatLng(48.2, 11.6))
        CoroutineScope(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> }).launch {
            writeBinTrack(file.path, track, "route.bin", 5200, null, null, file)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val header = ByteBuffer.wrap(file.readBytes(), 0, 16).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals(48.1, header.getInt(0) / 1e6, 1e-4)
        assertEquals(48.3, header.getInt(8) / 1e6, 1e-4)
    }

    /** 170/80 is shown as high blood pressure, not as the mildest raised level. */
    @Test
    fun aHighSystolicReadingIsShownAsHigh() {
        val level = ThemeTextView(context)
        ZenmefenUtils.updateBloodPressureLevelView(level, null, 170, 80, null)
        assertEquals(context.getString(StringResources.user_par_state4), level.text.toString())
    }

    /** Three degrees of longitude on the equator are about 334 km, not capped at 214 km. */
    @Test
    fun aDistanceOver214KmIsNotCapped() {
        assertEquals(333_958f, ZenmefenUtils.calculateDistance(0.0, 0.0, 0.0, 3.0), 1f)
    }

    /** The weather key server can't be reached: the caller hears an empty key. */
    @Test
    fun aWeatherKeyRequestThatFailsAnswersAnEmptyKey() {
        var key: String? = null
        WeatherKeyCallback { k: String -> key = k }.onFailure(call(), IOException("refused"))
        assertEquals("", key)
    }

    /** A server error with a JSON body leaves the stored sport images as they were. */
    @Test
    fun aSportResourceErrorKeepsTheStoredImages() {
        RealmManager.db.writeBlocking { copyToRealm(SportPushImageUrlModel().apply { imageUrlJson = """{"run":"a.png"}""" }) }
        SportResourceCallback({}, 0).onResponse(call(), response("http://x/img", 500, """{"error":"busy"}""".toResponseBody()))
        assertEquals("""{"run":"a.png"}""", RealmManager.db.query<SportPushImageUrlModel>().find().single().imageUrlJson)
    }

    /** A cycle reminder that ran late schedules the next cycle's reminder, about 26 days ahead. */
    @Test
    fun theNextCycleReminderIsDueInTheNextCycle() {
        val day = 24 * 3600 * 1000L
        RealmManager.db.writeBlocking {
            copyToRealm(MenstruationModel().apply {
                lastTimeMenstruation = (System.currentTimeMillis() - 30 * day) / 1000; periodMenstruation = 28
            })
        }
        TimedTaskWorkMenstruation(context, workerParams()).doWork()
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("UniqueWorkMenstruation").get().single()
        // The work database refuses the main thread.
        val delay = Executors.newSingleThreadExecutor().submit<Long> {
            WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.initialDelay
        }.get()
        assertTrue("delay $delay", delay in 24 * day..28 * day)
    }

    /** The quote notification shows the quote of the language just chosen, not today's quote of the old one. */
    @Test
    fun theQuoteNotificationIsInTheChosenLanguage() {
        val today = HeaderValue.getStartOfDayMillis(Date())
        RealmManager.db.writeBlocking {
            copyToRealm(TodayQuoteTextModel().apply { quoteLang = "en"; catchphrase = "Keep going"; isUse = true; sameDayTime = today })
            copyToRealm(TodayQuoteTextModel().apply { quoteLang = "de"; catchphrase = "Weiter so" })
        }
        PrefsStore.putValue("de_DE", "today_quote_notfication_lang")
        TimedTaskWorkTodayQuote(context, workerParams()).sendTodayQuoteNotification()
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(10104)
        assertEquals("Weiter so", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
    }

    /** Leaving the app with two reminder messages schedules both. */
    @Test
    fun leavingTheAppSchedulesEveryReminderMessage() {
        RealmManager.db.writeBlocking {
            copyToRealm(AppNotificationModel().apply {
                mac = "AA:BB:CC:DD:EE:64"; notificationHour = 23
                messageList = realmListOf(
                    AppNotificationModel.AppNotificationMessage().apply { message = "sync" },
                    AppNotificationModel.AppNotificationMessage().apply { timeInterval = 600; message = "sync now" })
            })
        }
        PrefsStore.putValue(true, "APP_NOTIFICATION_REMIND")
        val task = OtherInitTask(OtherInitializer(), Handler(Looper.getMainLooper()), tasks.SyncTask(0))
        val observer = AppLifecycleObserver(Ref.ObjectRef<OtherInitTask?>().apply { element = task })
        AppLifecycleObserver::class.java.getDeclaredField("startedActivityCount").apply { isAccessible = true }.setInt(observer, 1)
        observer.onActivityStopped(Robolectric.buildActivity(Activity::class.java).get())
        val work = WorkManager.getInstance(context).getWorkInfosByTag("WORK_TAG_APP_NOTIFICATION").get()
        assertEquals(2, work.count { !it.state.isFinished })
    }
}
