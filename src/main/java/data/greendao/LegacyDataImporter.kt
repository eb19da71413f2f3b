package data.greendao

import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import data.greendao.bean.LegacyBloodOxygen
import data.greendao.bean.LegacyBloodPressure
import data.greendao.bean.LegacyHeartRate
import data.greendao.bean.LegacySleep
import data.greendao.bean.LegacySport
import data.greendao.bean.LegacySteps
import data.greendao.bean.LegacyTemperature
import io.realm.RealmModel
import java.util.Calendar
import java.util.Date

/**
 * Hands the rows of the old greenDAO tables (DbManager) to the Realm Java records (StepBean,
 * HeartRateBean ...), from which the Realm migration (realmUpdate) copies them into the current
 * models. A row whose record is already there (same watch and time) is skipped, so a table handed
 * over twice, or a start-up interrupted halfway and run again, stores each reading once.
 */
object LegacyDataImporter {

    @JvmStatic
    fun importSteps(rows: List<LegacySteps>) = rows.forEach { row ->
        val date = Date(row.date ?: return@forEach)
        val cal = calendar(date)
        val mac = row.macAddress.orEmpty()
        if (exists(StepBean(), mac, date)) return@forEach
        StepBean(
            macAddress = mac,
            step = row.step ?: 0,
            distance = row.distance ?: 0f,
            calorie = row.calorie ?: 0f,
            isHistory = row.history ?: false,
            date = date,
            week = cal.get(Calendar.WEEK_OF_YEAR),
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            day = cal.get(Calendar.DAY_OF_MONTH),
            hour = cal.get(Calendar.HOUR_OF_DAY),
        ).save()
    }

    @JvmStatic
    fun importHeartRates(rows: List<LegacyHeartRate>) = rows.forEach { row ->
        val date = Date(row.date ?: return@forEach)
        val cal = calendar(date)
        val mac = row.macAddress.orEmpty()
        if (exists(HeartRateBean(), mac, date)) return@forEach
        HeartRateBean(
            macAddress = mac,
            heartrate = row.heartRate ?: 0,
            isHistory = row.history ?: false,
            date = date,
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            week = cal.get(Calendar.WEEK_OF_YEAR),
            day = cal.get(Calendar.DAY_OF_MONTH),
            hour = cal.get(Calendar.HOUR_OF_DAY),
            minute = cal.get(Calendar.MINUTE),
            second = cal.get(Calendar.SECOND),
        ).save()
    }

    @JvmStatic
    fun importSports(rows: List<LegacySport>) = rows.forEach { row ->
        val date = Date(row.date ?: return@forEach)
        val cal = calendar(date)
        val mac = row.macAddress.orEmpty()
        if (exists(SportBean(), mac, date)) return@forEach
        SportBean().apply {
            macAddress = mac
            this.date = date
            time = date.time
            model = row.model ?: -1
            sportTime = row.sportTime ?: -1L
            step = row.step ?: 0
            distance = row.distance ?: 0f
            calories = row.calorie ?: 0f
            maxHeart = row.maxHeart ?: -1
            avgHeart = row.avgHeart ?: -1
            minHeart = row.minHeart ?: -1
            location = row.location.orEmpty()
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH) + 1
            day = cal.get(Calendar.DAY_OF_MONTH)
            week = cal.get(Calendar.WEEK_OF_YEAR)
        }.save()
    }

    @JvmStatic
    fun importSleeps(rows: List<LegacySleep>) = rows.forEach { row ->
        val date = Date(row.date ?: return@forEach)
        val cal = calendar(date)
        val mac = row.macAddress.orEmpty()
        if (exists(SleepBean(), mac, date)) return@forEach
        SleepBean(
            macAddress = mac,
            date = date,
            subsection = row.subsection ?: false,
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            week = cal.get(Calendar.WEEK_OF_YEAR),
            day = cal.get(Calendar.DAY_OF_MONTH),
            hour = cal.get(Calendar.HOUR_OF_DAY),
            minute = cal.get(Calendar.MINUTE),
            sleepMode = row.sleepMode ?: 0,
            light = row.light ?: 0,
            deep = row.deep ?: 0,
            sober = row.sober ?: 0,
            subTime = row.subTime ?: 0,
        ).save()
    }

    @JvmStatic
    fun importTemperatures(rows: List<LegacyTemperature>) = rows.forEach { row ->
        val date = Date(row.date ?: return@forEach)
        val cal = calendar(date)
        val mac = row.macAddress.orEmpty()
        if (exists(TempBean(), mac, date)) return@forEach
        TempBean(
            macAddress = mac,
            temp = row.temp ?: 0f,
            isHistory = row.history ?: false,
            date = date,
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            week = cal.get(Calendar.WEEK_OF_YEAR),
            day = cal.get(Calendar.DAY_OF_MONTH),
            hour = cal.get(Calendar.HOUR_OF_DAY),
            minute = cal.get(Calendar.MINUTE),
            second = cal.get(Calendar.SECOND),
        ).save()
    }

    @JvmStatic
    fun importBloodOxygen(rows: List<LegacyBloodOxygen>) = rows.forEach { row ->
        val date = Date(row.date ?: return@forEach)
        val cal = calendar(date)
        val mac = row.macAddress.orEmpty()
        if (exists(BOBean(), mac, date)) return@forEach
        BOBean(
            macAddress = mac,
            bloodOxygen = row.bloodOxygen ?: 0,
            isHistory = row.history ?: false,
            date = date,
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            week = cal.get(Calendar.WEEK_OF_YEAR),
            day = cal.get(Calendar.DAY_OF_MONTH),
            hour = cal.get(Calendar.HOUR_OF_DAY),
            minute = cal.get(Calendar.MINUTE),
            second = cal.get(Calendar.SECOND),
        ).save()
    }

    @JvmStatic
    fun importBloodPressure(rows: List<LegacyBloodPressure>) = rows.forEach { row ->
        val date = Date(row.date ?: return@forEach)
        val cal = calendar(date)
        val mac = row.macAddress.orEmpty()
        if (exists(BPBean(), mac, date)) return@forEach
        BPBean(
            macAddress = mac,
            sbp = row.sbp ?: 0,
            dbp = row.dbp ?: 0,
            isHistory = row.history ?: false,
            date = date,
            year = cal.get(Calendar.YEAR),
            month = cal.get(Calendar.MONTH) + 1,
            week = cal.get(Calendar.WEEK_OF_YEAR),
            day = cal.get(Calendar.DAY_OF_MONTH),
        ).save()
    }

    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun <T : RealmModel> exists(probe: T, mac: String, date: Date): Boolean =
        probe.queryFirst { equalTo("macAddress", mac).equalTo("date", date) } != null
}
