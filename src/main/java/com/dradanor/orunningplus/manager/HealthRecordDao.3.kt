package com.dradanor.orunningplus.manager

import com.crrepa.ble.lordanix.dfu.a_2
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.bean.CityEntity
import com.dradanor.orunningplus.bean.CityListOutputBean
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.MapTrackUtils
import db.RealmManager
import app.handler.DateUtils
import io.reactivex.rxjava3.internal.operators.flowable.v4_2
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import language.LanguageHelper
import app.shared.WeatherCodes
import app.support.AppUtils
import app.util4.ThemeLog
import java.util.Calendar
import java.util.Date

// Query helpers for temperature, sleep, blood-oxygen, weather and AI-analytics records.
object HealthRecordDao {

    /**
     * Dates are turned into epoch seconds to match TempModel.time. On DEVICE_OPLAYER only history
     * records are returned. Results come newest first.
     */
    fun queryTempRecordsByRange(mac: String, date: Date, end: Date): List<TempModel> =
        if (a_2.z("DEVICE_OPLAYER")) {
            AppUtils.queryResults(RealmManager.db.query<TempModel>("mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3", mac, date.time / 1000, (end.time / 1000), true,), Sort.DESCENDING)
        } else {
            AppUtils.queryResults(RealmManager.db.query<TempModel>("mac == $0 AND time >= $1 AND time <= $2", mac, date.time / 1000, (end.time / 1000),), Sort.DESCENDING)
        }

    fun queryTempRecordsForDay(date: Date, isOPlayer: Boolean = false): List<TempModel> {
        val model = MainEventHandler.deviceRepository().currentDevice()
        // History-only filtering applies only when the current device is DEVICE_OPLAYER and the
        // caller also passes isOPlayer. Otherwise every record for the device within the day is
        // returned, oldest first.
        return if (model.deviceType == "DEVICE_OPLAYER" && isOPlayer) {
            AppUtils.queryResults(
                RealmManager.db.query<TempModel>(
                    "mac == $0 AND time >= $1 AND time <= $2  AND isHistory == $3",
                    model.bleAddress,
                    DateUtils.startOfDay(date),
                    DateUtils.endOfDay(date),
                    isOPlayer,
                ),
                Sort.ASCENDING,
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query<TempModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    model.bleAddress,
                    DateUtils.startOfDay(date),
                    DateUtils.endOfDay(date),
                ),
                Sort.ASCENDING,
            )
        }
    }

    fun queryTempRecordsForDate(date: Date): List<TempModel> {
        val model = MainEventHandler.deviceRepository().currentDevice()
        return if (model.deviceType == "DEVICE_OPLAYER") {
            RealmManager.db.query<TempModel>(
                query = "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
                model.bleAddress,
                true,
                DateUtils.dayStartTime(date),
                DateUtils.dayEndTime(date),
            ).find()
        } else {
            RealmManager.db.query<TempModel>(
                query = "mac == $0 AND time >= $1 AND time <= $2",
                model.bleAddress,
                DateUtils.dayStartTime(date),
                DateUtils.dayEndTime(date),
            ).find()
        }
    }

    /**
     * Returns at most 300 records strictly older than beforeTimestamp, newest first, for paging
     * backwards. beforeTimestamp is compared with time unconverted.
     */
    fun queryTempRecordsBefore(beforeTimestamp: Long, mac: String): List<TempModel> =
        if (a_2.z("DEVICE_OPLAYER")) {
            RealmManager.db.query<TempModel>("mac == $0 AND time < $1 AND isHistory == $2", mac, beforeTimestamp, true)
                .sort("time", Sort.DESCENDING)
                .limit(300)
                .find()
                .toList()
        } else {
            RealmManager.db.query<TempModel>("mac == $0 AND time < $1", mac, beforeTimestamp)
                .sort("time", Sort.DESCENDING)
                .limit(300)
                .find()
                .toList()
        }

    fun convertCityToWeather(cityEntity: CityEntity): ArrayList<LocalWeatherModel> {
        MainEventHandler.logDebugObject("saveCityEntity: cityEntity = $cityEntity")
        val data = arrayListOf<LocalWeatherModel>()
        // Only the first city in the list is used. A null list, a missing main, sys or coord, or a
        // null weather list throws. An empty city list also throws.
        val cityList = cityEntity.list!!
        val m = cityList[0].main
        val w = cityList[0].weather
        var cityName = cityList[0].name
        val language = LanguageHelper.currentLocale().language
        val countryVariant = LanguageHelper.currentLocale().country
        // The language code "us" is rewritten to "en" before it is joined with the country. For
        // example, language "ko" and country "KR" give "ko_KR".
        val locale = (if (language == "us") "en" else language) + '_' + countryVariant
        if ("ko_KR" == locale) {
            val json = MapTrackUtils.readAssetText("citylistoutput.json")
            // Only the ko_KR locale swaps in the Korean city name. It uses the first
            // case-insensitive name match from the bundled asset and keeps the original name when
            // nothing matches.
            val maps = MapTrackUtils.jsonToList<CityListOutputBean>(json).toMutableList().filter {
                it.name.equals(cityName, true)
            }
            val match = maps.firstOrNull()
            if (match != null) {
                cityName = match.nameKo
            }
        }
        val localWeatherModel = LocalWeatherModel().apply {
            currentTemp = m!!.temp
            maxTemp = m.temp_max
            minTemp = m.temp_min
            this.cityName = cityName
            countryName = cityList[0].sys!!.country.toString()
            cityId = cityList[0].id
            latitude = cityList[0].coord!!.lat
            longitude = cityList[0].coord!!.lon
            // dt is multiplied by 1L, not 1000, so it is passed to Date as milliseconds.
            date = MainEventHandler.formatDate("yyyy-MM-dd", java.util.Date(cityList[0].dt * 1L))
            if (w!!.isNotEmpty()) {
                // Known condition ids are grouped into the codes 0 to 3. Any other id passes
                // through unchanged. With an empty weather array, the code, name and description
                // are left at their defaults.
                weatherCode = when (w[0].id) {
                    in WeatherCodes.clearCodes -> 0
                    in WeatherCodes.cloudsAndAtmosphereCodes -> 1
                    in WeatherCodes.precipitationCodes -> 2
                    in WeatherCodes.snowCodes -> 3
                    else -> w[0].id
                }
                weatherName = w[0].main.toString()
                weatherDescribe = w[0].description.toString()
            }
        }

        // The returned list always holds exactly one model.
        data.add(localWeatherModel)
        return data
    }

    fun findLongestSleep(date: Date): SleepModel? {
        val model = MainEventHandler.deviceRepository().currentDevice()
        val sc = Calendar.getInstance()
        val year = MainEventHandler.getYear(date)
        val monthOfYear = MainEventHandler.getMonthOfYear(date)
        val dayOfMonth = MainEventHandler.getDayOfMonth(date)
        // Sleep window: 19:00 of the previous day up to 23:59:59 of the given day
        sc.set(year, monthOfYear - 1, dayOfMonth - 1, 19, 0)
        // Record times are compared in epoch seconds, so the millisecond value is divided by 1000.
        val start = (sc.time.time / 1000)
        sc.set(year, monthOfYear - 1, dayOfMonth, 23, 59, 59)
        val end = (sc.time.time / 1000)
        val query =
            RealmManager.db.query<SleepModel>(query = "time >= $0 AND time <= $1 AND mac == $2 AND subsection == $3",
                start, end, model.bleAddress, false)
        var longestFalseSegment: SleepModel? = null
        var ll = ArrayList<SleepSegment>()
        val find = v4_2.a0(query).find().toList()
        var max = 0
        if (find.isNotEmpty()) {
            // This is the fallback pick for all devices. DEVICE_EVMERO keeps the first record and
            // every other device keeps the last. For DEVICE_OPLAYER the loop below can replace it.
            // It stays null when the window holds no records.
            longestFalseSegment = if (model.deviceType == "DEVICE_EVMERO") {
                find.first()
            } else {
                find.lastOrNull()
            }
        }
        if (model.deviceType == "DEVICE_OPLAYER") {
            for (index in find.indices) {
                // A gap of 90 or more to the previous record marks a new segment
                if (index != 0 && find.get(index).subTime - find.get(index - 1).subTime >= 90) {
                    val sleep = SleepSegment(find.get(index), true)
                    ll.add(sleep)
                    continue
                }
                val sleep = SleepSegment(find.get(index), false)
                ll.add(sleep)
            }
            MainEventHandler.logDebugObject("longestFalseSegment==$ll")
            for (segment in ll) {

                // Only DEVICE_OPLAYER records reach this loop. The winner is the segment with the
                // largest light + deep total. Ties keep the earlier segment, because the
                // comparison is strict. If every total is 0, the first-or-last pick made above
                // stands.
                if (segment.sleepModel.light + segment.sleepModel.deep > max) {
                    max = segment.sleepModel.light + segment.sleepModel.deep
                    longestFalseSegment = segment.sleepModel
                }
            }
            MainEventHandler.logDebugObject("longestFalseSegment=2=$longestFalseSegment")
            MainEventHandler.logDebugObject("longestFalseSegment=3=$find")
        }
        return longestFalseSegment
    }

    /**
     * Only the newest record for the day in the current system language is returned. When type is
     * true, records with an empty shortText are skipped.
     */
    fun findMeldeTix(mac: String, date: Date, type: Boolean): MeldeTixModel? =
        if (type) {
            RealmManager.db.query<MeldeTixModel>("mac == $0 AND time >= $1 AND time <= $2 AND lang == $3", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), ThemeLog.systemLanguage)
                .sort("time", Sort.DESCENDING).find().firstOrNull { it.shortText != "" }
        } else {
            RealmManager.db.query<MeldeTixModel>("mac == $0 AND time >= $1 AND time <= $2 AND lang == $3", mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), ThemeLog.systemLanguage)
                .sort("time", Sort.DESCENDING).find().firstOrNull()
        }

    /**
     * Only records with subsection false are returned. Both bounds are inclusive and given in
     * epoch seconds.
     */
    fun querySleepRecords(macAddress: String, startDate: Date, endDate: Date): List<SleepModel> =

            RealmManager.db.query<SleepModel>("mac == $0 AND time >= $1 AND time <= $2 AND subsection == $3",
                macAddress , (startDate.time / 1000), (endDate.time / 1000), false).find()

    /**
     * getHistory limits results to history records. Both branches return newest first.
     */
    fun queryBoRecords(macAddress: String, date: Date, getHistory: Boolean): List<BOModel> =
        if (getHistory) {
            AppUtils.queryResults(
                RealmManager.db.query<BOModel>(
                    "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                    macAddress, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
                ),
                Sort.DESCENDING,
            )
        } else {
            AppUtils.queryResults(
                RealmManager.db.query<BOModel>(
                    "mac == $0 AND time >= $1 AND time <= $2",
                    macAddress, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
                ),
                Sort.DESCENDING,
            )
        }

}
