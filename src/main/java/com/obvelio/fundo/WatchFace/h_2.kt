package com.obvelio.fundo.WatchFace

import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.logDebugObject
import com.evmero.protocol.model.datas.SleepPrecisionData
import java.util.Calendar
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Stores the Evmero watch's precise sleep records read by manager.SleepDataCallback (run on the
 * shared pool as "syncSleepData"). Each record's sleep line holds one state a point (0 deep,
 * 1 light, 2 REM, 3 insomnia, 4 awake, as sleep.SleepRecordParser builds it); runs of one state
 * become the app's sleep segments (2 deep, 1 light, 0 awake, REM and insomnia counted as awake as
 * the YC family stores them), each point lasting the record's total sleep minutes over its points,
 * from the time the user fell asleep; the night's light, deep and awake totals are stored too.
 * start and end are scratch calendars for the segment times.
 */
class h_2(
    private val isToday: Boolean,
    private val precisionList: ObjectRef<MutableList<SleepPrecisionData>?>,
    private val start: ObjectRef<Calendar?>,
    private val end: ObjectRef<Calendar?>,
) : Runnable {

    override fun run() {
        val records = precisionList.element ?: return
        logDebugObject("syncSleepData isToday=$isToday records=${records.size}")
        for (record in records.toList()) {
            save(record)
        }
    }

    private fun save(record: SleepPrecisionData) {
        val line = record.sleepLine ?: return
        val down = record.sleepDown ?: return
        if (line.isEmpty()) return
        val minutesPerPoint = (record.allSleepTime.toFloat() / line.length).takeIf { it > 0f } ?: 1f
        val startCal = start.element ?: Calendar.getInstance()
        startCal.set(down.year, down.month - 1, down.day, down.hour, down.minute, 0)
        startCal.set(Calendar.MILLISECOND, 0)
        val endCal = end.element ?: Calendar.getInstance()
        var light = 0
        var deep = 0
        var awake = 0
        var runStart = 0
        while (runStart < line.length) {
            val mode = modeOf(line[runStart])
            var runEnd = runStart + 1
            while (runEnd < line.length && modeOf(line[runEnd]) == mode) runEnd++
            val minutes = Math.round((runEnd - runStart) * minutesPerPoint)
            endCal.timeInMillis = startCal.timeInMillis + Math.round(runStart * minutesPerPoint * 60_000.0)
            HealthRecordDao.saveSleepDetail(endCal.time, mode, minutes)
            when (mode) {
                2 -> deep += minutes
                1 -> light += minutes
                else -> awake += minutes
            }
            runStart = runEnd
        }
        HealthRecordDao.saveSleepTotal(startCal.time, light, deep, awake)
    }

    private fun modeOf(state: Char): Int = when (state) {
        '0' -> 2
        '1' -> 1
        else -> 0
    }
}
