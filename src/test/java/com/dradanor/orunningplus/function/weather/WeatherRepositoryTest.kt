package com.dradanor.orunningplus.function.weather

import android.app.Application
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.orunningplus.function.main.SaveWeatherDataTransaction
import db.RealmManager
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The forecast the weather screen pushes to the watch: the open-meteo days become one entry per
 * day in the watch's four kinds; an unreadable answer gives no days.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class WeatherRepositoryTest {

    private val today = NewWeatherDataModel().apply {
        cityId = 7; cityName = "Lisbon"; currTemp = 18.0; maxTemp = 21.0; minTemp = 12.0
    }

    @Test
    fun forecastDaysBecomeWatchEntries() {
        val json = """{"daily":{"time":["2026-12-14","2026-12-15"],
            "temperature_2m_max":[20.5,17.0],"temperature_2m_min":[11.0,9.5],
            "weather_code":[61,73]}}"""

        val days = WeatherRepository.parseForecast(json, today)

        assertEquals(listOf("2026-12-14", "2026-12-15"), days.map { it.date })
        assertEquals(listOf(2, 3), days.map { it.weatherCode })
        assertEquals(9.5, days[1].minTemp, 0.0)
        assertTrue(days.all { it.cityName == "Lisbon" && it.isfuture })
    }

    @Test
    fun anUnreadableAnswerGivesNoDays() {
        assertTrue(WeatherRepository.parseForecast("<html>busy</html>", today).isEmpty())
    }

    /** The main screen saves the fetched forecast with today's weather while another city's weather is stored. */
    @Test
    fun theForecastIsSavedBesideAnotherStoredCity() {
        RealmManager.initRealm()
        val db = RealmManager.db
        db.writeBlocking { deleteAll(); copyToRealm(NewWeatherDataModel().apply { cityId = 3; cityName = "Porto" }) }

        db.writeBlocking(SaveWeatherDataTransaction(today, "{}"))

        val saved = db.query<NewWeatherDataModel>("_id == $0", today.objectId).first().find()!!
        assertEquals("{}", saved.futureWeatherJson)
        assertTrue(saved.isCurrentSendWeather)
        assertEquals(2L, db.query<NewWeatherDataModel>().count().find())
    }
}
