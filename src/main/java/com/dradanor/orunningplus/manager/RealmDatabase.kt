package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.utils.DateUtilsHolder
import db.RealmManager
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * The history records that the Health Connect sync stores first: each call writes one record of
 * the device through its save block and tells whether it was new (a repeat is not stored again).
 */
object RealmDatabase {

    fun saveWeekSpo2(bo: Int, week: Int, macAddress: String, date: Date): Boolean {
        val saved = Ref.BooleanRef()
        RealmManager.db.writeBlocking(SaveBloodOxygenRecordBlock(bo, week, macAddress, date, saved))
        return saved.element
    }

    fun saveBloodPressureHistoryToDb(sbp: Int, dbp: Int, macAddress: String, date: Date): Boolean {
        val saved = Ref.BooleanRef()
        RealmManager.db.writeBlocking(BpRecordWriter(saved, macAddress, date, sbp, dbp, DateUtilsHolder.getWeekOfYear(date)))
        return saved.element
    }

    fun saveDayRecord(heartRate: Int, date: Date): Boolean = HealthRecordDao.saveDayRecord(heartRate, date)

    fun saveBodyTemperature(macAddress: String, date: Date, temp: Float, week: Int): Boolean {
        val saved = Ref.BooleanRef()
        RealmManager.db.writeBlocking(TempSaveBlock(macAddress, date, temp, saved, week))
        return saved.element
    }
}
