package com.dradanor.orunningplus.function.trajectory

import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView
import app.resources.StringResources
import app.shared.AppConstants
import app.util4.EmptyPlanningBean
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.save
import com.dradanor.orunningplus.function.weather.WeatherRepository
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.utils.PrefsStore
import com.google.android.gms.maps.model.LatLng
import com.sun.net.httpserver.HttpServer
import io.realm.RealmList
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowPopupMenu
import standin.server.StandInServer
import testsupport.await
import testsupport.stopStandInServer
import testsupport.whiteTheme
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Fixed on route planning and weather: a key request that fails or is answered with no key
 * still answers its caller, as does a geocode search answered with an error status; a saved route
 * exported as GPX keeps each point's latitude and longitude inside a track, the exit points of a
 * route read in miles with the imperial setting, and their edits are saved; and a forecast day of
 * rain showers is rain.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TrajectoryWeatherMendsTest {

    @Before
    fun noServer() {
        // The key requests go to addresses of their own, not through the stand-in server.
        stopStandInServer()
        PrefsStore.putValue(0, "CURR_UNIT")
    }

    @After
    fun clear() {
        EmptyPlanningBean.planningBean = null
        PrefsStore.putValue(0, "CURR_UNIT")
    }

    /** The geocoding key server can't be reached: the caller hears an empty key. */
    @Test
    fun aGeocodeKeyRequestThatFailsAnswersAnEmptyKey() {
        val port = ServerSocket(0).use { it.localPort }
        val answered = CountDownLatch(1)
        var key: String? = null
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/key").build())
            .enqueue(GeocodeKeyCallback { k: String -> key = k; answered.countDown() })

        assertTrue("no answer", answered.await(10, TimeUnit.SECONDS))
        assertEquals("", key)
    }

    /** The route key server answers a page that is not JSON: the route request ends as failed. */
    @Test
    fun anUnreadableRouteKeyAnswerEndsTheRouteRequest() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/key") { exchange ->
            val body = "<html>busy</html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val failed = CountDownLatch(1)
            val url = Ref.ObjectRef<String>().apply { element = "http://127.0.0.1:1/route" }
            val from = Ref.ObjectRef<LatLng>().apply { element = LatLng(47.0, 8.0) }
            val to = Ref.ObjectRef<LatLng>().apply { element = LatLng(47.01, 8.01) }
            val request = TrackRouteRequest(GeocodeService(), url, { failed.countDown() }, from, to, { })
            OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:${server.address.port}/key").build())
                .enqueue(WeatherKeyCallback(request))

            assertTrue("the route request never ended", failed.await(10, TimeUnit.SECONDS))
        } finally {
            server.stop(0)
        }
    }

    /** The geocoding server answers a search with an error status: the search ends as failed. */
    @Test
    fun aGeocodeSearchAnsweredWithAnErrorStatusEndsAsFailed() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange -> exchange.sendResponseHeaders(503, -1); exchange.close() }
        server.start()
        StandInServer.routeHttpHere(server.address.port)
        try {
            var failed = false
            GeocodeSearchCallback(GeocodeService(), "http://geocode.test/search", { _: Any? -> failed = true }, "Porto", { }).invoke("key")

            await("the search never ended", 10_000) { failed }
        } finally {
            server.stop(0)
            stopStandInServer()
        }
    }

    /** A saved route exported as GPX: each point keeps its own latitude and longitude, in a track. */
    @Test
    fun theGpxExportHoldsEachPointInATrack() {
        EmptyPlanningBean.planningBean = GpsAutomaticPlanningBean().apply {
            name = "Lake loop"
            latLngDataBean = RealmList(47.0, 8.0, 47.001, 8.002, 47.002, 8.004)
            startLatLng = RealmList(47.0, 8.0)
            endLatLng = RealmList(47.002, 8.004)
        }
        whiteTheme()
        val screen = Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val exportDir = File(AppConstants.filesDir, "trackExport")
        exportDir.listFiles()?.forEach { it.delete() }

        // More, then export, then GPX.
        screen.mBind.ivMore.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()!!
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(RoboMenuItem(ViewIds.trajectory_derivation))
        // The file is written before it is handed to the share sheet.
        runCatching { screen.sportTypeView.performClick() }

        val gpx = exportDir.listFiles()!!.single { it.name.endsWith(".gpx") }.readText()
        val track = gpx.substringAfter("<trk>").substringAfter("<trkseg>").substringBefore("</trkseg>")
        val points = Regex("<trkpt lat=\"([^\"]+)\" lon=\"([^\"]+)\"").findAll(track).map { it.groupValues[1] to it.groupValues[2] }.toList()
        assertEquals(listOf("47.0" to "8.0", "47.001" to "8.002", "47.002" to "8.004"), points)
        assertTrue(gpx.contains("</trk>"))
    }

    /** Miles chosen: a route's exit point 1000 m from the start reads 0.62 miles, not 621 m. */
    @Test
    fun anExitPointsDistanceReadsInMiles() {
        PrefsStore.putValue(1, "CURR_UNIT")
        EmptyPlanningBean.planningBean = GpsAutomaticPlanningBean(name = "Lake", siteName = "Lake", distance = 3000).apply {
            latLngDataBean = RealmList(48.1, 11.5, 48.2, 11.6)
            labelPoint = RealmList(48.2, 11.6)
            labelPointName = RealmList("Bridge")
            labelPointDistance = RealmList(1000)
        }
        whiteTheme()
        val screen = Robolectric.buildActivity(AutomaticPlanningSaveTrackPointActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.mBind.f
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)!!
        val mile = RuntimeEnvironment.getApplication().getString(StringResources.imdistanceunit)
        assertEquals("0.62$mile", row.findViewById<TextView>(ViewIds.tv_sport_name_exit)!!.text.toString())
    }

    /** Two exit points' closing reminders turned on one after the other, then back: both are saved. */
    @Test
    fun editedExitPointsAreSaved() {
        EmptyPlanningBean.planningBean = GpsAutomaticPlanningBean(name = "Lake", siteName = "Lake", distance = 3000).apply {
            latLngDataBean = RealmList(48.1, 11.5, 48.3, 11.7)
            labelPoint = RealmList(48.15, 11.55, 48.2, 11.6)
            labelPointName = RealmList("Bridge", "Gate")
            labelPointDistance = RealmList(1000, 2000)
            labelPointPath = RealmList("/bridge.jpg", "/gate.jpg")
            labelPointClosingTime = RealmList("", "")
            labelPointIsClosingTime = RealmList(0, 0)
        }
        whiteTheme()
        val controller = Robolectric.buildActivity(AutomaticPlanningSaveTrackPointActivity::class.java).setup().visible()
        val screen = controller.get()
        fun turnOnReminder(row: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.mBind.f.measure(0, 0)
            screen.mBind.f.layout(0, 0, 1080, 1920)
            screen.mBind.f.getChildAt(row)!!.performClick()
            val edit = Robolectric.buildActivity(AutomaticPlanningAddPointActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            edit.mBind.m.performClick()
            edit.mBind.s.performClick()
        }
        turnOnReminder(1)
        turnOnReminder(0)
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        controller.destroy()

        val saved = EmptyPlanningBean.planningBean!!
        assertEquals(listOf("Bridge", "Gate"), saved.labelPointName!!.toList())
        assertEquals(listOf(1, 1), saved.labelPointIsClosingTime!!.toList())
        assertEquals(listOf("/bridge.jpg", "/gate.jpg"), saved.labelPointPath.toList())
    }

    /** A stored plan's waypoints edited from its plan screen: back stores the edited reminder in the plan. */
    @Test
    fun aWaypointEditedFromThePlanScreenIsStored() {
        GpsAutomaticPlanningBean(name = "Pond", siteName = "Pond", distance = 1500).apply {
            latLngDataBean = RealmList(48.1, 11.5, 48.2, 11.6)
            labelPoint = RealmList(48.15, 11.55)
            labelPointName = RealmList("Gate")
            labelPointDistance = RealmList(1000)
            labelPointPath = RealmList("/gate.jpg")
            labelPointClosingTime = RealmList("")
            labelPointIsClosingTime = RealmList(0)
        }.also { it.save(); EmptyPlanningBean.currentBean = it }
        whiteTheme()
        val plan = Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity::class.java).setup().get()
        plan.mBind.ivAddLabel.performClick()
        val screen = Robolectric.buildActivity(AutomaticPlanningSaveTrackPointActivity::class.java, shadowOf(plan).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.mBind.f.measure(0, 0)
        screen.mBind.f.layout(0, 0, 1080, 1920)
        screen.mBind.f.getChildAt(0)!!.performClick()
        val edit = Robolectric.buildActivity(AutomaticPlanningAddPointActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        edit.mBind.m.performClick()
        edit.mBind.s.performClick()
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        val stored = GpsAutomaticPlanningBean().queryAll().filter { it.name == "Pond" }
        GpsAutomaticPlanningBean().delete { equalTo("name", "Pond") }
        assertEquals(listOf(listOf(1)), stored.map { it.labelPointIsClosingTime!!.toList() })
    }

    /** A forecast day of rain showers (WMO 80) goes to the watch as rain, not snow. */
    @Test
    fun aForecastDayOfRainShowersIsRain() {
        val json = """{"daily":{"time":["2026-12-14"],"temperature_2m_max":[14.0],
            "temperature_2m_min":[8.0],"weather_code":[80]}}"""

        val days = WeatherRepository.parseForecast(json, NewWeatherDataModel().apply { cityName = "Porto" })

        assertEquals(listOf(2), days.map { it.weatherCode })
    }
}
