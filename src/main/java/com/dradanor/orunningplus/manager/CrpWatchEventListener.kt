package com.dradanor.orunningplus.manager

import app.event.MessageEvent
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener
import com.crrepa.ble.conn.listener.CRPFindPhoneListener
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener
import com.crrepa.ble.conn.listener.CRPWorldClockListener
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.weather.WeatherRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import org.greenrobot.eventbus.EventBus

/**
 * The CRP watch's own requests and streams that CrpDeviceListener hands to the connection once it
 * is up: the find-phone button rings the phone, a weather request sends the current weather and
 * forecast, the world-clock answer says whether the settings show world clocks, and ECG samples
 * go to the ECG measuring screen.
 */
class CrpWatchEventListener : CRPFindPhoneListener, CRPWeatherChangeListener, CRPWorldClockListener,
    CRPBleECGChangeListener {

    private val weather = WeatherRepository()

    override fun onFindPhone(start: Boolean) {
        val ringer = MainEventHandler.getFindPhoneRinger(OSportApplication.getAppContext())
        if (start) ringer.restartRingAndVib() else ringer.stopRingAndVib()
    }

    override fun onUpdateWeather() {
        MainEventHandler.logDebugObject("CRP watch requests weather")
        weather.getWeather(false, { current ->
            weather.loadWeatherIfStale(false, current, { json -> weather.uploadWeatherList(current, json) }, {})
        }, {})
    }

    override fun onWorldClockSupport(support: Boolean) {
        PrefsStore.putValue(support, "world_clock")
    }

    override fun onECGChange(ecg: IntArray) {
        EventBus.getDefault().post(MessageEvent("ECG_INFO_DATA", ecg))
    }
}
