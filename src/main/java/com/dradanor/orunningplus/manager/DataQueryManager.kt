package com.dradanor.orunningplus.manager

import app.handler.DateUtils
import app.util4.ThemeLog
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.MeldeTixModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import db.RealmManager
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import java.util.Date

/**
 * Read-only queries of the health records for the report screens. Record times are epoch
 * seconds; a "List" query covers one calendar day of the given date and returns newest first, so
 * firstOrNull() is the latest value; a "RangeList" query covers start..end (both inclusive) oldest
 * first, for the trend charts. On DEVICE_OPLAYER the watch keeps history and live records apart:
 * history queries and every range query then read only the history records.
 */
object DataQueryManager {

    private fun isOPlayer(): Boolean = UserDeviceRepository.instance.isDeviceType("DEVICE_OPLAYER")

    private fun currentMac(): String = UserDeviceRepository.instance.deviceAddress

    // ---- steps and sport ----

    fun getStepList(date: Date, isHistory: Boolean): List<StepModel> =
        RealmManager.db.query<StepModel>(
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            currentMac(), isHistory, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
        ).sort("time", Sort.DESCENDING).find().toList()

    fun getStepRangeList(mac: String, startTime: Date, endTime: Date): List<StepModel> =
        RealmManager.db.query<StepModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            mac, startTime.time / 1000, endTime.time / 1000,
        ).sort("time", Sort.ASCENDING).find().toList()

    /** Sport records of the day; records saved without a mac belong to the current device too. */
    fun getSportList(date: Date): List<SportModel> =
        RealmManager.db.query<SportModel>(
            "(mac == $0 OR mac == $1) AND time >= $2 AND time <= $3",
            currentMac(), "", DateUtils.startOfDay(date), DateUtils.endOfDay(date),
        ).sort("time", Sort.DESCENDING).find().toList()

    // ---- sleep ----

    /** The main sleep of the night ending on the given date. */
    fun getSleepModel(date: Date): SleepModel? = HealthRecordDao.findLongestSleep(date)

    fun getSleepRangeList(mac: String, startTime: Date, endTime: Date): List<SleepModel> =
        RealmManager.db.query<SleepModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND subsection == $3",
            mac, startTime.time / 1000, endTime.time / 1000, false,
        ).sort("time", Sort.ASCENDING).find().toList()

    // ---- heart rate ----

    fun getHeartRateList(mac: String, date: Date, isHistory: Boolean): List<HeartRateModel> =
        if (isOPlayer() && isHistory) {
            RealmManager.db.query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
            ).sort("time", Sort.DESCENDING).find().toList()
        } else {
            RealmManager.db.query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
            ).sort("time", Sort.DESCENDING).find().toList()
        }

    fun getHeartRateRangeList(mac: String, startTime: Date, endTime: Date): List<HeartRateModel> =
        if (isOPlayer()) {
            RealmManager.db.query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<HeartRateModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- blood oxygen ----

    fun getBoList(mac: String, date: Date, isHistory: Boolean): List<BOModel> =
        if (isHistory) {
            RealmManager.db.query<BOModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
            ).sort("time", Sort.DESCENDING).find().toList()
        } else {
            RealmManager.db.query<BOModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
            ).sort("time", Sort.DESCENDING).find().toList()
        }

    fun getBoRangeList(mac: String, startTime: Date, endTime: Date): List<BOModel> =
        if (isOPlayer()) {
            RealmManager.db.query<BOModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<BOModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- blood pressure ----

    fun getBpList(mac: String, date: Date): List<BPModel> =
        RealmManager.db.query<BPModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
        ).sort("time", Sort.DESCENDING).find().toList()

    fun getBpRangeList(mac: String, startTime: Date, endTime: Date): List<BPModel> =
        if (isOPlayer()) {
            RealmManager.db.query<BPModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<BPModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- body temperature ----

    /** Temperature of the day for the current device, newest first. */
    fun getTempList(date: Date, isHistory: Boolean): List<TempModel> =
        if (isOPlayer() && isHistory) {
            RealmManager.db.query<TempModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                currentMac(), DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
            ).sort("time", Sort.DESCENDING).find().toList()
        } else {
            RealmManager.db.query<TempModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                currentMac(), DateUtils.startOfDay(date), DateUtils.endOfDay(date),
            ).sort("time", Sort.DESCENDING).find().toList()
        }

    fun getTempRangeList(mac: String, startTime: Date, endTime: Date): List<TempModel> =
        if (isOPlayer()) {
            RealmManager.db.query<TempModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<TempModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- pressure (stress) ----

    /** Stress of the day, newest first, one record per time stamp. */
    fun getPressureList(mac: String, date: Date): List<PressureModel> {
        val seen = HashSet<Long>()
        return RealmManager.db.query<PressureModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
        ).sort("time", Sort.DESCENDING).find().filter { seen.add(it.time) }
    }

    fun getPressureRangeList(mac: String, startTime: Date, endTime: Date): List<PressureModel> =
        RealmManager.db.query<PressureModel>(
            "mac == $0 AND time >= $1 AND time <= $2",
            mac, startTime.time / 1000, endTime.time / 1000,
        ).sort("time", Sort.ASCENDING).find().toList()

    // ---- emotion and breath rate ----

    fun getEmoBreathList(mac: String, date: Date, isHistory: Boolean): List<EmoBreathModel> =
        if (isOPlayer() && isHistory) {
            RealmManager.db.query<EmoBreathModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
            ).sort("time", Sort.DESCENDING).find().toList()
        } else {
            RealmManager.db.query<EmoBreathModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
            ).sort("time", Sort.DESCENDING).find().toList()
        }

    fun getEmoBreathRangeList(mac: String, startTime: Date, endTime: Date): List<EmoBreathModel> =
        if (isOPlayer()) {
            RealmManager.db.query<EmoBreathModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<EmoBreathModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- HRV ----

    fun getHrvList(mac: String, date: Date, isHistory: Boolean): List<HrvModel> =
        if (isOPlayer() && isHistory) {
            RealmManager.db.query<HrvModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
            ).sort("time", Sort.DESCENDING).find().toList()
        } else {
            RealmManager.db.query<HrvModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
            ).sort("time", Sort.DESCENDING).find().toList()
        }

    fun getHrvRangeList(mac: String, startTime: Date, endTime: Date): List<HrvModel> =
        if (isOPlayer()) {
            RealmManager.db.query<HrvModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<HrvModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- fatigue ----

    fun getFatigueList(mac: String, date: Date, isHistory: Boolean): List<FatigueModel> =
        if (isOPlayer() && isHistory) {
            RealmManager.db.query<FatigueModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
            ).sort("time", Sort.DESCENDING).find().toList()
        } else {
            RealmManager.db.query<FatigueModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
            ).sort("time", Sort.DESCENDING).find().toList()
        }

    fun getFatigueRangeList(mac: String, startTime: Date, endTime: Date): List<FatigueModel> =
        if (isOPlayer()) {
            RealmManager.db.query<FatigueModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<FatigueModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- PAI ----

    fun getPaiList(mac: String, date: Date, isHistory: Boolean): List<PAIModel> =
        if (isOPlayer() && isHistory) {
            RealmManager.db.query<PAIModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), true,
            ).sort("time", Sort.DESCENDING).find().toList()
        } else {
            RealmManager.db.query<PAIModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date),
            ).sort("time", Sort.DESCENDING).find().toList()
        }

    fun getPaiRangeList(mac: String, startTime: Date, endTime: Date): List<PAIModel> =
        if (isOPlayer()) {
            RealmManager.db.query<PAIModel>(
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == $3",
                mac, startTime.time / 1000, endTime.time / 1000, true,
            ).sort("time", Sort.ASCENDING).find().toList()
        } else {
            RealmManager.db.query<PAIModel>(
                "mac == $0 AND time >= $1 AND time <= $2",
                mac, startTime.time / 1000, endTime.time / 1000,
            ).sort("time", Sort.ASCENDING).find().toList()
        }

    // ---- weight (entered by the user, not tied to a device) ----

    /** Weights of the day, newest first. */
    fun getWeightList(date: Date): List<WeightModel> =
        RealmManager.db.query<WeightModel>(
            "time >= $0 AND time <= $1",
            DateUtils.startOfDay(date), DateUtils.endOfDay(date),
        ).sort("time", Sort.DESCENDING).find().toList()

    /**
     * Every weight up to the end of the given day, newest first: firstOrNull() is the latest
     * weight, and the trend chart picks its days out of the list.
     */
    fun getWeightRangeList(date: Date): List<WeightModel> =
        RealmManager.db.query<WeightModel>(
            "time <= $0", DateUtils.endOfDay(date),
        ).sort("time", Sort.DESCENDING).find().toList()

    // ---- AI health report ----

    /**
     * The newest report of the day in the system language; with requireShortText, reports without
     * a short text are skipped.
     */
    fun getMeldeTixModel(mac: String, date: Date, requireShortText: Boolean): MeldeTixModel? {
        val reports = RealmManager.db.query<MeldeTixModel>(
            "mac == $0 AND time >= $1 AND time <= $2 AND lang == $3",
            mac, DateUtils.startOfDay(date), DateUtils.endOfDay(date), ThemeLog.getSystemLanguage(),
        ).sort("time", Sort.DESCENDING).find()
        return if (requireShortText) reports.firstOrNull { it.shortText != "" } else reports.firstOrNull()
    }
}
