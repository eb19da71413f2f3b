/*
 * Routes values from reactive streams to one of many handlers picked by the integer kind, with
 * target as the object that handler reads or changes. The paths are small UI updates, watchface
 * response parsing, scan de-duplication, sleep record parsing and saving, decoding device packets
 * into DeviceEvent values pushed to the connector's sendSubject, connection-state reactions, media
 * and telephony commands, an OTA upload driven by successive acknowledgements, and filtering of
 * stray reactive errors. accept either handles the value inline or hands it to acceptBleState,
 * handleCommand, handleOtaData, handleError or applyResult, and each of those switches on kind
 * again. The OTA path keeps its progress in OtaSession fields between calls, so acknowledgements
 * must arrive in protocol order.
 */
package app.handlers

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.PlaybackState as PlaybackStateCompat
import android.view.KeyEvent
import android.widget.ImageView

import androidx.core.content.PermissionChecker

import event.DeviceEvent
import app.device.DeviceEventPair
import app.fc.connector.FcConnector
import app.fc.peripheral.FcPeripheralRequest
import app.fc.peripheral.PeripheralType
import logging.DfuLogger
import app.log.sink.Logger2
import app.ota.AckCode
import app.ota.OtaAckTypeSwitchMap
import app.ota.OtaBleManager
import app.ota.OtaCommand
import app.ota.OtaResult
import app.ota.OtaSession
import binary.Bytes
import connection.ConnectionState
import crc.CrcTable
import database.DatabaseHolder
import app.handler.DateUtils as DateFormats
import devicedata.SecondsRecord
import devicedata.SecondsValue
import devicedata.TimeValue
import download.ScanEvent
import melritec.sync.ConnectedDeviceImpl
import melritec.sync.SyncConnector
import util.ByteUtils as ByteUtil
import language.LanguageSync
import languagecode.LanguageCodes
import locale.FeatureBinder
import locale.TelephonyHandler
import otaack.AckCodes
import packet.FilterTask as Packet
import queue.FcProtocolQueue
import retry.RetryWithDelay
import rxcallbacks.ErrorConsumer
import rxcallbacks.ResultConsumer
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import sender.PacketSender
import session.SessionState
import telephony.ByteCodec
import timecodec.TimeCodec
import toggle.ToggleState

import com.google.gson.Gson
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.SporadicNapsModel
import com.dradanor.orunningplus.bean.WatchfaceBaseResponse
import com.dradanor.orunningplus.bean.WatchfaceResponse
import com.dradanor.orunningplus.databinding.ActivityCameraBinding
import com.dradanor.orunningplus.databinding.ActivityEcgReportBinding
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.dialBg.DialBgActivity
import com.dradanor.orunningplus.function.dialSelect.DialSelectPresenterImpl
import com.dradanor.orunningplus.function.ecg.EcgReportActivity
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.RemindRepository
import com.dradanor.orunningplus.manager.SleepSegmentTotal
import com.dradanor.orunningplus.manager.SporadicNapSegment
import com.dradanor.orunningplus.manager.SporadicNapsReplacer
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.SingletonHolder
import com.polidea.rxandroidble3.scan.ScanResult
import com.pritezo.melritec.sdk.exception.FcDfuException
import com.pritezo.melritec.sdk.v2.ota.FcOtaAckException

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.core.ObservableEmitter
import io.realm.kotlin.internal.d2_2

import java.util.Date
import java.util.GregorianCalendar

import okhttp3.ResponseBody

/**
 * Each instance serves exactly one kind for its whole life, since kind is a val. target must have
 * the type that kind's branch casts to; otherwise the cast throws ClassCastException when the
 * first value arrives.
 */
class SwitchedConsumer(val target: Any?, val kind: Int) : Consumer<Any> {

    /**
     * Builds the kind 7 error filter: errors reaching accept go through handleError to
     * matchesErrorType, which tests them against these exception classes.
     */
    constructor(target: HashSet<Class<*>>) : this(target, 7)

    /**
     * value is cast to the type the branch for kind expects. Kinds 0 to 18 each have a branch; any
     * other kind ignores value and just runs target as an Action.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                // kind 0: value counts elapsed ticks and the text shows the remaining count from
                // 4, so elapsed 1 shows "3" and elapsed 4 shows "0".
                val elapsed = (value as Number).toLong()
                ((target as CameraActivity).mBind as ActivityCameraBinding).i.setText((4 - elapsed).toString())
            }
            1 -> {
                val body = value as ResponseBody
                try {
                    // string() consumes the body, so the text is kept in json and parsed twice
                    // below instead of being read again; any read or parse failure lands in the
                    // catch and is only logged.
                    val json = body.string()
                    val gson = Gson()
                    // The loose base type is parsed first, only to check status, msg and the shape
                    // of data before the full WatchfaceResponse parse.
                    val response = gson.fromJson(json, WatchfaceBaseResponse::class.java)
                    val data = response.data
                    val isArray = data is List<*> || data is Array<*>
                    MainEventHandler.logD("isArrayisArray=$isArray")
                    // Rejected when status is non-zero, msg is not exactly "success", or data is
                    // neither a List nor an Array; only a log line is written and nothing is
                    // applied.
                    if (response.status != 0 || response.msg != "success" || !isArray) {
                        MainEventHandler.logD("\u8bf7\u6c42\u58c1\u7eb8\u5931\u8d25")
                    } else if (response.format == "1") {
                        // Only format "1" is applied; a valid response with any other format is
                        // ignored without a log line.
                        val watchfaceResponse = gson.fromJson(json, WatchfaceResponse::class.java)
                        DialBgActivity.applyWatchfaceResponse(target as DialBgActivity, watchfaceResponse)
                        // wallpaper entries are only logged after the response is applied; a null
                        // list is skipped.
                        val wallpaper = watchfaceResponse.wallpaper
                        if (wallpaper != null) {
                            for (item in wallpaper) {
                                MainEventHandler.logD("dial wallpaper : $item")
                            }
                        }
                    }
                } catch (e: Exception) {
                    MainEventHandler.logW(e)
                }
            }
            // kind 2 goes to handleError, which clears the presenter's isRequesting flag.
            2 -> handleError(value as Throwable)
            3 -> {
                // The position is truncated toward zero before scrolling, so 12.7 scrolls to 12.
                val position = (value as Number).toFloat()
                ((target as EcgReportActivity).mBind as ActivityEcgReportBinding).ecgView.scrollAndDraw(position.toInt())
            }
            4 -> {
                // kind 4 shows the emitted bitmap in target.
                val bitmap = value as Bitmap
                (target as ImageView).setImageBitmap(bitmap)
            }
            5 -> {
                val result = value as ScanResult
                // Results without a device are dropped; the rest are matched by MAC address
                // against every stored result, so repeated advertisements from one device add it
                // only once.
                if (result.bleDevice != null) {
                    val manager = target as BleDeviceManager
                    var found = false
                    for (existing in manager.scanResults) {
                        if (existing.bleDevice.macAddress == result.bleDevice.macAddress) {
                            // The loop keeps going after a match; found only records whether any
                            // stored result shares the address.
                            found = true
                        }
                    }
                    if (!found) {
                        // Only a newly seen device is stored and starts a MultiTaskRunnable on the
                        // shared executor under the name "scanDevice".
                        manager.scanResults.add(result)
                        val task = MultiTaskRunnable(21, manager, result)
                        SingletonHolder.holder.execute(task, "scanDevice")
                    }
                }
            }
            6 -> {
                // value is an array laid out as year, month, day, a list of minute-of-day point
                // records, and a list of timed span records; the span list must be present
                // whenever the point list is empty.
                val args = value as Array<*>
                val year = args[0] as Int
                val month = args[1] as Int
                val day = args[2] as Int
                // dayText is later parsed with "yyyy-MM-dd", both per record and for the day
                // total, so normalizeDate must produce that form.
                val dayText = MainEventHandler.normalizeDate("$year-$month-$day")
                // Start of the first span is taken from the first point record; until then date is
                // the current time but is never saved, since the first point record saves nothing.
                var date = Date()
                // The span list args[4] is read only when this list is empty.
                val records = args[3] as List<*>
                val segmentTotals = ArrayList<SleepSegmentTotal>()
                val napSegments = ArrayList<SporadicNapSegment>()
                // These counters are left unassigned here; each of the two branches below assigns
                // all of them before the totals are saved.
                var segmentSober: Int
                var segmentLight: Int
                var segmentDeep: Int
                var lightTime: Int
                var deepTime: Int
                var soberTime: Int
                var sleepPower: Int
                // Records are either minute-of-day points (args[3]) or timed spans (args[4])
                if (records.isNotEmpty()) {
                    val size = records.size
                    segmentLight = 0
                    segmentSober = 0
                    lightTime = 0
                    deepTime = 0
                    soberTime = 0
                    sleepPower = 0
                    // previousMinutes starts at 0 and hasPrevious at false, so the first regular
                    // record only sets the starting point and produces no saved detail.
                    var previousMinutes = 0
                    var index = 0
                    segmentDeep = 0
                    var previousMode = 0
                    var hasPrevious = false
                    // The position index is needed for the last-record check, so the loop counts
                    // positions instead of iterating the list directly.
                    while (index < size) {
                        val record = records[index] as Map<*, *>
                        MainEventHandler.logD("\u7761\u7720\u539f\u59cb\u6570\u636e   $record")
                        // sleepMode 254 carries sleepPower instead of a stage, and negative modes
                        // are skipped; both keep previousMinutes unchanged, so they do not shift
                        // the timeline.
                        val sleepMode = record["sleepMode"] as Int
                        var minutes: Int
                        if (sleepMode >= 0) {
                            if (sleepMode != 254) {
                                val hour = record["sleepHour"] as Int
                                val minute = record["sleepMinute"] as Int
                                // minutes is the minute of the day, e.g. 23:30 gives 1410.
                                minutes = hour * 60 + minute
                                // The !! throws if the time text cannot be parsed, which ends the
                                // whole batch with an exception.
                                val recordDate = DateFormats.parseDate("$dayText $hour:$minute", "yyyy-MM-dd HH:mm")!!
                                MainEventHandler.logD("\u7761\u7720\u89e3\u6790\u6570\u636e  sleepMode2= $minutes $previousMinutes $recordDate")
                                // Handles a record that wraps past midnight: after 23:30 (1410), a
                                // record at 00:20 gives 20, which becomes 1460 and a 50-minute
                                // duration; since previousMinutes then holds 1460, each later
                                // record of the new day is lifted by 1440 as well.
                                if (minutes < previousMinutes) {
                                    minutes += 1440
                                }
                                if (hasPrevious) {
                                    // Mode 3 is counted and saved exactly like mode 1.
                                    if (previousMode == 3) {
                                        previousMode = 1
                                    }
                                    // Each interval is credited to the mode of the record that
                                    // started it, not of the record that ends it.
                                    var duration = minutes - previousMinutes
                                    // A long awake gap closes the current sleep segment
                                    if (duration > 90 && previousMode == 0) {
                                        // A closed segment keeps its own three counters, while
                                        // lightTime, deepTime and soberTime keep growing across
                                        // all segments.
                                        segmentTotals.add(SleepSegmentTotal(segmentLight, segmentDeep, segmentSober))
                                        MainEventHandler.logD("\u7761\u7720\u603b\u89e3\u6790\u6570\u636e==$segmentLight  $segmentDeep $segmentSober $recordDate")
                                        segmentLight = 0
                                        segmentSober = 0
                                        segmentDeep = 0
                                    }
                                    // Mode 0 adds to sober, 1 to light, 2 to deep; any other mode
                                    // is still saved as detail below but added to no total.
                                    if (previousMode != 0) {
                                        if (previousMode != 1) {
                                            if (previousMode == 2) {
                                                deepTime += duration
                                                segmentDeep += duration
                                            }
                                        } else {
                                            lightTime += duration
                                            segmentLight += duration
                                        }
                                    } else {
                                        soberTime += duration
                                        segmentSober += duration
                                    }
                                    // The totals above have already received the unfolded value;
                                    // only the saved detail and the nap segment see the folded
                                    // one, e.g. 1200 becomes 240.
                                    if (duration > 1140) {
                                        duration = 1440 - duration
                                    }
                                    val dateText = MainEventHandler.formatDate(date)
                                    MainEventHandler.logD("\u7761\u7720\u89e3\u6790\u6570\u636e  sleepMode $minutes  $previousMinutes $previousMode  date $dateText  subTime  $duration ")
                                    // The detail row starts at the previous record's time and uses
                                    // the previous mode.
                                    RemindRepository.saveSleepDetail(date, previousMode, duration)
                                    // The last record has no following record to measure against,
                                    // so it is saved with zero duration; this happens only when
                                    // the last record is a regular stage record.
                                    if (index == records.size - 1) {
                                        MainEventHandler.logD("\u7761\u7720\u89e3\u6790\u6570\u636e  sleepMode $sleepMode  date ${MainEventHandler.formatDate(recordDate)}  subTime  0 ")
                                        RemindRepository.saveSleepDetail(recordDate, sleepMode, 0)
                                    }
                                    // These segments feed the nap grouping further down.
                                    napSegments.add(SporadicNapSegment(date, duration, previousMode))
                                }
                                // The current record becomes the start of the next interval.
                                previousMode = sleepMode
                                date = recordDate
                                hasPrevious = true
                            } else {
                                // When several 254 records appear, the last one's sleepPower wins.
                                sleepPower = record["sleepPower"] as Int
                                minutes = previousMinutes
                            }
                        } else {
                            minutes = previousMinutes
                        }
                        // Storing the possibly wrapped value keeps the midnight correction in
                        // force for the rest of the list.
                        index++
                        previousMinutes = minutes
                    }
                } else {
                    // Span records hold mode, beginTime and endTime in seconds; each span is saved
                    // directly, with no segment or nap tracking.
                    val spans = args[4] as List<*>
                    lightTime = 0
                    deepTime = 0
                    soberTime = 0
                    sleepPower = 0
                    for (item in spans) {
                        // Span records must be HashMap instances; another Map type fails the cast.
                        val record = item as HashMap<*, *>
                        val mode = record["mode"] as Int
                        if (mode == 254) {
                            sleepPower = record["sleepPower"] as Int
                            continue
                        }
                        val beginTime = record["beginTime"] as Long
                        // Seconds become whole minutes by integer division, so a 3600-second span
                        // gives 60 and a 119-second span gives 1.
                        val duration = (((record["endTime"] as Long) - beginTime) / 60).toInt()
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode == 2) {
                                    deepTime += duration
                                }
                            } else {
                                lightTime += duration
                            }
                        } else {
                            soberTime += duration
                        }
                        // beginTime is in seconds and Date takes milliseconds, hence the factor
                        // 1000.
                        RemindRepository.saveSleepDetail(Date(1000 * beginTime), mode, duration)
                    }
                    // Zeroing the segment counters leaves segmentTotals empty, so on the
                    // DEVICE_OPLAYER path the overall totals are saved and no naps are produced.
                    segmentLight = 0
                    segmentSober = 0
                    segmentDeep = 0
                }
                MainEventHandler.logD("\u7761\u7720\u603b\u89e3\u6790\u6570\u636e  lightTime $lightTime  deepTime $deepTime  soberTime  $soberTime")
                MainEventHandler.logD("\u7761\u7720\u603b\u89e3\u6790\u6570\u636e  lightTime= $napSegments")
                val sleepDay = DateFormats.parseDate(dayText, "yyyy-MM-dd")!!
                val deviceInfo = target as DeviceInfoModel
                // Only "DEVICE_OPLAYER" devices get segment selection and nap saving; every other
                // device saves the overall totals with sleepPower fixed at 0.
                if (deviceInfo.deviceType == "DEVICE_OPLAYER") {
                    if (segmentTotals.isNotEmpty()) {
                        // The counters since the last split form the final segment, added only
                        // when at least one split happened; without a split the list stays empty
                        // and the overall totals, which then equal that single segment, are saved
                        // below.
                        segmentTotals.add(SleepSegmentTotal(segmentLight, segmentDeep, segmentSober))
                    }
                    // The longest segment is judged by light plus deep minutes, ignoring awake
                    // time; on a tie maxByOrNull keeps the earlier one, so (light 120, deep 60)
                    // wins over a later (light 100, deep 80).
                    val longest = segmentTotals.maxByOrNull { it.lightTime + it.deepTime }
                    if (longest != null) {
                        RemindRepository.saveSleepTotal(sleepDay, longest.lightTime, longest.deepTime, longest.soberTime, sleepPower)
                    } else {
                        RemindRepository.saveSleepTotal(sleepDay, lightTime, deepTime, soberTime, sleepPower)
                    }
                    MainEventHandler.logD("\u7761\u7720\u603b\u89e3\u6790\u6570\u636e= $longest  $segmentTotals $sleepPower")
                    val macAddress = deviceInfo.bleAddress
                    // Naps come only from point records, since the span path leaves napSegments
                    // empty.
                    if (napSegments.isNotEmpty()) {
                        // Split the segments after every awake span longer than 90 minutes
                        val groups = ArrayList<List<SporadicNapSegment>>()
                        var current = ArrayList<SporadicNapSegment>()
                        var splitNext = false
                        for (segment in napSegments) {
                            if (splitNext) {
                                groups.add(current)
                                current = ArrayList()
                            }
                            current.add(segment)
                            // The flag comes from the segment just added, so the split happens
                            // before the next segment: [light 60, awake 100, deep 40] becomes
                            // [[light 60, awake 100], [deep 40]].
                            splitNext = segment.totalSleepTime > 90 && segment.lastSleepModel == 0 && current.isNotEmpty()
                        }
                        if (current.isNotEmpty()) {
                            groups.add(current)
                        }
                        // Unlike the segment choice above, a group's length sums every segment
                        // including awake ones; ties keep the earlier group.
                        val longestGroup = groups.maxByOrNull { group -> group.sumOf { it.totalSleepTime } }
                        groups.forEachIndexed { index, group ->
                            val number = index + 1
                            // == compares the lists element by element, so any group equal to
                            // longestGroup is treated as the main sleep and not saved as a nap.
                            if (group == longestGroup) {
                                println("\u6700\u957f\u7761\u7720\u6bb5\u843d (\u7b2c $number \u6bb5):")
                            } else {
                                // Every other group is saved as a sporadic nap.
                                println("\u5176\u4ed6\u7761\u7720\u6bb5\u843d (\u7b2c $number \u6bb5):")
                                // begin and end are the start times of the first and last segments
                                // in the group, not the end of the last segment.
                                val begin = group.firstOrNull()?.time
                                val end = group.lastOrNull()?.time
                                if (begin != null && end != null) {
                                    // The nap length is the sum of the non-awake segments; if the
                                    // group holds only awake segments, the minutes between begin
                                    // and end are used instead, e.g. starts 45 minutes apart give
                                    // 45.
                                    var totalSleepTime = 0
                                    for (segment in group) {
                                        if (segment.lastSleepModel != 0) {
                                            totalSleepTime += segment.totalSleepTime
                                        }
                                    }
                                    if (totalSleepTime == 0) {
                                        totalSleepTime = ((end.time - begin.time) / 60000).toInt()
                                    }
                                    val napModel = SporadicNapsModel()
                                    napModel.mac = macAddress
                                    // The nap time is stored in seconds.
                                    napModel.time = begin.time / 1000
                                    napModel.dataType = 1
                                    napModel.duration = totalSleepTime
                                    (DatabaseHolder.db as d2_2).p(SporadicNapsReplacer(begin, napModel))
                                    MainEventHandler.logD("beginbegin=$begin totleSleepTime=$totalSleepTime")
                                }
                            }
                            // The per-segment listing goes to standard output only.
                            for (segment in group) {
                                println("\u5f00\u59cb\u65f6\u95f4: ${segment.time}, \u7d2f\u8ba1\u7761\u7720\u65f6\u95f4: ${segment.totalSleepTime} \u5206\u949f")
                            }
                            println()
                        }
                    }
                } else {
                    // Devices other than DEVICE_OPLAYER ignore any sleepPower read from 254
                    // records.
                    RemindRepository.saveSleepTotal(sleepDay, lightTime, deepTime, soberTime, 0)
                }
            }
            // kind 7 errors take handleError's default path, which matches them against the class
            // set given to the secondary constructor.
            7 -> handleError(value as Throwable)
            8 -> {
                // kind 8 decodes one device packet into at most one DeviceEvent; combinations not
                // listed below, or with too little data, produce none and are dropped.
                val packet = value as Packet
                val connector = target as FcConnector
                val parser = connector.packetParser
                val data = packet.data
                val group = packet.kind
                val command = packet.code
                // event stays null unless one branch below fills it.
                var event: DeviceEvent<Any?>? = null
                // kind and code are compared after toInt(), which keeps the sign, so a code byte
                // of 0x92 matches the -110 label.
                if (group.toInt() == 2) {
                    when (command.toInt()) {
                        60 -> event = DeviceEvent(1, null)
                        81 -> event = DeviceEvent(41, null)
                        109 -> event = DeviceEvent(42, null)
                        110 -> event = DeviceEvent(43)
                        120 -> event = DeviceEvent(36)
                        124 -> event = DeviceEvent(2)
                        -121 -> event = DeviceEvent(61)
                        -110 -> if (data != null && data.size != 0) {
                            // State 1 maps to event 51 and state 2 to event 52, which the kind 12
                            // branch of handleCommand uses to refresh playback state and track
                            // metadata; other states give no event.
                            val state = data[0].toInt() and 0xff
                            if (state != 1) {
                                if (state == 2) {
                                    event = DeviceEvent(52)
                                }
                            } else {
                                event = DeviceEvent(51)
                            }
                        }
                        -107 -> if (data != null && data.size != 0) {
                            val text: String? = try {
                                // The text is length-prefixed: [3, 'a', 'b', 'c'] gives "abc". A
                                // length past the end of data makes the String constructor throw,
                                // which is caught and gives no event. Event 12 text is consumed by
                                // the telephony branch of handleCommand.
                                val length = data[0].toInt() and 0xff
                                String(data, 1, length, Charsets.UTF_8)
                            } catch (e: Exception) {
                                DfuLogger.logWarn()
                                null
                            }
                            if (text != null && text.length != 0) {
                                event = DeviceEvent(12, text)
                            }
                        }
                        -124 -> if (data != null && data.size == 6) {
                            // Exactly six bytes are formatted as colon-separated hex and kept only
                            // if checkBluetoothAddress accepts them, which requires the upper-case
                            // "XX:XX:XX:XX:XX:XX" form.
                            val hex = ByteUtil.toHexStringSpaced(data)
                            val address = hex.replace(" ", ":")
                            if (BluetoothAdapter.checkBluetoothAddress(address)) {
                                event = DeviceEvent(10001, address)
                            }
                        }
                        -100 -> event = DeviceEvent(71)
                        -86 -> event = DeviceEvent(81)
                        -79 -> event = DeviceEvent(82)
                        -84 -> event = DeviceEvent(10005)
                        -66 -> {
                            // Two length-prefixed UTF-8 strings follow each other, e.g. [2, 'h',
                            // 'i', 3, 'a', 'b', 'c']: the first is "hi", the second length sits at
                            // index 3 and the second string starts at index 4, so the size must be
                            // at least 7. A zero length or a short array gives no pair and no
                            // event.
                            var pair: DeviceEventPair? = null
                            if (data != null && data.size >= 2) {
                                val firstLength = data[0].toInt() and 0xff
                                if (firstLength != 0) {
                                    val secondStart = firstLength + 2
                                    if (data.size >= secondStart) {
                                        val charset = Charsets.UTF_8
                                        val first = String(data, 1, firstLength, charset)
                                        val secondLength = data[firstLength + 1].toInt() and 0xff
                                        if (secondLength != 0 && data.size >= secondStart + secondLength) {
                                            val second = String(data, secondStart, secondLength, charset)
                                            pair = DeviceEventPair(first, second)
                                        }
                                    }
                                }
                            }
                            if (pair != null) {
                                event = DeviceEvent(13, pair)
                            }
                        }
                        -63 -> if (data != null && data.size != 0 && (data[0].toInt() and 0xff) == 1) {
                            // Only a first byte of 1 gives event 10006.
                            event = DeviceEvent(10006)
                        }
                        -54 -> if (data != null && data.size != 0) {
                            // The first byte selects a sub-command; each one with payload requires
                            // enough bytes for the fields it reads, and unknown sub-commands
                            // produce no event.
                            when (data[0].toInt()) {
                                1 -> if (data.size >= 5) {
                                    // Sub-command 1 reads a flag at index 2 (1 means true) and
                                    // passes bytes 3 and 4 through unchanged.
                                    event = DeviceEvent(91, ToggleState(data[2].toInt() == 1, data[3], data[4]))
                                }
                                2 -> event = DeviceEvent(92)
                                3 -> event = DeviceEvent(93)
                                4 -> if (data.size >= 7) {
                                    // Sub-command 4 reads a time at offset 2 using a new
                                    // GregorianCalendar, plus a one-byte value at index 6.
                                    event = DeviceEvent(94,
                                        TimeValue(TimeCodec.readTime(data, 2, GregorianCalendar()), data[6].toInt() and 0xff))
                                }
                                5 -> event = DeviceEvent(3)
                                6 -> if (data.size >= 5) {
                                    event = DeviceEvent(10007, data[4].toInt() and 0xff)
                                }
                                7 -> event = DeviceEvent(4)
                            }
                        }
                        -47 -> if (data != null && data.size != 0) {
                            // A first byte of 1 gives event 101; any other value gives 102.
                            if ((data[0].toInt() and 0xff) == 1) {
                                event = DeviceEvent(101)
                            } else {
                                event = DeviceEvent(102)
                            }
                        }
                        -27 -> {
                            // This command produces no event; it answers at once with command -26
                            // and payload [0, 0] when SEND_SMS is granted or [0, -1] when it is
                            // not. checkSelfPermission returns 0 for a granted permission, and
                            // send errors are swallowed by onErrorComplete.
                            val owner = parser.c as FcConnector
                            val granted = PermissionChecker.checkSelfPermission(owner.context, "android.permission.SEND_SMS") == 0
                            val reply: Byte = if (granted) 0 else -1
                            PacketSender.send(parser.c as FcConnector, Packet(2, -26, byteArrayOf(0, reply))).onErrorComplete().subscribe()
                        }
                        -28 -> if (data != null && data.size >= 2) {
                            // Layout is type, length, then content: [1, 3, x, y, z] copies three
                            // bytes and gives event 111; a length beyond the remaining bytes, or
                            // any type other than 1, gives nothing.
                            val type = data[0].toInt() and 0xff
                            val length = data[1].toInt() and 0xff
                            if (length <= data.size - 2) {
                                val content = ByteArray(length)
                                System.arraycopy(data, 2, content, 0, length)
                                if (type == 1) {
                                    event = DeviceEvent(111, content)
                                }
                            }
                        }
                        -45 -> event = DeviceEvent(103)
                        -44 -> event = DeviceEvent(104)
                    }
                } else if (group.toInt() == 4) {
                    // Event 11 is handled by the telephony branch of handleCommand.
                    if (command.toInt() == 32) {
                        event = DeviceEvent(11, null)
                    }
                } else if (group.toInt() == 7) {
                    // Sub-code 3 maps to events 31 to 35, which the kind 12 branch of
                    // handleCommand turns into play/pause, next, previous, volume up and volume
                    // down; values 0, 1 and 2 all mean play/pause. Event 36, which mutes, comes
                    // from group 2 command 120.
                    when (command.toInt()) {
                        1 -> event = DeviceEvent(21, null)
                        4 -> event = DeviceEvent(22, null)
                        5 -> event = DeviceEvent(23)
                        3 -> if (data != null && data.size != 0) {
                            // The byte is masked, so the sub-code is read as 0 to 255.
                            when (data[0].toInt() and 0xff) {
                                0, 1, 2 -> event = DeviceEvent(31)
                                3 -> event = DeviceEvent(32)
                                4 -> event = DeviceEvent(33)
                                5 -> event = DeviceEvent(34)
                                6 -> event = DeviceEvent(35)
                            }
                        }
                        // Only a request naming the blood glucose meter type is forwarded, with
                        // the byte at index 1 read as unsigned.
                        8 -> if (data != null && data.size >= 2
                            && data[0].toInt() == PeripheralType.BLOOD_GLUCOSE_METER.typeCode.toInt()) {
                            event = DeviceEvent(10002, FcPeripheralRequest(data[1].toInt() and 0xff))
                        }
                    }
                } else if (group.toInt() == 5) {
                    if (command.toInt() == 68) {
                        // Command 68 needs 11 bytes and reads a reading byte at index 2 and a time
                        // starting at index 3; the millisecond time is cut to whole seconds as an
                        // Int.
                        if (data != null && data.size >= 11) {
                            val reading = data[2].toInt() and 0xff
                            val time = TimeCodec.readTime(data, 3, parser.d_3.value as GregorianCalendar)
                            event = DeviceEvent(10003, SecondsValue((time / 1000).toInt(), reading))
                        }
                    } else if (command.toInt() == 70 && data != null && data.size >= 13) {
                        // Command 70 needs 13 bytes: a time at offset 0, two 4-byte values at
                        // offsets 4 and 8, and a flag byte at index 12.
                        val time = TimeCodec.readTime(data, 0, parser.d_3.value as GregorianCalendar)
                        val first = ByteUtil.toInt(data, 4, 4, true)
                        val second = ByteUtil.toInt(data, 8, 4, true)
                        val flag = data[12].toInt() and 0xff
                        event = DeviceEvent(10004, SecondsRecord((time / 1000).toInt(), first, flag, second))
                    }
                }
                if (event != null) {
                    // Only a decoded event is published; unknown packets leave the subject
                    // untouched.
                    connector.sendSubject.onNext(event)
                }
            }
            // kinds 9 and 16 both go to handleOtaData, which picks the packet queue or the OTA
            // session by kind.
            9 -> handleOtaData(value as ByteArray)
            // kinds 10 and 14 go to acceptBleState.
            10 -> acceptBleState(value as ConnectionState)
            // kinds 11, 12 and 17 go to handleCommand, which switches on kind again.
            11 -> handleCommand(value as DeviceEvent<*>)
            12 -> handleCommand(value as DeviceEvent<*>)
            13 -> {
                val task = target as SyncConnector
                // The previous load subscription is disposed first, so at most one load started
                // here runs at a time; failures are retried through RetryWithDelay with a 3000 ms
                // delay before reaching the shared consumers.
                task.disposable?.dispose()
                task.disposable = task.loader.load(task)
                    .retryWhen(RetryWithDelay(3000L, com.garmetor.wristband2.callback.BleResponseCallback(24)))
                    .subscribe(ResultConsumer.instance, ErrorConsumer.instance)
            }
            14 -> acceptBleState(value as ConnectionState)
            15 -> {
                val result = value as OtaResult
                // Tags are set on the shared logger right before each log call, so every call site
                // sets its own tag again.
                Logger2.tree.setTag("Fc#OtaDfuProcess")
                val ackType = result.ackType
                DfuLogger.logVerbose()
                // The ack type is mapped to a branch number by its ordinal; branch 1 is dropped,
                // branch 2 emits 100 and completes, branch 3 emits the current progress, and any
                // other branch ends the stream with FcDfuException.
                val branch = OtaAckTypeSwitchMap.WhenMappings[ackType.ordinal]
                when (branch) {
                    1 -> {
                        // this acknowledgement is not forwarded
                    }
                    else -> {
                        // target is cast to the emitter only past branch 1, so dropped
                        // acknowledgements never touch it.
                        val emitter = target as ObservableEmitter<Any>
                        when (branch) {
                            2 -> {
                                emitter.onNext(ScanEvent(100, true))
                                emitter.onComplete()
                            }
                            3 -> emitter.onNext(ScanEvent(result.progress, null))
                            else -> {
                                val code = ackType.value
                                // The exception carries ackType.value in both code positions, plus
                                // the ack type's name.
                                emitter.onError(FcDfuException(code, code, ackType.name, null))
                            }
                        }
                    }
                }
            }
            16 -> handleOtaData(value as ByteArray)
            17 -> handleCommand(value as DeviceEvent<*>)
            // kind 18 goes to applyResult.
            18 -> applyResult(value)
            else -> (target as Action).run()
        }
    }

    /**
     * Logs the flag; false clears the session's pending collection, while true changes nothing
     * else.
     */
    private fun applyResult(param: Any) {
        val enabled = param as Boolean
        val logger = Logger2.tree
        val session = target as SessionState
        logger.setTag(session.tag)
        DfuLogger.log(enabled)
        if (!enabled) {
            session.pending.clear()
        }
    }

    /**
     * Called with kind 10 to send the phone's language to the device on every connect, and with
     * kind 14 to drop the device's cachedConfig on connect; states other than CONNECTED do
     * nothing. Send errors are swallowed by onErrorComplete.
     */
    fun acceptBleState(state: ConnectionState) {
        when (kind) {
            10 -> {
                if (state == ConnectionState.CONNECTED) {
                    val sync = target as LanguageSync
                    val device = sync.device
                    var code = sync.languageCode
                    // The language code is computed once, from the first locale of the application
                    // configuration, and stored together with that locale; later connects reuse it
                    // even if the system locale changes.
                    if (code == null) {
                        val locale = (sync.application as Application).resources.configuration.locales.get(0)
                        sync.locale = locale
                        val resolved = LanguageCodes.codeOf(locale)
                        code = resolved
                        sync.languageCode = resolved
                    }
                    (device as ConnectedDeviceImpl).setLanguage(code).onErrorComplete().subscribe()
                }
            }
            else -> {
                // Any kind other than 10 takes this branch.
                if (state == ConnectionState.CONNECTED) {
                    (target as ConnectedDeviceImpl).cachedConfig = null
                }
            }
        }
    }

    /**
     * kind 11 only watches for event 10005, kind 12 reacts to media events, and every other kind
     * runs the telephony branch.
     */
    fun handleCommand(event: DeviceEvent<*>) {
        when (kind) {
            11 -> {
                if (event.code == 10005) {
                    throw NullPointerException()
                }
            }
            12 -> {
                val code = event.code
                // Events 31 to 36 need firstFeature; when it is null they are ignored.
                if (code in 31..36) {
                    val binder = target as FeatureBinder
                    val keys = binder.firstFeature
                    if (keys != null) {
                        when (code) {
                            31 -> {
                                val logger = Logger2.tree
                                logger.setTag("Fc#MediaMusic")
                                DfuLogger.log()
                                val tracker = binder.secondFeature
                                val controller = tracker?.controller
                                val keyCode: Int
                                // Without an active controller a plain play/pause toggle is sent;
                                // with one, playing or buffering sends pause, paused sends play,
                                // and any other or missing state sends the toggle.
                                if (controller == null) {
                                    logger.setTag("Fc#Media")
                                    DfuLogger.log()
                                    keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                                } else {
                                    val playbackState = controller.playbackState?.state
                                    logger.setTag("Fc#Media")
                                    DfuLogger.log()
                                    keyCode = if (playbackState == PlaybackStateCompat.STATE_PLAYING
                                        || playbackState == PlaybackStateCompat.STATE_BUFFERING) {
                                        KeyEvent.KEYCODE_MEDIA_PAUSE
                                    } else if (playbackState == PlaybackStateCompat.STATE_PAUSED) {
                                        KeyEvent.KEYCODE_MEDIA_PLAY
                                    } else {
                                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                                    }
                                }
                                keys.dispatch(keyCode)
                            }
                            32 -> {
                                Logger2.tree.setTag("Fc#MediaMusic")
                                DfuLogger.log()
                                keys.dispatch(KeyEvent.KEYCODE_MEDIA_NEXT)
                            }
                            33 -> {
                                Logger2.tree.setTag("Fc#MediaMusic")
                                DfuLogger.log()
                                keys.dispatch(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
                            }
                            34 -> {
                                Logger2.tree.setTag("Fc#MediaMusic")
                                DfuLogger.log()
                                // adjustVolume raises the most relevant stream one step and shows
                                // the system volume UI; 35 below lowers it the same way.
                                keys.audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
                            }
                            35 -> {
                                Logger2.tree.setTag("Fc#MediaMusic")
                                DfuLogger.log()
                                keys.audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
                            }
                            36 -> {
                                val logger = Logger2.tree
                                logger.setTag("Fc#MediaMusic")
                                DfuLogger.log()
                                // Event 36 mutes only when the ringer is not already silent.
                                val audioManager = keys.audioManager
                                val ringerMode = audioManager.ringerMode
                                logger.setTag("Fc#Media")
                                DfuLogger.log(ringerMode)
                                if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
                                    // Both stream mute states are read and kept in keys before
                                    // anything is changed.
                                    keys.ringMuted = audioManager.isStreamMute(AudioManager.STREAM_RING)
                                    keys.musicMuted = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
                                    logger.setTag("Fc#Media")
                                    DfuLogger.log(keys.ringMuted, keys.musicMuted)
                                    // When ring and music are both muted and the ringer is already
                                    // on vibrate, nothing changes, so savedRingerMode keeps its
                                    // earlier value; otherwise the current ringer mode is saved
                                    // before both streams are muted and the ringer is switched to
                                    // vibrate.
                                    if (!(keys.ringMuted && keys.musicMuted && ringerMode == AudioManager.RINGER_MODE_VIBRATE)) {
                                        keys.savedRingerMode = ringerMode
                                        audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
                                        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
                                        audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
                                    }
                                }
                            }
                        }
                    }
                } else if (code == 52) {
                    // Event 52 pushes the controller's current metadata to the tracker; nothing
                    // happens without a tracker or a controller.
                    Logger2.tree.setTag("Fc#MediaMusic")
                    DfuLogger.log()
                    val tracker = (target as FeatureBinder).secondFeature
                    if (tracker != null) {
                        val controller = tracker.controller
                        if (controller != null) {
                            // Null metadata clears the shown track.
                            val metadata = controller.metadata
                            tracker.updateMetadata(metadata, false)
                        }
                    }
                } else if (code == 51) {
                    // Event 51 pushes the current playback state; with no controller the tracker
                    // receives null.
                    Logger2.tree.setTag("Fc#MediaMusic")
                    DfuLogger.log()
                    val tracker = (target as FeatureBinder).secondFeature
                    if (tracker != null) {
                        val controller = tracker.controller
                        tracker.updatePlaybackState(controller?.playbackState)
                    }
                }
            }
            else -> {
                val code = event.code
                // Event 11 only resets ByteCodec state for the handler's context.
                if (code == 11) {
                    ByteCodec.reset((target as TelephonyHandler).context)
                } else {
                    val payload = event.payload
                    if (code == 12) {
                        // Event 12 carries the message text decoded from the device; an empty or
                        // non-String payload is ignored.
                        val message = payload as? String
                        if (message != null && message.length != 0) {
                            val handler = target as TelephonyHandler
                            val context = handler.context
                            val granted = PermissionChecker.checkSelfPermission(context, "android.permission.SEND_SMS") == 0
                            Logger2.tree.setTag("Fc#Telephony")
                            DfuLogger.log()
                            val settings = (handler.connector as FcConnector).settings()
                            // The device gets command -106 with 0 when SEND_SMS is granted and -1
                            // otherwise; the reply is sent either way, but contacts are notified
                            // only when granted.
                            val reply: Byte = if (granted) 0 else -1
                            PacketSender.send(settings.connector, Packet(2, -106, byteArrayOf(reply))).onErrorComplete().subscribe()
                            if (granted) {
                                // After a reset, every contact with a non-null name is notified
                                // under its key, then the default contact is notified with a null
                                // key.
                                ByteCodec.reset(context)
                                val contacts = handler.contacts
                                if (contacts != null) {
                                    val size = contacts.size()
                                    // contacts is walked by position, reading each key and entry
                                    // at the same index.
                                    for (index in 0 until size) {
                                        val key = contacts.keyAt(index)
                                        val entry = contacts.valueAt(index)
                                        Logger2.tree.setTag("Fc#Telephony")
                                        DfuLogger.log(key, entry.name, message)
                                        val name = entry.name
                                        if (name != null) {
                                            ByteCodec.notifyContact(context, key, name, message)
                                        }
                                    }
                                }
                                val defaultContact = handler.defaultContact
                                if (defaultContact != null) {
                                    Logger2.tree.setTag("Fc#Telephony")
                                    DfuLogger.log(defaultContact.name, message)
                                    val name = defaultContact.name
                                    if (name != null) {
                                        ByteCodec.notifyContact(context, null, name, message)
                                    }
                                }
                            }
                        }
                    } else if (code == 13) {
                        // Event 13 carries a name and a message decoded from two length-prefixed
                        // strings.
                        val pair = payload as? DeviceEventPair
                        if (pair != null) {
                            val handler = target as TelephonyHandler
                            val context = handler.context
                            val granted = PermissionChecker.checkSelfPermission(context, "android.permission.SEND_SMS") == 0
                            Logger2.tree.setTag("Fc#Telephony")
                            DfuLogger.log()
                            val settings = (handler.connector as FcConnector).settings()
                            val reply: Byte = if (granted) 0 else -1
                            PacketSender.send(settings.connector, Packet(2, -106, byteArrayOf(reply))).onErrorComplete().subscribe()
                            if (granted) {
                                val contacts = handler.contacts
                                val contactName = pair.first
                                // An exact name match wins and stops the search; until then the
                                // first contact with a non-empty name is held as fallback. E.g.
                                // keys 5 (empty name), 7 ("X") and 9 ("Y") searched for "Y" give
                                // 9, and searched for "Z" give 7. With no contacts, contactId
                                // stays null.
                                var contactId: Int? = null
                                if (contacts != null) {
                                    val size = contacts.size()
                                    for (index in 0 until size) {
                                        val key = contacts.keyAt(index)
                                        val name = contacts.valueAt(index).name
                                        if (name == contactName) {
                                            contactId = key
                                            break
                                        }
                                        if (name != null && name.length != 0 && contactId == null) {
                                            contactId = key
                                        }
                                    }
                                }
                                Logger2.tree.setTag("Fc#Telephony")
                                DfuLogger.log(contactId.toString(), contactName, pair.second)
                                // The notification uses the name sent by the device even when only
                                // the fallback key was found.
                                ByteCodec.notifyContact(context, contactId, contactName, pair.second)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * kind 9 feeds raw bytes into the protocol queue; any other kind treats them as one OTA
     * acknowledgement and answers with the next packet through session.writeData.
     */
    fun handleOtaData(bytes: ByteArray) {
        when (kind) {
            9 -> {
                val protocol = target as FcProtocolQueue
                // Until the queue is ready, bytes are held in pendingData instead of being
                // dropped.
                if (protocol.ready) {
                    protocol.subjectLazy.value.onNext(bytes)
                } else {
                    protocol.pendingData.add(bytes)
                }
            }
            else -> {
                val session = target as OtaSession
                if (bytes.isEmpty()) {
                    val error = AckCode.OTA_ACK_OTHER_ERROR
                    // The failure is reported on the shared progress subject before the exception
                    // is thrown.
                    OtaBleManager.progressSubject.onNext(OtaResult(error))
                    throw FcOtaAckException(error)
                }
                val logger = Logger2.tree
                logger.setTag("Fc#OtaManager===")
                DfuLogger.log()
                // The first byte names the acknowledgement; multi-byte fields below are read low
                // byte first.
                val type = bytes[0].toInt() and 0xff
                val dataSync = OtaCommand.OTA_CMD_DATA_SYNC
                val crcTable = CrcTable.table
                // sentPackets collects the bytes of each packet this path writes.
                val sentPackets = session.pendingPackets
                if (type == OtaCommand.OTA_CMD_START_ACK.value) {
                    // The last field read ends at index 31, so 32 bytes are required.
                    requireAckLength(bytes, 32)
                    val statusBytes = ByteArray(2)
                    System.arraycopy(bytes, 10, statusBytes, 0, 2)
                    // A status of 1 in bytes 10 and 11 leads to reporting the code at byte 12 and
                    // throwing.
                    if (((statusBytes[0].toInt() and 0xff) or (statusBytes[1].toInt() shl 8)).toShort().toInt() == 1) {
                        val code = bytes[12]
                        OtaBleManager.progressSubject.onNext(OtaResult(AckCodes.fromCode(code)))
                        throw FcOtaAckException(AckCodes.fromCode(code))
                    }
                    val sizeBytes = ByteArray(4)
                    System.arraycopy(bytes, 16, sizeBytes, 0, 4)
                    // File size is four bytes, low first, e.g. 00 10 02 00 gives 0x021000 =
                    // 135168.
                    val fileSize = ((sizeBytes[1].toInt() and 0xff) shl 8) or (sizeBytes[0].toInt() and 0xff) or
                        ((sizeBytes[2].toInt() and 0xff) shl 16) or ((sizeBytes[3].toInt() and 0xff) shl 24)
                    val indexBytes = ByteArray(4)
                    System.arraycopy(bytes, 20, indexBytes, 0, 4)
                    // Only the first two of the four index bytes are used.
                    val packetIndex = ((indexBytes[0].toInt() and 0xff) or (indexBytes[1].toInt() shl 8)).toShort()
                    val receivedBytes = ByteArray(4)
                    System.arraycopy(bytes, 24, receivedBytes, 0, 4)
                    // Bytes 24 to 27 form the received count, low byte first.
                    val received = ((receivedBytes[2].toInt() and 0xff) shl 16) or
                        ((receivedBytes[0].toInt() and 0xff) or ((receivedBytes[1].toInt() and 0xff) shl 8)) or
                        ((receivedBytes[3].toInt() and 0xff) shl 24)
                    val retryBytes = ByteArray(2)
                    System.arraycopy(bytes, 28, retryBytes, 0, 2)
                    // The retry count comes from bytes 28 and 29; batchSize is it rounded down to
                    // a multiple of ten, e.g. 37 gives 30.
                    session.retryCount = ((retryBytes[0].toInt() and 0xff) or (retryBytes[1].toInt() shl 8)).toShort().toInt()
                    logger.setTag("Fc#OtaManager===")
                    DfuLogger.log()
                    val retry = session.retryCount
                    session.batchSize = retry - retry % 10
                    val writeModeBytes = ByteArray(2)
                    System.arraycopy(bytes, 30, writeModeBytes, 0, 2)
                    // writeMode, from bytes 30 and 31, is the number of file bytes carried by each
                    // data packet.
                    session.writeMode = ((writeModeBytes[1].toInt() shl 8) or (writeModeBytes[0].toInt() and 0xff)).toShort().toInt()
                    // Resuming needs non-zero size, index and received count, a size equal to
                    // session.sequence and a matching packetIndex; any mismatch falls through to a
                    // fresh start with the head packet.
                    if (fileSize != 0 && packetIndex.toInt() != 0 && received != 0) {
                        val total = session.sequence
                        // The device already holds part of this file: resume from its offset
                        if (fileSize == total && packetIndex.toInt() == session.packetIndex.toInt()) {
                            // packetCount is an offset in the combined stream of pendingBytes (the
                            // head payload) followed by tempBytes (the file), so file offsets
                            // subtract pendingBytes.size; the device's received count becomes that
                            // offset.
                            session.packetCount = received
                            // Progress is a whole percentage, e.g. 2500 of 10000 gives 25.
                            session.updateProgress((received.toDouble() / total * 100).toInt())
                            // A full writeMode chunk is sent while it still leaves bytes after it;
                            // otherwise the remainder goes out as the last chunk.
                            if (session.packetCount + session.writeMode.toInt() < session.sequence) {
                                val list = session.tempBytes.toList()
                                val offset = session.packetCount
                                val header = session.pendingBytes
                                // The chunk spans file bytes from offset minus head size,
                                // writeMode long: offset 264, head 64 and writeMode 200 give file
                                // bytes 200 to 399.
                                val chunk = list.subList(offset - header.size, session.writeMode.toInt() + offset - header.size).toByteArray()
                                val counter = session.packetCount
                                var crc = 0
                                for (b in chunk) {
                                    // Table-driven checksum over the chunk, one byte at a time
                                    // starting from 0; only the low 16 bits are packed.
                                    crc = (crc shr 8) xor crcTable[(b.toInt() xor crc) and 0xff]
                                }
                                val chunkSize = chunk.size.toShort()
                                // Data packet layout: 4-byte command, 4-byte stream offset, 2-byte
                                // checksum, 2-byte chunk length, then the chunk.
                                session.headerBytes = Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(
                                    Bytes.intBytes(dataSync.value),
                                    Bytes.intBytes(counter)),
                                    Bytes.shortBytes(crc.toShort())),
                                    Bytes.shortBytes(chunkSize)),
                                    chunk)
                                // sentPackets is cleared only on the resend path, so it
                                // accumulates packets until then.
                                sentPackets.addAll(session.headerBytes.toList())
                                // The offset advances after the packet is built, so each packet
                                // carries the offset where its chunk starts.
                                session.packetCount += session.writeMode.toInt()
                                // headerBytes keeps the packet just sent, so a resend request can
                                // repeat it.
                                session.writeData(session.headerBytes)
                                return
                            }
                            // The tail chunk runs to the end of tempBytes, and packetCount
                            // advances by its real size.
                            val chunk = session.tempBytes.toList()
                                .subList(session.packetCount - session.pendingBytes.size, session.tempBytes.size)
                                .toByteArray()
                            val counter = session.packetCount
                            var crc = 0
                            for (b in chunk) {
                                crc = (crc shr 8) xor crcTable[(b.toInt() xor crc) and 0xff]
                            }
                            val chunkSize = chunk.size.toShort()
                            val packet = Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(
                                Bytes.intBytes(dataSync.value),
                                Bytes.intBytes(counter)),
                                Bytes.shortBytes(crc.toShort())),
                                Bytes.shortBytes(chunkSize)),
                                chunk)
                            session.headerBytes = packet
                            session.packetCount += chunk.size
                            sentPackets.addAll(packet.toList())
                            session.writeData(session.headerBytes)
                            return
                        }
                    }
                    // Fresh start: the head packet uses offset 0 and carries pendingBytes with
                    // their checksum.
                    val pending = session.pendingBytes
                    var crc = 0
                    for (b in pending) {
                        crc = (crc shr 8) xor crcTable[(b.toInt() xor crc) and 0xff]
                    }
                    val headerPayload = session.pendingBytes
                    val pendingSize = headerPayload.size.toShort()
                    session.headerBytes = Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(
                        Bytes.intBytes(OtaCommand.OTA_CMD_HEAD_SYNC.value),
                        Bytes.intBytes(0)),
                        Bytes.shortBytes(crc.toShort())),
                        Bytes.shortBytes(pendingSize)),
                        headerPayload)
                    sentPackets.addAll(session.headerBytes.toList())
                    session.writeData(session.headerBytes)
                } else {
                    val resend = AckCode.OTA_ACK_PACKAGE_RESEND
                    val ok = AckCode.OTA_ACK_OK
                    if (type == OtaCommand.OTA_CMD_HEAD_SYNC_ACK.value) {
                        // The result code sits at index 12, so 13 bytes are required.
                        requireAckLength(bytes, 13)
                        val code = bytes[12]
                        if (code.toInt() == ok.value) {
                            // The head was accepted: the offset moves past the head payload and
                            // the first chunk, at most writeMode bytes, is sent. With packetCount
                            // at 0, a 64-byte head and writeMode 200, file bytes 0 to 199 go out
                            // at offset 64 and packetCount ends at 264.
                            val fileBytes = session.tempBytes
                            val length = fileBytes.size
                            val writeMode = session.writeMode.toInt()
                            // A file shorter than writeMode is sent whole in this first packet.
                            val end = if (length > writeMode) writeMode else length
                            val chunk = fileBytes.toList().subList(0, end).toByteArray()
                            session.packetCount += session.pendingBytes.size
                            val counter = session.packetCount
                            var crc = 0
                            for (b in chunk) {
                                crc = (crc shr 8) xor crcTable[(b.toInt() xor crc) and 0xff]
                            }
                            val chunkSize = chunk.size.toShort()
                            val packet = Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(
                                Bytes.intBytes(dataSync.value),
                                Bytes.intBytes(counter)),
                                Bytes.shortBytes(crc.toShort())),
                                Bytes.shortBytes(chunkSize)),
                                chunk)
                            sentPackets.addAll(packet.toList())
                            session.packetCount += chunk.size
                            session.writeData(packet)
                            return
                        }
                        // A resend code falls through to the shared resend below; any other code
                        // is reported and thrown.
                        if (code.toInt() != resend.value) {
                            OtaBleManager.progressSubject.onNext(OtaResult(AckCodes.fromCode(code)))
                            throw FcOtaAckException(AckCodes.fromCode(code))
                        }
                    } else if (type == OtaCommand.OTA_CMD_DATA_SYNC_ACK.value) {
                        requireAckLength(bytes, 13)
                        logger.setTag("Fc#OtaManager===")
                        DfuLogger.logVerbose(session.packetCount)
                        val code = bytes[12]
                        if (code.toInt() == ok.value) {
                            // On OK the progress is updated, then the next full chunk, the tail
                            // chunk or the end command follows, depending on how much of sequence
                            // has gone out.
                            session.updateProgress((session.packetCount.toDouble() / session.sequence * 100).toInt())
                            val sent = session.packetCount
                            val total = session.sequence
                            // When packetCount has reached sequence, the whole stream has gone
                            // out.
                            if (sent < total) {
                                if (session.writeMode.toInt() + sent < total) {
                                    val list = session.tempBytes.toList()
                                    val offset = session.packetCount
                                    val header = session.pendingBytes
                                    val chunk = list.subList(offset - header.size, session.writeMode.toInt() + offset - header.size).toByteArray()
                                    val counter = session.packetCount
                                    var crc = 0
                                    for (b in chunk) {
                                        crc = (crc shr 8) xor crcTable[(b.toInt() xor crc) and 0xff]
                                    }
                                    val chunkSize = chunk.size.toShort()
                                    session.headerBytes = Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(
                                        Bytes.intBytes(dataSync.value),
                                        Bytes.intBytes(counter)),
                                        Bytes.shortBytes(crc.toShort())),
                                        Bytes.shortBytes(chunkSize)),
                                        chunk)
                                    sentPackets.addAll(session.headerBytes.toList())
                                    session.packetCount += session.writeMode.toInt()
                                    session.writeData(session.headerBytes)
                                    return
                                }
                                logger.setTag("Fc#OtaManager===")
                                DfuLogger.logVerbose(session.packetCount.toString())
                                val chunk = session.tempBytes.toList()
                                    .subList(session.packetCount - session.pendingBytes.size, session.tempBytes.size)
                                    .toByteArray()
                                val counter = session.packetCount
                                var crc = 0
                                for (b in chunk) {
                                    crc = (crc shr 8) xor crcTable[(b.toInt() xor crc) and 0xff]
                                }
                                val chunkSize = chunk.size.toShort()
                                val packet = Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(Bytes.concatBytes(
                                    Bytes.intBytes(dataSync.value),
                                    Bytes.intBytes(counter)),
                                    Bytes.shortBytes(crc.toShort())),
                                    Bytes.shortBytes(chunkSize)),
                                    chunk)
                                session.headerBytes = packet
                                session.packetCount += chunk.size
                                sentPackets.addAll(packet.toList())
                                session.writeData(session.headerBytes)
                                return
                            }
                            // Whole file sent: finish with the end command
                            session.headerBytes = ByteArray(0)
                            val endCommand = OtaCommand.OTA_CMD_END.value
                            val commandBytes = byteArrayOf(
                                (endCommand and 0xff).toByte(),
                                ((endCommand shr 8) and 0xff).toByte(),
                                ((endCommand shr 16) and 0xff).toByte(),
                                ((endCommand shr 24) and 0xff).toByte()
                            )
                            // The end packet is 12 bytes: the command low byte first, then eight
                            // zero bytes in the places of the offset, checksum and length fields.
                            val emptyData = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
                            val packet = ByteArray(12)
                            System.arraycopy(commandBytes, 0, packet, 0, 4)
                            System.arraycopy(emptyData, 0, packet, 4, 8)
                            session.writeData(packet)
                            return
                        }
                        // As for the head, a resend code falls through to the shared resend and
                        // any other code is reported and thrown.
                        if (code.toInt() != resend.value) {
                            OtaBleManager.progressSubject.onNext(OtaResult(AckCodes.fromCode(code)))
                            throw FcOtaAckException(AckCodes.fromCode(code))
                        }
                    } else {
                        // END_ACK and ABORT_ACK both signal cancelSubject, then report success or
                        // cancel; any other unknown type is ignored.
                        if (type != OtaCommand.OTA_CMD_OTHER_ERROR_ACK.value) {
                            val cancelSubject = session.cancelSubject
                            if (type == OtaCommand.OTA_CMD_END_ACK.value) {
                                cancelSubject.onNext(Unit)
                                logger.setTag("Fc#OtaManager===")
                                DfuLogger.logInfo()
                                OtaBleManager.progressSubject.onNext(OtaResult(AckCode.OTA_UPGRADE_SUCCESS))
                                return
                            }
                            if (type == OtaCommand.OTA_CMD_ABORT_ACK.value) {
                                cancelSubject.onNext(Unit)
                                logger.setTag("Fc#OtaManager===")
                                DfuLogger.logInfo()
                                OtaBleManager.progressSubject.onNext(OtaResult(AckCode.OTA_UPGRADE_CANCEL))
                            }
                            return
                        }
                        // For OTHER_ERROR_ACK, OK and resend codes both lead to resending the last
                        // packet; any other code is ignored without an error.
                        requireAckLength(bytes, 13)
                        val code = bytes[12]
                        if (code.toInt() != ok.value && code.toInt() != resend.value) {
                            return
                        }
                    }
                    // Send the last packet again
                    logger.setTag("Fc#OtaManager===")
                    // sentPackets is reset so it holds only the packet being repeated.
                    DfuLogger.logVerbose(session.packetCount)
                    sentPackets.clear()
                    sentPackets.addAll(session.headerBytes.toList())
                    session.writeData(session.headerBytes)
                }
            }
        }
    }

    /**
     * Reports OTA_ACK_OTHER_ERROR on the progress subject before throwing; e.g. a 12-byte data
     * acknowledgement fails the 13-byte check because its code is read at index 12.
     */
    private fun requireAckLength(bytes: ByteArray, minSize: Int) {
        if (bytes.size < minSize) {
            val error = AckCode.OTA_ACK_OTHER_ERROR
            OtaBleManager.progressSubject.onNext(OtaResult(error))
            throw FcOtaAckException(error)
        }
    }

    fun handleError(error: Throwable) {
        when (kind) {
            // kind 2 logs the failure and clears the presenter's isRequesting flag.
            2 -> {
                MainEventHandler.logD("\u8bf7\u6c42\u6d77\u91cf\u8868\u76d8\u5f02\u5e38: $error")
                (target as DialSelectPresenterImpl).isRequesting = false
                error.printStackTrace()
            }
            else -> {
                // Other kinds unwrap one UndeliverableException level, then check either each
                // inner exception of a CompositeException, stopping at the first match, or the
                // cause itself against the class set.
                MainEventHandler.logW("Terminal Exception From RXJAVA was Not handled correctly")
                MainEventHandler.logW("Terminal Exception From RXJAVA was Not handled correctly")
                var cause: Throwable? = error
                if (cause is UndeliverableException) {
                    cause = cause.cause
                }
                // An UndeliverableException without a cause ends here without any check.
                if (cause != null) {
                    if (cause is CompositeException) {
                        for (inner in cause.exceptions) {
                            if (inner != null && matchesErrorType(inner)) {
                                return
                            }
                        }
                        cause.exceptions.size
                        return
                    }
                    matchesErrorType(cause)
                }
            }
        }
    }

    /**
     * Returns true when any class in target is the error's class or a supertype of it, e.g.
     * IOException matches a SocketException; an empty set returns false.
     */
    fun matchesErrorType(error: Throwable): Boolean {
        MainEventHandler.logW("Terminal Exception From RXJAVA was Not handled correctly")
        val errorClass = error.javaClass
        // target must be the Set given to the secondary constructor; any other target fails this
        // cast.
        for (clazz in target as Set<Class<*>>) {
            if (clazz.isAssignableFrom(errorClass)) {
                return true
            }
        }
        return false
    }
}
