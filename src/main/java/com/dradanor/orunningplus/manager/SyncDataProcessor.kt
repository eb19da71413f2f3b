/*
 * Turns one synced device packet of health data into saved records, choosing a decoder by the
 * packet's type number and, for some types, by capability flags the packet carries. Most types go
 * through SyncDataParser.parsePackets with a parser object, and the samples that come back are
 * saved through HealthRecordDao, RemindRepository, Realm write blocks, or a Health Connect task
 * run on a new thread or coroutine. Type 16 instead decodes sport sessions by hand, using a
 * byte-by-byte state machine that spans packet boundaries. It then folds each session's segments
 * into totals for one sport record. Every call returns the same empty Completable, whatever the
 * type, so callers learn nothing about the outcome from the return value.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.HeartRateRecord
import codec.PacketFactory
import com.obvelio.fundo.dfu.ProgressPoint
import com.valbelia.bluetooth.pkt.FunDo.FunDoHelpers
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import kotlin.coroutines.startCoroutine
import db.RealmManager
import app.db.property.ErrorLogger
import app.handler.ExceptionMessages
import logging.DfuLogger
import logging.LoggerHolder
import parsers.BooleanParser
import parsers.IndexedParser
import parsers.SleepParser
import parsers.StepParser
import parsers.TypedParser
import parsers.TemperatureSample
import parsers.ValueSample
import sensordata.OxygenSample
import sensordata.PressureSample
import reactive.MapperFunction
import sport.SportTag
import device.syncdata.SyncDataParser
import device.syncdata.SyncHeader
import syncmodel.SleepSummary
import syncmodel.SportSegment
import syncmodel.SportSession
import syncmodel.StepSample
import syncmodel.SyncPacket
import app.util.AppUtils
import java.time.ZoneId
import java.util.Date
import java.util.GregorianCalendar

/**
 * Maps each SyncPacket to its save actions. The held DeviceController is used only to store sleep
 * data for type 2.
 */
class SyncDataProcessor(@JvmField val syncHelper: DeviceController) : MapperFunction<SyncPacket, Any> {
    /**
     * Branches on syncDataRaw.type, and any type not listed here is ignored. Each branch's require
     * call restates the type already matched, so it never fails.
     */
    override fun apply(syncDataRaw: SyncPacket): Any {
        val type = syncDataRaw.type
        val caps = syncDataRaw.capabilities
        // Divisor shared by all the type branches to scale raw integer distance and calorie
        // counts, for example 2500 / 1000f = 2.5.
        val kmRatio = 1000.0f

        when (type) {
            1 -> {
                androidx.viewpager.widget.a_2.s("update_notifi", org.greenrobot.eventbus.EventBus.getDefault())
                require(type == 1)
                // Capabilities 259 and 539 only choose how StepParser reads the step payload.
                val hasHour = caps.supports(259)
                val hasSteps = caps.supports(539)
                val stepSamples = SyncDataParser.parsePackets(syncDataRaw, StepParser(hasHour, hasSteps))
                // Keyed by a "yyyy-MM-dd HH" string, so a later sample in the same hour replaces
                // an earlier one: samples at 10:05 and 10:40 share the key for hour 10, and the
                // 10:40 one stays.
                val hourMap = HashMap<String, StepSample>()
                stepSamples?.forEach { s ->
                    val hourKey = MainEventHandler.formatDate("yyyy-MM-dd HH", Date(s.timestamp))
                    hourMap[hourKey]
                    hourMap[hourKey] = s
                    // Every value kept so far is saved again after each sample
                    ArrayList(hourMap.values).forEach { k ->
                        MainEventHandler.logDebugObject("历史步数 返回  " + k.timestamp + " " + k.steps + " " + k.distance + " " + k.calories)
                        HealthRecordDao.saveStepData(Date(k.timestamp), k.steps, k.distance, k.calories)
                    }
                }
            }

            2 -> {
                MainEventHandler.logDebugObject("\$------------------TYPE_SLEEP")
                require(type == 2)
                // The three capability flags only configure SleepParser. If the parser returns
                // null, nothing is saved.
                val has2 = caps.supports(268)
                val has3 = caps.supports(522)
                val has4 = caps.supports(523)
                val sleeps = SyncDataParser.parsePackets(syncDataRaw, SleepParser(has2, has3, has4))
                if (sleeps != null) {
                    syncHelper.saveSleepData(sleeps)
                }
            }

            3 -> {
                require(type == 3)
                // Each reading is saved first; only those whose save returns true and whose value
                // is above 1 also become Health Connect heart-rate samples.
                val bodyTemps = SyncDataParser.parsePackets(syncDataRaw, TypedParser<ValueSample>(1, 0))
                val hrRecords = ArrayList<HeartRateRecord.Sample>()
                bodyTemps?.forEach { t ->
                    val isSaved = HealthRecordDao.saveDayRecord(t.value, Date(t.timestamp))
                    val instant = Date(t.timestamp).toInstant()
                    val zoned = instant.atZone(ZoneId.systemDefault())
                    if (isSaved && t.value > 1) {
                        hrRecords.add(HeartRateRecord.Sample(zoned.toInstant(), t.value.toLong()))
                    }
                }
                // The time range always covers the whole parsed list, from its first entry to
                // its last, and writing starts once after all readings.
                if (bodyTemps != null && !hrRecords.isEmpty()) {
                    val start = Date(bodyTemps.first().timestamp)
                    val end = Date(bodyTemps.last().timestamp)
                        try {
                            // The Health Connect write needs three things to pass: the F() check,
                            // the "is_open_health_connect" preference set to true, and sdkStatus
                            // equal to 1. Any exception thrown while setting the write up is
                            // logged and not rethrown.
                            if (kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.F()) {
                                val connectWriter = OSportApplication.getInstance().getGoogleFitManager()
                                if (PrefsStore.getBoolean("is_open_health_connect", false) && connectWriter.sdkStatus == 1) {
                                    val startZoned = start.toInstant().atZone(ZoneId.systemDefault())
                                    val endZoned = end.toInstant().atZone(ZoneId.systemDefault())
                                    suspend { HeartRateWriteCoroutine(connectWriter, startZoned, endZoned, hrRecords)() }.startCoroutine(CoroutineCallback(5))
                                }
                            }
                        } catch (e2: Exception) {
                            ErrorLogger.logError("Health Connect ERROR: ", e2)
                        }
                }
            }

            4 -> {
                require(type == 4)
                // The parsed list, which may be null, goes with mode 2 to a HealthConnectSyncTask
                // on a fresh thread. apply returns without waiting for it to finish.
                val oxSamples = SyncDataParser.parsePackets(syncDataRaw, TypedParser<OxygenSample>(2, 0))
                val results = ArrayList<Any>()
                Thread(HealthConnectSyncTask(2, oxSamples, results)).start()
            }

            5 -> {
                require(type == 5)
                // Same hand-off as type 4 but with mode 3. The results list passed in starts
                // empty.
                val pressureSamples = SyncDataParser.parsePackets(syncDataRaw, TypedParser<PressureSample>(0))
                MainEventHandler.logDebugObject("血压$pressureSamples")
                val results = ArrayList<Any>()
                Thread(HealthConnectSyncTask(3, pressureSamples, results)).start()
            }

            16 -> {
                require(type == 16)
                val packets = syncDataRaw.payloads
                var sessions: ArrayList<SportSession>? = null
                if (!packets.isEmpty()) {
                    // Capability 24 adds a scene block after the header, 530 adds a dynamic-data
                    // block, and 546 makes each record longer by the header's interval and enables
                    // the extra tail reads below.
                    val hasSleep = caps.supports(9)
                    val isSpecialType2 = caps.supports(24)
                    val hasRunAbility = caps.supports(530)
                    val hasCaptureConfig = caps.supports(546)
                    sessions = ArrayList(5)
                    var syncHeader: SyncHeader? = null
                    var state = 0
                    val pktLen = 64
                    // One 64-byte scratch buffer holds the field now being collected; each field
                    // is written from offset 0, so no field can be longer than 64 bytes.
                    val buffer = ByteArray(pktLen)
                    var posInBuffer = 0
                    // States run 0 (8-byte header), 1 (scene length byte), 2 (scene bytes), 3
                    // (dynamic length byte), 4 (dynamic bytes), then 5 and above (fixed-size
                    // records). readTarget is the byte count the current state waits for.
                    var readTarget = 8
                    var activeType = 0
                    var avgStepSum = 0
                    var avgDistanceSum = 0
                    var avgCalorieSum = 0
                    var currentTime = 0L
                    var currentSegments = ArrayList<SportSegment>()
                    var dynamicScene: SportTag? = null
                    var dynamicData: IntArray? = null
                    var speedSegments = ArrayList<ProgressPoint>()
                    val header = syncDataRaw.header
                    // Number of per-record sample bytes after the 12 fixed bytes. A positive
                    // header count wins; otherwise capability 9 gives 1 and its absence gives 0.
                    // For example, count 4 gives a 16-byte record base, and no header without
                    // capability 9 gives 12.
                    val sleepTimesSize = if (header == null || header.count <= 0) {
                        if (hasSleep) 1 else 0
                    } else {
                        header.count
                    }
                    val headerSize = sleepTimesSize + 12

                    // Bytes are collected across packets until readTarget bytes form the next field of the current state
                    packetLoop@ for (pkt in packets) {
                        // Null and empty packets add no bytes and are skipped.
                        if (pkt == null || pkt.isEmpty()) continue
                        val packetSize = pkt.size
                        var srcPos = 0
                        while (srcPos < packetSize) {
                            val b = pkt[srcPos]
                            // If a field would need more than 64 bytes, decoding of the whole
                            // packet list stops, but sessions already finished are still processed
                            // below.
                            if (posInBuffer >= buffer.size) break@packetLoop
                            buffer[posInBuffer++] = b
                            srcPos++
                            if (posInBuffer != readTarget) continue
                            // Reset before the state switch so the next field again starts at
                            // buffer[0].
                            posInBuffer = 0
                            when (state) {
                                0 -> {
                                    syncHeader = SyncDataParser.parseHeader(buffer, type)
                                    // A header with packetCount 0 leaves state 0 and readTarget 8
                                    // unchanged, so the next 8 bytes are read as a fresh header.
                                    if (syncHeader!!.packetCount == 0) {
                                        LoggerHolder.instance.tag("Fc#SyncDataParser")
                                        DfuLogger.logType(type)
                                        continue
                                    }
                                    if (isSpecialType2) {
                                        state = 1
                                        readTarget = 1
                                        continue
                                    }
                                    if (hasRunAbility) {
                                        state = 3
                                        readTarget = 1
                                        continue
                                    }
                                }
                                1 -> {
                                    // The length byte is read unsigned, so 0xFF means 255; state 2
                                    // then waits for that many bytes.
                                    readTarget = buffer[0].toInt() and 255
                                    state = 2
                                    continue
                                }
                                2 -> {
                                    // A scene block shorter than 6 bytes gives no scene. A longer
                                    // one gives a timestamp from offset 0 and a string built from
                                    // bytes 4 and 5.
                                    if (readTarget < 6) {
                                        dynamicScene = null
                                    } else {
                                        val timestamp = PacketFactory.parseTimestamp(buffer, 0, GregorianCalendar())
                                        val locStr = ExceptionMessages.bytesToString(byteArrayOf(buffer[4], buffer[5]))
                                        dynamicScene = SportTag(timestamp, locStr)
                                    }
                                    if (hasRunAbility) {
                                        state = 3
                                        readTarget = 1
                                        continue
                                    }
                                }
                                3 -> {
                                    readTarget = buffer[0].toInt() and 255
                                    state = 4
                                    continue
                                }
                                4 -> {
                                    // Copies the readTarget bytes as unsigned values. Control then
                                    // falls through to set the record length and enter state 5.
                                    dynamicData = IntArray(readTarget) { buffer[it].toInt() and 255 }
                                }
                                else -> {
                                    // The first record with a nonzero slot fixes activeType.
                                    // Records with a different slot still count toward the
                                    // header's index but add no segment or totals.
                                    val slot = ExceptionMessages.readInt(buffer, 0, 2, true)
                                    if (activeType == 0) {
                                        activeType = slot
                                    }
                                    if (activeType == slot) {
                                        val time = ExceptionMessages.readInt(buffer, 2, 2, true)
                                        val stepCount = ExceptionMessages.readInt(buffer, 4, 2, true)
                                        val dist = ExceptionMessages.readInt(buffer, 6, 2, true)
                                        val cal = ExceptionMessages.readInt(buffer, 8, 2, true)
                                        // The time is overwritten by each record, while steps,
                                        // distance and calories are summed, so the session ends up
                                        // with the last record's time and the summed totals.
                                        currentTime = time.toLong()
                                        avgStepSum += stepCount
                                        avgDistanceSum += dist
                                        avgCalorieSum += cal
                                        val avgHr: Int
                                        if (sleepTimesSize == 1) {
                                            // With one sample byte, byte 12 serves both as the
                                            // single progress point and as the segment's avgHr.
                                            val speed = buffer[12].toInt() and 255
                                            speedSegments.add(ProgressPoint(time, speed, 13))
                                            avgHr = speed
                                        } else if (sleepTimesSize > 0) {
                                            // Spreads the samples evenly over the interval since
                                            // the previous segment. The step is the first
                                            // segment's time divided by the sample count, or for
                                            // the first record this record's own time divided by
                                            // it.
                                            var startTime = if (currentSegments.isEmpty()) 0 else currentSegments[currentSegments.size - 1].time
                                            val totalCount = if (currentSegments.isEmpty()) time else currentSegments[0].time
                                            val avgCount = totalCount / sleepTimesSize
                                            var speedSum = 0
                                            var validCount = 0
                                            var i = 0
                                            while (i < sleepTimesSize) {
                                                // Example: first record with time 600 and 3 samples
                                                // gives a step of 200 and points at 200, 400 and
                                                // 600. Zero bytes still add a point but are left out
                                                // of the average, so values 0, 90 and 110 give avgHr
                                                // 100.
                                                val speedVal = buffer[i + 12].toInt() and 255
                                                if (speedVal != 0) {
                                                    speedSum += speedVal
                                                    validCount++
                                                }
                                                startTime += avgCount
                                                val c = Math.min(startTime, time)
                                                speedSegments.add(ProgressPoint(c, speedVal, 13))
                                                i++
                                                if (startTime >= time) break
                                            }
                                            avgHr = if (validCount > 0) speedSum / validCount else 0
                                        } else {
                                            avgHr = 0
                                        }
                                        val seg = SportSegment(time, (dist / kmRatio), dist, (cal / kmRatio), stepCount, avgHr)
                                        seg.toString()
                                        DfuLogger.log()
                                        currentSegments.add(seg)
                                    }
                                    // index counts every record under the current header. A
                                    // session closes when it equals packetCount; for example,
                                    // packetCount 3 closes after the third record.
                                    syncHeader!!.index++
                                    if (syncHeader.index == syncHeader.packetCount) {
                                        // A header whose records all had slot 0 produces no
                                        // session, but the reset below still runs.
                                        if (activeType != 0) {
                                            val syncTag = if (dynamicScene != null) dynamicScene.toString() else null
                                            // The scene's time is used when a scene block was
                                            // read; otherwise the header's base time is.
                                            val date = dynamicScene?.time ?: syncHeader.baseTime

                                            if (hasCaptureConfig && (activeType == 469 || activeType == 473)) {
                                                val interval = syncHeader.interval.toInt()
                                                // The checks keep every read from headerSize through
                                                // headerSize + 8 inside the 64-byte buffer.
                                                if (interval > 0 && headerSize + interval <= pktLen && headerSize + 9 <= pktLen) {
                                                    val captureDir = buffer[headerSize]
                                                    val captureStartTime = ExceptionMessages.readInt(buffer, headerSize + 1, 2, true)
                                                    val baselineConf = ExceptionMessages.readInt(buffer, headerSize + 3, 2, true)
                                                    val baselineTolConf = ExceptionMessages.readInt(buffer, headerSize + 5, 2, true)
                                                    val baselineTolConfB = ExceptionMessages.readInt(buffer, headerSize + 7, 2, true)
                                                }
                                            }
                                            if (hasCaptureConfig && activeType == 49) {
                                                val interval2 = syncHeader.interval.toInt()
                                                // Same bounds guard for the three 2-byte values at
                                                // headerSize through headerSize + 5.
                                                if (interval2 > 0 && headerSize + interval2 <= pktLen && headerSize + 6 <= pktLen) {
                                                    val maxRestCount = ExceptionMessages.readInt(buffer, headerSize, 2, true)
                                                    val maxWorkRes = ExceptionMessages.readInt(buffer, headerSize + 2, 2, true)
                                                    val minWorkRec = ExceptionMessages.readInt(buffer, headerSize + 4, 2, true)
                                                }
                                            }
                                            if (hasCaptureConfig && (activeType == 37 || activeType == 53)) {
                                                val interval3 = syncHeader.interval.toInt()
                                                if (interval3 > 0 && headerSize + interval3 <= pktLen && headerSize + 4 <= pktLen) {
                                                    val cadenceStartPoint = ExceptionMessages.readInt(buffer, headerSize, 2, true)
                                                    val cadenceWidthTimes = ExceptionMessages.readInt(buffer, headerSize + 2, 2, true)
                                                }
                                            }
                                            // Distance and calories are passed both scaled by 1000
                                            // and raw. Steps are the plain sum over accepted
                                            // records.
                                            val sportSession = SportSession(
                                                date, activeType, currentTime.toInt(),
                                                (avgDistanceSum.toFloat()) / kmRatio, avgDistanceSum,
                                                (avgCalorieSum.toFloat()) / kmRatio, avgStepSum,
                                                currentSegments, syncTag, dynamicData, speedSegments
                                            )
                                            sportSession.toString()
                                            DfuLogger.log()
                                            sessions!!.add(sportSession)
                                        }
                                        // Clears the per-session state and sets readTarget back to
                                        // 8 so the next bytes are read as a new header. syncHeader
                                        // itself is replaced when that header is parsed.
                                        currentSegments = ArrayList()
                                        speedSegments = ArrayList()
                                        state = 0
                                        dynamicScene = null
                                        readTarget = 8
                                        activeType = 0
                                        currentTime = 0
                                        avgDistanceSum = 0
                                        avgStepSum = 0
                                        avgCalorieSum = 0
                                    }
                                    continue
                                }
                            }
                            // The header parts are done; the next reads are the sport records
                            readTarget = if (hasCaptureConfig) syncHeader!!.interval.toInt() + headerSize else headerSize
                            if (readTarget < headerSize || readTarget > pktLen) break@packetLoop
                            state = 5
                        }
                    }
                }
                if (sessions != null) {
                    sessions.forEach { session ->
                        val dateObj = Date(session.timestamp)
                        MainEventHandler.logDebugObject("运动类型date=$dateObj type=${session.type} ")

                        // Maps the device's type number to the sport mode saved with the record.
                        // Types 5 and 153 both map to 2, and any unlisted type maps to 0.
                        val sportMode = when (session.type) {
                            1 -> 6
                            5 -> 2
                            9 -> 3
                            13 -> 1
                            17 -> 4
                            21 -> 10
                            25 -> 7
                            29 -> 8
                            37 -> 18
                            41 -> 15
                            45 -> 13
                            49 -> 12
                            53 -> 17
                            57 -> 25
                            61 -> 24
                            69 -> 16
                            73 -> 9
                            77 -> 26
                            81 -> 23
                            89 -> 20
                            113 -> 21
                            125 -> 14
                            153 -> 2
                            173 -> 28
                            189 -> 29
                            245 -> 31
                            269 -> 19
                            285 -> 30
                            465 -> 27
                            617 -> 22
                            else -> 0
                        }

                        session.segments.let { segments ->
                            if (segments == null) return@let
                            // heartSum starts at the first segment's heartRate and is lowered to
                            // the smallest heartRate seen. maxHr tracks the largest.
                            var heartSum = if (segments.isEmpty()) 0 else segments.first().heartRate
                            var maxHr = heartSum
                            var totalHrSum = 0
                            var totalSteps = 0
                            var totalSpeedSum = 0f
                            var totalCalorieSum = 0.0f
                            val chartBuilder = StringBuilder()
                            // totalSpeedSum adds each segment's calories and totalCalorieSum adds
                            // each segment's distanceKm. The chart string grows as "hr:" per
                            // segment, for example "120:130:".
                            segments.forEach { seg ->
                                totalSteps += seg.steps
                                totalSpeedSum += seg.calories
                                totalCalorieSum += seg.distanceKm
                                val hr = seg.heartRate
                                totalHrSum += hr
                                chartBuilder.append(hr).append(":")
                                if (maxHr < hr) maxHr = hr
                                if (heartSum > hr) heartSum = hr
                            }
                            val strideTimes = session.count
                            // AppUtils.safeDivideScale6 is given session.count and
                            // totalCalorieSum, and its result is cut to an Int. For example, 1800
                            // and 3.0 give 600 if it divides them plainly.
                            val paceAvg = AppUtils.safeDivideScale6(strideTimes.toDouble(), totalCalorieSum.toDouble()).toInt()
                            // Integer mean of the segments' heart rates, for example (120 + 130) /
                            // 2 = 125.
                            val calorie = totalHrSum / segments.size
                            // A session is saved only if session.count is above 299, and either
                            // totalCalorieSum is at least 0.1 with totalSpeedSum above 0, or
                            // totalSpeedSum is above 5. For example, count 300 with
                            // totalCalorieSum 0.05 and totalSpeedSum 6 passes through the second
                            // clause.
                            if (strideTimes > 299 && totalCalorieSum >= 0.1 && totalSpeedSum > 0.0f
                                || strideTimes > 299 && totalCalorieSum >= 0.0f && totalSpeedSum > 5.0f
                            ) {
                                MainEventHandler.logDebugObject("保存运动 distance  $totalCalorieSum  ")
                                HealthRecordDao.saveSportRecord(
                                    dateObj, sportMode, strideTimes, totalSteps,
                                    totalCalorieSum, totalSpeedSum, maxHr, heartSum, calorie,
                                    null, null, null, null,
                                    null, paceAvg, chartBuilder.toString(),
                                    null, null, null, null, null, null,
                                    null, null, null, null, null, null,
                                    null, null, null, null, null, null,
                                    null, null, null, null, null, null,
                                    null, null, null, null, null, null,
                                    null, null
                                )
                            }
                        }
                    }
                }
            }

            17 -> {
                require(type == 17)
                // TypedParser mode 3 yields temperature samples. The list is logged before any are
                // stored.
                val tempData = SyncDataParser.parsePackets(syncDataRaw, TypedParser<TemperatureSample>(3))
                FunDoHelpers.logList(" 体温返回  ", tempData)
                tempData?.forEach { t ->
                    val temp = t.value
                    val date = Date(t.timestamp)
                    // Readings of zero or below are skipped. Each remaining reading gets its own
                    // TemperatureWriteBlock, holding its date, week of year and a fresh ObjectRef.
                    if (temp <= 0.0f) return@forEach
                    val address = androidx.viewpager.widget.a_2.f()
                    val weekOfYear = MainEventHandler.getWeekOfYear(date)
                    val ref = kotlin.jvm.internal.Ref.ObjectRef<Any>()
                    (RealmManager.db as io.realm.kotlin.internal.d2_2).p(TemperatureWriteBlock(address, date, temp, ref, weekOfYear))
                }
            }

            131 -> {
                require(type == 131)
                val hrSamples = SyncDataParser.parsePackets(syncDataRaw, IndexedParser(0))
                hrSamples?.forEach { s ->
                    MainEventHandler.logDebugObject("心率$s")
                    val bpm = s.value
                    // Only positive values are saved, each through the today-only heart-rate save,
                    // so earlier timestamps are not kept.
                    if (bpm > 0) HealthRecordDao.saveTodayHeartRate(bpm)
                }
            }

            132 -> {
                require(type == 132)
                val spo2Samples = SyncDataParser.parsePackets(syncDataRaw, IndexedParser(1))
                spo2Samples?.forEach { s ->
                    val value = s.value
                    // Zero and negative readings are skipped. Each positive one is written through
                    // its own BloodOxygenWriteBlock, and the whole list is logged after the loop.
                    if (value > 0) {
                        val address = androidx.viewpager.widget.a_2.f()
                        if (value > 0) {
                            (RealmManager.db as io.realm.kotlin.internal.d2_2).p(BloodOxygenWriteBlock(address, value))
                        }
                    }
                }
                FunDoHelpers.logList("血氧", spo2Samples)
            }

            133 -> {
                require(type == 133)
                // Capability 21 only configures BooleanParser. Each sample then saves its systolic
                // and diastolic pair.
                val hasFeature = caps.supports(21)
                val bpSamples = SyncDataParser.parsePackets(syncDataRaw, BooleanParser(hasFeature))
                FunDoHelpers.logList("血压", bpSamples)
                bpSamples?.forEach { s ->
                    RemindRepository.saveBloodPressure(s.systolic, s.diastolic)
                }
            }

            255 -> {
                require(type == 255)
                val payloads = syncDataRaw.payloads
                // At least two payloads are needed; the first must have 30 or more bytes,
                // otherwise no summary is built and nothing is saved.
                val firstValid = if (payloads.size >= 2) payloads[0] else null
                val sleepSummary = if (firstValid != null && firstValid.size >= 30) {
                    // The time comes from the first 8 bytes of the second payload. The 4-byte
                    // fields of the first payload sit at offsets 0 through 20 and the 2-byte
                    // fields at 24, 26 and 28.
                    val timeInBytes = ExceptionMessages.readLong(payloads[1]!!, 0, 8)
                    val activeSteps = ExceptionMessages.readInt(firstValid, 0, 4, true)
                    val dis = ExceptionMessages.readInt(firstValid, 4, 4, true)
                    val calc = ExceptionMessages.readInt(firstValid, 8, 4, true)
                    val actTime = ExceptionMessages.readInt(firstValid, 12, 4, true)
                    val sleepTime = ExceptionMessages.readInt(firstValid, 16, 4, true)
                    val avgHr = ExceptionMessages.readInt(firstValid, 20, 4, true)
                    val avgPressure = ExceptionMessages.readInt(firstValid, 24, 2, true)
                    val lowPressure = ExceptionMessages.readInt(firstValid, 26, 2, true)
                    val highPressure = ExceptionMessages.readInt(firstValid, 28, 2, true)
                    if (firstValid.size >= 32) {
                        val bloodOxygen = firstValid[30]
                        val spo = firstValid[31]
                    }
                    // Only the time, steps, distance, calories and average heart rate carry into
                    // the summary.
                    SleepSummary(timeInBytes, activeSteps, dis, calc, avgHr)
                } else null
                MainEventHandler.logDebugObject("当前首页数据    ${sleepSummary?.steps}  ${sleepSummary?.distance}   ${sleepSummary?.calories}")
                sleepSummary?.let { summary ->
                    HealthRecordDao.saveStepRecord(Date(), summary.steps, summary.distance / kmRatio, summary.calories / kmRatio)
                    HealthRecordDao.saveTodayHeartRate(summary.heartRate)
                }
            }
        }

        // The same empty Completable comes back for every type, including types not handled above.
        return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
    }
}
