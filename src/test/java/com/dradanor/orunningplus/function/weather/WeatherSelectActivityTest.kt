package com.dradanor.orunningplus.function.weather

import app.event.MessageEvent
import com.dradanor.db.model.NewWeatherDataModel
import db.RealmManager
import io.realm.kotlin.ext.query
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.whiteTheme
import android.os.Looper

/**
 * The weather screen (opened from the watch settings): it lists the stored cities with the one
 * sent to the watch first, and when another city has been sent ("update_weather") that one is
 * marked and moves to the top.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WeatherSelectActivityTest {

    @Test
    fun listsTheCitiesAndMovesTheSentOneFirst() {
        whiteTheme()
        val now = System.currentTimeMillis() / 1000
        RealmManager.db.writeBlocking {
            delete(query<NewWeatherDataModel>().find())
            copyToRealm(NewWeatherDataModel().apply { cityId = 1; cityName = "Lisbon"; time = now })
            copyToRealm(NewWeatherDataModel().apply { cityId = 2; cityName = "Porto"; time = now; isCurrentSendWeather = true })
        }
        val activity = Robolectric.buildActivity(WeatherSelectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Porto", "Lisbon"), activity.weatherAdapter.data.map { it.cityName })

        val lisbon = RealmManager.db.query<NewWeatherDataModel>("cityName == $0", "Lisbon").find().first()
        EventBus.getDefault().post(MessageEvent("update_weather", lisbon))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Lisbon", "Porto"), activity.weatherAdapter.data.map { it.cityName })
    }
}
