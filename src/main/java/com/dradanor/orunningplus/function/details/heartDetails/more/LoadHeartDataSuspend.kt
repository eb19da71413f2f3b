/*
 * Groups the recorded values of one health metric by calendar day for ShowMoreDataActivity, using
 * records that HealthRecordDao returns for a device address and the activity's baseTimestamp. The
 * suspend extension picks the metric by dataType and fetches its records. It then walks backward
 * one calendar day at a time from the first record's day, collecting that day's records until
 * every record has been counted. Every day walked adds an entry to heartDataList. Days with at
 * least one positive reading also append a date header and "HH:mm"-labelled values to
 * newHeartData. Afterwards baseTimestamp moves to the last fetched record's time, so the next call
 * queries from there.
 */
package com.dradanor.orunningplus.function.details.heartDetails.more

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import app.handler.DateUtils
import java.util.Calendar
import java.util.Date

private const val millisPerSecond = 1000L  // 秒转毫秒的转换因子

/**
 * Compares calendar year, month and day of month through DateUtils on both sides, so the time of
 * day is ignored and any month numbering DateUtils uses cancels out. It is used only for the
 * header decision against baseTimestamp; the per-record grouping below compares Calendar fields
 * instead.
 */
private fun isSameDay(a: Date, b: Date): Boolean =
    DateUtils.getYear(a) == DateUtils.getYear(b) &&
        DateUtils.getMonth(a) == DateUtils.getMonth(b) &&
        DateUtils.getDayOfMonth(a) == DateUtils.getDayOfMonth(b)

/**
 * Reads dataType, baseTimestamp and format from the activity and writes queryDate, newHeartData,
 * heartDataList and baseTimestamp. heartData is a caller-owned buffer that holds one day's rows at
 * a time: after each day it is copied into heartDataList and then cleared. It is therefore empty
 * on return whenever records were found, and untouched when none were. A dataType with no branch
 * below returns without querying, showing anything or changing any state.
 */
suspend fun ShowMoreDataActivity.loadHeartDataSuspend(macAddress: String, heartData: MutableList<HeartData2>) {
    // Captured once before the branch. baseTimestamp itself is reassigned only after a branch's
    // day loop finishes, so both the query bound and the header check inside the loop see the
    // value from before this call.
    val recordTimestamp = baseTimestamp

    // Each branch repeats the same steps with a different query and field: 1 heart rate, 4 blood
    // oxygen, 3 temperature, 5 blood pressure, 10 blood glucose, 7 pressure, 15 HRV, 18 and 16 the
    // same EmoBreath query read as emo and breathRate, and 17 fatigue.
    when (dataType) {
        1 -> {
            val heartRateData: List<HeartRateModel> = HealthRecordDao.getHeartRateBefore(recordTimestamp, macAddress)

            // With no records the user is notified and the function returns before queryDate, the
            // lists or baseTimestamp change, so a repeated call would issue the same query.
            if (heartRateData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            // The first record fixes the starting day. Record times are in seconds, so a time of
            // 1700000000 becomes a Date at 1700000000000 ms, and the loop starts on that date's
            // calendar day.
            val firstTime: Long = heartRateData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<HeartRateModel> = mutableListOf()
            // Counts records already assigned to a day; it is not an index into the list. Inside
            // the for loops below, the loop variable also named item shadows it and means the
            // current record. The += after each scan sits outside those loops and updates this
            // counter.
            var item: Int = 0;
            // Each pass handles one calendar day, starting at queryDate and stepping back a day
            // per pass. The counter reaches the list size only after queryDate has passed every
            // record's day, so the records must lie on the first record's day or earlier. Example:
            // two records on the 5th and one on the 3rd give passes for the 5th (item 2), the 4th
            // (item stays 2, an empty day) and the 3rd (item 3), and then the loop ends. After the
            // loop, baseTimestamp becomes the last record's time.
            while (item < heartRateData.size) {
                // filteredList is reused across passes, so it is emptied first; otherwise the
                // previous day's records would be counted and shown again.
                filteredList.clear();
                // 按日期分组数据
                for (item in heartRateData) {
                    // The whole record list is rescanned on every pass. The Calendar uses the
                    // default time zone, and its MONTH field starts at 0 for January, which is why
                    // 1 is added before comparing with DateUtils.getMonth.
                    val heartDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (heartDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        heartDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        heartDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        // Only the day is compared, so every record of that day joins filteredList
                        // in list order, including ones with zero or negative values.
                        filteredList.add(item)
                    }
                }
                // Advances the counter by the number of records on queryDate. A day with no
                // records adds 0, and the loop simply moves on to the previous day.
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${heartRateData.size}")

                // Holds only positive heart-rate values and is used solely to decide whether the
                // day is shown; the values themselves are not used beyond that.
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    // takeIf returns null for values of 0 or below, so those readings never enter
                    // filterData.
                    if (item.hrValue.takeIf { it > 0 } != null) {
                        filterData.add(item.hrValue)
                    }
                }

                // max and min are non-null exactly when filterData has at least one element, so a
                // day is shown only if it has a positive reading. When it has none, heartData
                // stays empty, and the day still gets a HeartDataList entry with an empty list.
                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    // baseTimestamp still holds the value from before this call, because it is
                    // only overwritten after the loop. Year, month and day of month are all
                    // compared.
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    // The header row carries "0" as its value and the formatted queryDate as its
                    // label. Example: the previous call ended at a record on the 3rd and
                    // newHeartData still holds its rows, and this call's first record is also on
                    // the 3rd. The day matches, so no second header is added for the 3rd, but the
                    // 2nd gets one.
                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }

                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        // Every record of the day is added, not just the positive ones counted
                        // above. Its seconds are multiplied by 1000 and formatted as "HH:mm", so a
                        // record taken at 08:05 gets the label "08:05".
                        heartData.add(
                            HeartData2(
                                filtered.hrValue.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        // newHeartData is never cleared here: it accumulates headers and rows
                        // across days and across calls. heartData, by contrast, is copied into
                        // heartDataList and cleared once the day's entry is added.
                        newHeartData.add(
                            HeartData2(
                                filtered.hrValue.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }
                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }
            // 更新基准时间戳
            baseTimestamp = heartRateData.last().time;
        }
        // Same day-by-day walk as the heart-rate branch, applied to blood-oxygen history records
        // and their bloodOxygen field.
        4 -> {

            val bloodOxygenData: List<BOModel> = HealthRecordDao.getBloodOxygenHistory(recordTimestamp, macAddress)

            if (bloodOxygenData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            // The first record's time in seconds sets the starting day; later passes move
            // queryDate back with MainEventHandler.getYesterday.
            val firstTime: Long = bloodOxygenData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<BOModel> = mutableListOf()
            // Record counter for this branch; the record variable of the inner loops, also named
            // item, shadows it.
            var item: Int = 0;
            // Ends once the per-day counts add up to bloodOxygenData.size, which happens only if
            // every record falls on the starting day or an earlier one.
            while (item < bloodOxygenData.size) {
                // 清空列表
                filteredList.clear();
                // 按日期分组数据
                for (item in bloodOxygenData) {
                    // A fresh Calendar per record; MONTH is zero-based, hence the + 1 in the month
                    // comparison.
                    val bloodOxygenDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (bloodOxygenDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        bloodOxygenDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        bloodOxygenDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                // Example: four readings on queryDate move the counter from 0 to 4; a gap day adds
                // nothing.
                item += filteredList.size;
                // The log label reads heartRateData, but the size printed is that of
                // bloodOxygenData.
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${bloodOxygenData.size}")
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    // Readings of 0 or below are left out of filterData, which only decides
                    // whether the day gets a header and rows.
                    if (item.bloodOxygen.takeIf { it > 0 } != null) {
                        filterData.add(item.bloodOxygen)
                    }
                }

                // A day with no positive oxygen reading still gets an entry in heartDataList, but
                // with an empty list.
                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    // baseTimestamp is not reassigned until after the loop, so each day is
                    // compared with the day the call started from. A header is skipped when a day
                    // continues one already shown by the previous call.
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }

                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        // Values go into both lists: heartData for this day's HeartDataList entry,
                        // and newHeartData for the flat list that spans calls.
                        heartData.add(
                            HeartData2(
                                filtered.bloodOxygen.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                filtered.bloodOxygen.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }
                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }

            // 更新基准时间戳
            baseTimestamp = bloodOxygenData.last().time;

        }
        // Temperature branch: TempModel records are grouped by day, checked on the raw tempValue
        // and shown through ZenmefenUtils.getTemperatureValue.
        3 -> {

            val temperatureData: List<TempModel> = HealthRecordDao.queryTempRecordsBefore(recordTimestamp, macAddress)

            if (temperatureData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = temperatureData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<TempModel> = mutableListOf()
            var item: Int = 0;
            // The loop is driven by the counter, not an index: each pass scans all of
            // temperatureData and adds the size of that day's group.
            while (item < temperatureData.size) {
                // 清空列表
                filteredList.clear();
                // 按日期分组数据
                for (item in temperatureData) {
                    val temperatureDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (temperatureDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        temperatureDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        temperatureDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }

                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${temperatureData.size}")
                // A Float list because tempValue is a Float; the > 0 check compares it with the
                // integer literal 0.
                var filterData: MutableList<Float> = mutableListOf()
                for (item in filteredList) {
                    if (item.tempValue.takeIf { it > 0 } != null) {
                        filterData.add(item.tempValue)
                    }
                }

                // Only emptiness matters here; the smallest and largest temperatures are not used.
                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }

                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        // The positivity check used the raw tempValue, but the displayed text is
                        // whatever ZenmefenUtils.getTemperatureValue returns, turned into a
                        // string.
                        heartData.add(
                            HeartData2(
                                ZenmefenUtils.getTemperatureValue(filtered.tempValue).toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                ZenmefenUtils.getTemperatureValue(filtered.tempValue).toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }
                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }

            // 更新基准时间戳
            baseTimestamp = temperatureData.last().time;

        }
        // Blood-pressure branch; each row shows the systolic and diastolic values together.
        5 -> {

            // filterNotNull drops null entries, so the day counts and the loop bound cover only
            // non-null records.
            val bloodPressureData: List<BPModel> =
                HealthRecordDao.queryBloodPressureBefore(recordTimestamp, macAddress).filterNotNull()

            if (bloodPressureData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = bloodPressureData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<BPModel> = mutableListOf()
            var item: Int = 0;
            // The loop ends when the day counts reach bloodPressureData.size, which is the size
            // after nulls are removed.
            while (item < bloodPressureData.size) {
                // 清空列表
                filteredList.clear();

                // 按日期分组数据
                for (item in bloodPressureData) {
                    val bloodPressureDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (bloodPressureDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        bloodPressureDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        bloodPressureDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${bloodPressureData.size}")
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    // Only sbp is tested: a record counts toward showing the day when its sbp is
                    // positive, whatever its dbp.
                    if (item.sbp.takeIf { it > 0 } != null) {
                        filterData.add(item.sbp)
                    }
                }

                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }

                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        // The text is sbp and dbp joined by a slash, so sbp 120 and dbp 80 give
                        // "120/80". Records with non-positive values are included once the day is
                        // shown.
                        heartData.add(
                            HeartData2(
                                "${filtered.sbp}/${filtered.dbp}",
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                "${filtered.sbp}/${filtered.dbp}",
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }
                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }
            // 更新基准时间戳
            baseTimestamp = bloodPressureData.last().time;

        }
        // Blood-glucose branch with Float readings, following the same walk and header rule as the
        // branches above.
        10 -> {

            val bloodSugarData: List<BloodGlucoseModel> =
                HealthRecordDao.getBloodGlucoseHistory(recordTimestamp, macAddress)

            if (bloodSugarData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = bloodSugarData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<BloodGlucoseModel> = mutableListOf()
            var item: Int = 0;
            while (item < bloodSugarData.size) {
                // 清空列表
                filteredList.clear();

                // 按日期分组数据
                for (item in bloodSugarData) {
                    val bloodSugarDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }
                    // 检查是否属于同一天
                    if (bloodSugarDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        bloodSugarDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        bloodSugarDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${bloodSugarData.size}")
                // A Float list matching bloodGlucose; only whether it receives any element
                // matters.
                var filterData: MutableList<Float> = mutableListOf()
                for (item in filteredList) {
                    if (item.bloodGlucose.takeIf { it > 0 } != null) {
                        filterData.add(item.bloodGlucose)
                    }
                }

                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    // Adds a header for the day unless it continues the last day of the previous
                    // call, as in the other branches.
                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }
                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        // The stored bloodGlucose is passed through
                        // ZenmefenUtils.roundBloodGlucose before it becomes the row text; the
                        // positive check above used the unrounded value.
                        heartData.add(
                            HeartData2(
                                ZenmefenUtils.roundBloodGlucose(filtered.bloodGlucose).toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                ZenmefenUtils.roundBloodGlucose(filtered.bloodGlucose).toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }
                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }


            // 更新基准时间戳
            baseTimestamp = bloodSugarData.last().time;

        }

        // Pressure branch, reading PressureModel.value.
        7 -> {

            // queryRecentPressure gets the same bound and device address. The day walk below needs
            // every returned record to lie on the first record's day or earlier.
            val pressureData: List<PressureModel> = HealthRecordDao.queryRecentPressure(recordTimestamp, macAddress)

            if (pressureData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = pressureData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<PressureModel> = mutableListOf()
            var item: Int = 0;
            while (item < pressureData.size) {
                // 清空列表
                filteredList.clear();
                // 按日期分组数据
                for (item in pressureData) {
                    val pressureDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (pressureDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        pressureDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        pressureDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${pressureData.size}")
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    // Non-positive readings do not count toward showing the day, but they are
                    // still listed once the day is shown.
                    if (item.value.takeIf { it > 0 } != null) {
                        filterData.add(item.value)
                    }
                }

                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }
                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        heartData.add(
                            HeartData2(
                                filtered.value.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                filtered.value.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }

                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }

            // 更新基准时间戳
            baseTimestamp = pressureData.last().time;

        }

        // HRV branch, reading HrvModel.hrv, with the same structure as the branches above.
        15 -> {
            val hrvData: List<HrvModel> = HealthRecordDao.getRecentHrv(recordTimestamp, macAddress)

            if (hrvData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = hrvData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<HrvModel> = mutableListOf()
            var item: Int = 0;
            while (item < hrvData.size) {
                // 清空列表
                filteredList.clear();
                // 按日期分组数据
                for (item in hrvData) {
                    val hrvDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (hrvDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        hrvDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        hrvDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${hrvData.size}")
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    if (item.hrv.takeIf { it > 0 } != null) {
                        filterData.add(item.hrv)
                    }
                }

                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }
                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        // The row text is the hrv integer as is, labelled with the record's HH:mm
                        // time.
                        heartData.add(
                            HeartData2(
                                filtered.hrv.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                filtered.hrv.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }

                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }

            // 更新基准时间戳
            baseTimestamp = hrvData.last().time;

        }

        // Reads the emo field of EmoBreath records; case 16 issues the same query and reads
        // breathRate instead.
        18 -> {

            val hrvData: List<EmoBreathModel> = HealthRecordDao.getEmoBreathBefore(recordTimestamp, macAddress)

            if (hrvData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = hrvData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<EmoBreathModel> = mutableListOf()
            var item: Int = 0;
            while (item < hrvData.size) {
                // 清空列表
                filteredList.clear();
                // 按日期分组数据
                for (item in hrvData) {
                    val hrvDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (hrvDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        hrvDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        hrvDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${hrvData.size}")
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    // A day is shown only when some record has a positive emo; breathRate plays no
                    // part in this branch.
                    if (item.emo.takeIf { it > 0 } != null) {
                        filterData.add(item.emo)
                    }
                }

                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }
                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        heartData.add(
                            HeartData2(
                                filtered.emo.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                filtered.emo.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }

                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }

            // 更新基准时间戳
            baseTimestamp = hrvData.last().time;

        }

        // Same EmoBreath records as case 18, but grouped and shown by breathRate.
        16 -> {

            val hrvData: List<EmoBreathModel> = HealthRecordDao.getEmoBreathBefore(recordTimestamp, macAddress)

            if (hrvData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = hrvData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<EmoBreathModel> = mutableListOf()
            var item: Int = 0;
            while (item < hrvData.size) {
                // 清空列表
                filteredList.clear();
                // 按日期分组数据
                for (item in hrvData) {
                    val hrvDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (hrvDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        hrvDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        hrvDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${hrvData.size}")
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    // Only breathRate is tested here, so the same day can be shown under one of
                    // cases 16 and 18 and left empty under the other.
                    if (item.breathRate.takeIf { it > 0 } != null) {
                        filterData.add(item.breathRate)
                    }
                }

                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }
                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        heartData.add(
                            HeartData2(
                                filtered.breathRate.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                filtered.breathRate.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }

                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }

            // 更新基准时间戳
            baseTimestamp = hrvData.last().time;

        }

        // Fatigue branch, reading FatigueModel.fatigue. Like every branch, it ends by moving
        // baseTimestamp to the last fetched record's time.
        17 -> {

            val fatigueData: List<FatigueModel> = HealthRecordDao.getFatigueRecordsBefore(recordTimestamp, macAddress)

            if (fatigueData.isEmpty()) {
                showEmptyOrToast()
                return
            }
            val firstTime: Long = fatigueData.first().time
            queryDate = Date(firstTime * millisPerSecond)

            val filteredList: MutableList<FatigueModel> = mutableListOf()
            var item: Int = 0;
            while (item < fatigueData.size) {
                // 清空列表
                filteredList.clear();
                // 按日期分组数据
                for (item in fatigueData) {
                    val fatigueDate = Calendar.getInstance().apply {
                        timeInMillis = item.time * millisPerSecond
                    }

                    // 检查是否属于同一天
                    if (fatigueDate.get(Calendar.YEAR) == DateUtils.getYear(queryDate) &&
                        fatigueDate.get(Calendar.MONTH) + 1 == DateUtils.getMonth(queryDate) &&
                        fatigueDate.get(Calendar.DAY_OF_MONTH) == DateUtils.getDayOfMonth(queryDate)
                    ) {
                        filteredList.add(item)
                    }
                }
                item += filteredList.size;
                MainEventHandler.logDebugObject("item:$item  filteredList.size:${filteredList.size} heartRateData.size:${fatigueData.size}")
                var filterData: MutableList<Int> = mutableListOf()
                for (item in filteredList) {
                    if (item.fatigue.takeIf { it > 0 } != null) {
                        filterData.add(item.fatigue)
                    }
                }

                if (filterData.maxOrNull() != null && filterData.minOrNull() != null) {
                    val isNewDate = newHeartData.isEmpty() ||
                            !isSameDay(queryDate, Date(baseTimestamp * millisPerSecond))

                    if (isNewDate) {
                        newHeartData.add(
                            HeartData2("0", DateUtils.date2Str(queryDate, format))
                        )
                    }
                    // 添加心率数据到列表
                    for (filtered in filteredList) {
                        // Each row carries the fatigue integer and its HH:mm time, and the same
                        // pair goes into newHeartData right after.
                        heartData.add(
                            HeartData2(
                                filtered.fatigue.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                        newHeartData.add(
                            HeartData2(
                                filtered.fatigue.toString(),
                                filtered.time.times(1000).let { DateUtils.date2Str(Date(it), "HH:mm") })
                        )
                    }
                }

                // 将当前日期的数据保存到数据列表
                heartDataList.add(
                    HeartDataList(DateUtils.date2Str(queryDate, format), heartData.toMutableList())
                );

                // 移动到前一天
                queryDate = MainEventHandler.getYesterday(queryDate)
                // 清空列表
                heartData.clear()
            }

            // 更新基准时间戳
            baseTimestamp = fatigueData.last().time;

        }
    }
}
