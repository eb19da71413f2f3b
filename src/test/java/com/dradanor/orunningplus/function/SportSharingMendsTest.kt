package com.dradanor.orunningplus.function

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.event.MessageEvent
import app.resources.StringResources
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.function.settings.AppDateExportActivity
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportStatistics.SportStatisticsActivity
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment
import com.dradanor.orunningplus.function.strava.StravaUtil
import com.dradanor.orunningplus.function.themeColor.DisplaySetThemeActivity
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.utils.ThemeManager
import com.teldarix.stravazpot.upload.api.UploadAPI
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import sport.SportFormatter
import standin.server.StandInServer
import testsupport.addDevice
import testsupport.await
import testsupport.emptyDatabase
import testsupport.stopStandInServer
import testsupport.whiteTheme
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Fixed on the sport statistics, sport push, Strava, theme and log screens: a year page counts
 * its December records, an elliptical record is named so, a sport push in progress keeps its send
 * button off and its progress shown, the Strava file's start time is UTC, a stale theme cache and
 * the server's answer show each theme once, and a log row without values shows no earlier row's
 * text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SportSharingMendsTest {

    @Before
    fun setUp() {
        whiteTheme()
        emptyDatabase()
    }

    @After
    fun tearDown() {
        stopStandInServer()
        EventBus.getDefault().removeAllStickyEvents()
        ThemeManager.colorModel = null
        PrefsStore.putValue("", "theme_digest")
        PrefsStore.putValue(0, "THEME")
        PrefsStore.putValue("", "STRAVA_TOKEN")
    }

    private fun sport(type: Int, at: Long, km: Float = 0f) = SportModel().apply {
        id = at.toInt(); mac = ""; sportType = type; time = at; distance = km
    }

    @Test
    fun theYearPageCountsTheRecordsOfDecember() {
        val december = Calendar.getInstance().apply { set(Calendar.MONTH, Calendar.DECEMBER); set(Calendar.DAY_OF_MONTH, 10); set(Calendar.HOUR_OF_DAY, 12) }
        RealmManager.db.writeBlocking { copyToRealm(sport(2, december.timeInMillis / 1000, km = 5f)) }
        val activity = Robolectric.buildActivity(SportStatisticsActivity::class.java).setup().get()
        activity.window.decorView.measure(0, 0)
        activity.window.decorView.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()

        val year = activity.statisFragments[2] as WeekStatisFragment
        assertEquals(SportFormatter.formatDistance(5f), year.mBind.tvDistance.text.toString())
    }

    @Test
    fun anEllipticalRecordIsNamedElliptical() {
        RealmManager.db.writeBlocking { copyToRealm(sport(18, 1_700_000_000L)) }
        val activity = Robolectric.buildActivity(SportStatisticsActivity::class.java).setup().get()

        assertEquals(activity.getString(StringResources.sport_type_elliptical), activity.mBind.tvSportMode.text.toString())
    }

    @Test
    fun aSportPushInProgressKeepsSendOffAndItsProgressShown() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        addDevice("AA:BB:CC:DD:EE:60", "watch", "DEVICE_POINTER")
        val port = StandInServer.start(0)
        StandInServer.putFile("/sport/zd12.bin", byteArrayOf(0x5A, 0x44, 0x0C, 0x01))
        RealmManager.db.writeBlocking {
            copyToRealm(SportPushModel().apply {
                id = "12"; label = "yoga"; isZdSport = true; iconUrl = ""; binUrl = "http://127.0.0.1:$port/sport/zd12.bin"
            })
        }
        val activity = Robolectric.buildActivity(SportPushActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.mBind.recyclerView.measure(0, 0)
        activity.mBind.recyclerView.layout(0, 0, 1080, 1920)
        activity.mBind.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.mBind.btnSport.performClick()

        // The watch reports 40% of the file taken (the stream's raw value is doubled).
        EventBus.getDefault().post(MessageEvent("sport_push_state_progress", 80))
        assertEquals("40%", activity.mBind.tvTip.text.toString())
        assertFalse(activity.mBind.btnSport.isEnabled)
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(activity.isFinishing)

        // The send's 30-second start timeout passes while the file is still going over.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, activity.mBind.llProgress.visibility)
        assertFalse(activity.mBind.btnSport.isEnabled)
    }

    @Test
    fun theStravaFilesStartTimeIsUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            PrefsStore.putValue("token", "STRAVA_TOKEN")
            StravaUtil.createXMLByDOM(sport(2, 1_700_000_000L, km = 3f).apply { sportTime = 600 })
        } finally {
            TimeZone.setDefault(zone)
        }
        val tcx = String(UploadAPI.uploads().last().content)
        assertTrue(tcx, tcx.contains("<Id>2023-11-14T22:13:20Z</Id>"))
        assertTrue(tcx, tcx.contains("StartTime=\"2023-11-14T22:13:20Z\""))
    }

    @Test
    fun aStaleThemeCacheAndTheServersAnswerShowEachThemeOnce() {
        RealmManager.db.writeBlocking {
            listOf("black", "blue").forEach { name ->
                copyToRealm(DataColorRecordModel().apply {
                    dataColorModel = DataColorModel().apply { themeName = name; imagePath = "file:///$name.png"; backGroundColorLists.add("#000000") }
                })
            }
        }
        // The cache was synced an hour ago, so the screen asks the server again.
        PrefsStore.putValue(System.currentTimeMillis() / 1000 - 3600, "theme_digest_syncInterval")
        val port = StandInServer.start(0)
        StandInServer.routeHttpHere(port)
        listOf("black", "blue").forEach { name ->
            StandInServer.put("getThemes.php", """{"themeName":"$name","imagePath":"file:///$name.png"}""")
        }

        val activity = Robolectric.buildActivity(DisplaySetThemeActivity::class.java).setup().get()
        await("the server's themes stored", 10_000, stepMs = 50) { PrefsStore.getString("theme_digest", "") != "" }
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("file:///black.png", "file:///blue.png"), activity.displaySetThemeAdapter!!.data.map { it.imagePath })
    }

    @Test
    fun aLogRowWithoutValuesShowsNoEarlierRowsText() {
        RealmManager.db.writeBlocking {
            copyToRealm(LogModel().apply { userName = "ann"; date = 1_700_000_000L; eventType = "unit"; oldValue = "km"; newValue = "mile" })
            copyToRealm(LogModel().apply { userName = "ann"; date = 1_700_000_100L; eventType = "sync" })
        }
        val activity = Robolectric.buildActivity(AppDateExportActivity::class.java).setup().get()
        val list = activity.mBind.list
        await("the log rows listed", 10_000, stepMs = 50) { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = { (0 until 2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(ViewIds.tv_app_export_value)!!.text.toString() } }
        val shown = rows()
        assertTrue(shown.toString(), shown.contains("Change unit form \"km\" to \"mile\""))

        // The list is shown again with only the entry that has no values, in both rows: each row
        // view takes it.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<LogModel, *>
        val blank = adapter.data.single { it.oldValue == "" && it.newValue == "" }
        adapter.setNewData(mutableListOf(blank, blank))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("", ""), rows())
    }
}
