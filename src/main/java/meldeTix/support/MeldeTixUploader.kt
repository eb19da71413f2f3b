package meldeTix.support

import app.event.MessageEvent
import app.util4.ThemeLog
import com.dradanor.orunningplus.function.meldeTix.MeldeTixActivity
import com.dradanor.orunningplus.manager.DataQueryManager
import com.dradanor.orunningplus.manager.MeldeTixUpsertBlock
import com.dradanor.orunningplus.manager.UserDeviceRepository
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.google.gson.Gson
import db.RealmManager
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2
import net.RequestFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import java.io.IOException
import java.util.Date

/**
 * Asks the AI analytics server (remote-config URL m_2.m(), as the AI report screen does) for the
 * short summary of today's health data and stores it as today's MeldeTixModel.shortText, which the
 * Today card shows. upload runs at start and after a watch connects (only while no summary of
 * today is stored); manualRequest is the Today card's "ask again". Each hands back to its callback
 * when done, whatever the outcome.
 */
object MeldeTixUploader {
    @JvmField
    val instance: MeldeTixUploader = this

    /** Length asked of the summary: a neutral value (the full report screen asks 300 words). */
    const val SHORT_SUMMARY_WORDS = 50

    private val client = OkHttpClient()

    @Volatile
    private var requesting = false

    @JvmStatic
    fun upload(callback: () -> Unit) {
        val mac = UserDeviceRepository.getDeviceInfo().bleAddress
        if (mac.isEmpty() || DataQueryManager.getMeldeTixModel(mac, Date(), true) != null) {
            callback()
            return
        }
        request(mac) { callback() }
    }

    @JvmStatic
    fun manualRequest(callback: () -> Any?) {
        val mac = UserDeviceRepository.getDeviceInfo().bleAddress
        if (mac.isEmpty()) {
            callback()
            return
        }
        request(mac) { callback() }
    }

    /** Today's readings in the form the AI report sends a day; null when there are none. */
    private fun todayHealthData(today: Date): String? {
        val stepModel = DataQueryManager.getStepList(today, false).firstOrNull()
        val steps = stepModel?.steps ?: 0
        val calories = stepModel?.calories?.toInt() ?: 0
        val sportMinutes = DataQueryManager.getSportList(today).filter { it.sportTime > 0 }
            .sumOf { it.sportTime.toDouble() }.toInt()
        val sleep = DataQueryManager.getSleepModel(today)
        val sleepHours = if (sleep != null && sleep.deep + sleep.light > 0) (sleep.deep + sleep.light) / 60.0f else 0f
        if (steps <= 0 && sleepHours <= 0f) {
            return null
        }
        val map = LinkedHashMap<String, Any>()
        map["date"] = MainEventHandler.formatDate(today)
        steps.takeIf { it > 0 }?.let { map["steps"] = it }
        sleepHours.takeIf { it > 0f }?.let { map["sleepHour"] = it }
        calories.takeIf { it > 0 }?.let { map["caloriesKcal"] = it }
        sportMinutes.takeIf { it > 0 }?.let { map["sportDuration_minute"] = it }
        return Gson().toJson(map)
    }

    private fun request(mac: String, done: () -> Unit) {
        val baseUrl = m_2.m()
        val today = Date()
        val body = todayHealthData(today)
        if (baseUrl.isEmpty() || body == null || requesting) {
            done()
            return
        }
        requesting = true
        val url = "$baseUrl&lang=${ThemeLog.getSystemLanguage()}&words=$SHORT_SUMMARY_WORDS" +
            "&responseMode=streaming&healthData=${arrayListOf(body)}"
        client.newCall(RequestFactory.newBuilder(url, false, false).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainEventHandler.logErrorObject("MeldeTix summary failed: $e")
                requesting = false
                done()
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val text = MeldeTixActivity.parseStreamResponse(response.body?.string() ?: "")
                    if (response.isSuccessful && text.isNotEmpty()) {
                        RealmManager.db.writeBlocking(MeldeTixUpsertBlock(mac, today, true, text))
                        EventBus.getDefault().post(MessageEvent("MELDETIX_SUMMARY_UPDATE"))
                    }
                } catch (e: Exception) {
                    MainEventHandler.logErrorObject("MeldeTix summary: $e")
                } finally {
                    response.close()
                    requesting = false
                    done()
                }
            }
        })
    }
}
