package com.dradanor.orunningplus.function.weather

import app.event.MessageEvent
import com.dradanor.db.model.NewWeatherDataModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme
import android.os.Looper
import android.view.View
import com.dradanor.orunningplus.R
import org.junit.After
import standin.server.StandInServer
import testsupport.await
import testsupport.connectEvmeroWatch
import testsupport.idleUntil
import testsupport.releaseWatchLinks
import testsupport.stopStandInServer

/**
 * The weather screen (opened from the watch settings): it lists the stored cities with the one
 * sent to the watch first, and when another city has been sent ("update_weather") that one is
 * marked and moves to the top. A city's send button pushes its weather and the stand-in server's
 * forecast to the watch. A city deleted from the list is deleted from the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WeatherSelectActivityTest {

    @After
    fun tearDown() {
        stopStandInServer()
        releaseWatchLinks()
    }

    @Test
    fun aNewlyChosenCitysWeatherAndForecastReachTheWatch() {
        val watch = connectEvmeroWatch("AA:BB:CC:DD:EE:43")
        val port = StandInServer.start(0)
        StandInServer.routeHttpHere(port)
        StandInServer.put("weather", """{"id":2267057,"name":"Lisbon","lat":38.72,"lon":-9.14,"temp":18,"temp_min":12,"temp_max":21,
            "daily":[{"weather_code":61,"max":20.5,"min":11},{"weather_code":3,"max":19,"min":10},
                     {"weather_code":0,"max":22,"min":12},{"weather_code":73,"max":8,"min":1}]}""")
        // The city as the search stores it: fetched just now, not yet sent.
        RealmManager.db.writeBlocking {
            delete(query<NewWeatherDataModel>().find())
            copyToRealm(NewWeatherDataModel().apply {
                id = 1; cityId = 2267057; cityName = "Lisbon"; latitude = 38.72; longitude = -9.14
                time = System.currentTimeMillis() / 1000; currTemp = 18.0; maxTemp = 21.0; minTemp = 12.0
            })
        }
        val activity = Robolectric.buildActivity(WeatherSelectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBind.rvWeatherList.measure(0, 0)
        activity.mBind.rvWeatherList.layout(0, 0, 1080, 1920)
        val send = activity.mBind.rvWeatherList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.send_flag_bt)!!
        assertEquals(View.VISIBLE, send.visibility)

        send.performClick()
        await("the weather reached the watch", 10_000, 50) { watch.written.any { it[0] == 0xC8.toByte() } }
        val stored = RealmManager.db.query<NewWeatherDataModel>("cityName == $0", "Lisbon").find()
        assertTrue(stored.any { it.futureWeatherJson.contains("2m_max") })
    }

    /** Stores Lisbon and Porto (Porto the sent city) and opens the city list. */
    private fun lisbonAndPortoListed(): WeatherSelectActivity {
        whiteTheme()
        val now = System.currentTimeMillis() / 1000
        RealmManager.db.writeBlocking {
            delete(query<NewWeatherDataModel>().find())
            copyToRealm(NewWeatherDataModel().apply { cityId = 1; cityName = "Lisbon"; time = now })
            copyToRealm(NewWeatherDataModel().apply { cityId = 2; cityName = "Porto"; time = now; isCurrentSendWeather = true })
        }
        val activity = Robolectric.buildActivity(WeatherSelectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun listsTheCitiesAndMovesTheSentOneFirst() {
        val activity = lisbonAndPortoListed()
        assertEquals(listOf("Porto", "Lisbon"), activity.weatherAdapter.data.map { it.cityName })

        val lisbon = RealmManager.db.query<NewWeatherDataModel>("cityName == $0", "Lisbon").find().first()
        EventBus.getDefault().post(MessageEvent("update_weather", lisbon))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Lisbon", "Porto"), activity.weatherAdapter.data.map { it.cityName })
    }

    @Test
    fun aDeletedCityLeavesTheStore() {
        val activity = lisbonAndPortoListed()
        activity.mBind.rvWeatherList.measure(0, 0)
        activity.mBind.rvWeatherList.layout(0, 0, 1080, 1920)

        // Lisbon's row, second after the sent city.
        activity.mBind.rvWeatherList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.delete_cd)!!.performClick()

        idleUntil(5_000, 50) { RealmManager.db.query<NewWeatherDataModel>().count().find() == 1L }
        val stored = RealmManager.db.query<NewWeatherDataModel>().find().map { it.cityName }
        RealmManager.db.writeBlocking { delete(query<NewWeatherDataModel>().find()) }

        assertEquals(listOf("Porto"), stored)
    }
}
