/*
 * Gathers many unrelated callback interfaces into one class whose only state is the immutable mode
 * passed to the constructor. Each callback method switches on that mode, and the same number means
 * different things in different methods, so a caller must choose the mode for the interface it
 * hands the instance to. The methods turn SQLite cursors into values for an event store and build
 * Firebase components. They log Firebase task and Rx outcomes, and take wristband and ring
 * results, save them through the repositories and post events on the default EventBus. Mode 13 of
 * apply runs a query and reads the rows through a second instance built with mode 17. Instances
 * keep no other fields; shared state lives in the static holders and repositories they call.
 */
package androidx.constraintlayout.core.state

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.IBinder
import android.os.RemoteException
import android.text.Editable
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat
import androidx.health.platform.client.impl.ipc.Client
import androidx.health.platform.client.impl.ipc.RemoteOperation
import androidx.health.platform.client.service.IHealthDataService
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.PreferenceUtils
import ap.h_2
import com.blankj.utilcode.util.ThreadUtils
import com.obvelio.fundo.q_2
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo
import com.crrepa.ble.conn.bean.CRPStepsCategoryInfo
import com.crrepa.ble.conn.callback.CRPBtAddressCallback
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback
import com.crrepa.ble.conn.listener.CRPStepsCategoryChangeListener
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.Key
import com.google.crypto.tink.SecretKeyAccess
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Predicate
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.gson.Gson
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.garmetor.wristband2.a.a.u_2
import com.garmetor.wristband2.packet.PacketData
import com.valbelia.bluetooth.pkt.FunDo.b0_2
import com.dravelio.ble.conn.bean.CRPActionDetailsInfo
import com.dravelio.ble.conn.callback.CRPOtaStateCallback
import com.dravelio.ble.conn.listener.CRPActionDetailsListener
import com.dravelio.ble.conn.listener.CRPBloodPressureChangeListener
import com.dravelio.ble.conn.listener.CRPWearStateChangeListener
import com.dravelio.ble.conn.type.CRPOtaState
import com.dravelio.ble.conn.type.CRPOtaType
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.bean.YCBloodBaseInfo
import com.dradanor.orunningplus.bean.YCBloodResponseData
import com.dradanor.orunningplus.bean.YCCombinationBaseInfo
import com.dradanor.orunningplus.bean.YCCombinationResponseData
import com.dradanor.orunningplus.bean.YCHeardBaseInfo
import com.dradanor.orunningplus.bean.YCHeardResponseData
import com.dradanor.orunningplus.bean.YCSleepData
import com.dradanor.orunningplus.bean.YCSleepResponseData
import com.dradanor.orunningplus.bean.YCSportBaseInfo
import com.dradanor.orunningplus.bean.YCSportResponseData
import com.dradanor.orunningplus.manager.EvmeroManager
import com.dradanor.orunningplus.manager.EcgDataTask
import com.dradanor.orunningplus.manager.InsertBloodOxygenIfAbsent
import com.dradanor.orunningplus.manager.AppRealmHolder
import com.dradanor.orunningplus.manager.HealthRecordDao
import com.dradanor.orunningplus.manager.RemindRepository
import androidx.viewpager.widget.DeviceAddressHelper
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.DateUtilsHolder
import com.dradanor.orunningplus.utils.PrefsStore
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.suke.widget.SwitchButton
import android.view.animation.Interpolator
import com.evmero.protocol.listener.data.ILightDataCallBack
import com.evmero.protocol.listener.data.IMtuChangeListener
import com.yucheng.ycbtsdk.core.AIData
import com.dradanor.orunningplus.manager.BluetoothConnector as BluetoothConnectorHolder
import database.DatabaseHolder
import app.event.MessageEvent
import io.realm.kotlin.internal.d2_2
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ScheduledExecutorService
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import functional.Consumer
import org.greenrobot.eventbus.EventBus

// 一个类承载多种回调, mode 决定每个回调的具体行为
class MultiModeCallback(@JvmField val mode: Int) : Interpolator, Client.ServiceGetter<Any?>,
    RemoteOperation<Any?, Any?>, Function<Any?, Any?>,
    ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter,
    KeyParser.KeyParsingFunction<ProtoKeySerialization>, OnFailureListener, OnCompleteListener<Any?>,
    CRPStepsCategoryChangeListener,
    CRPDeviceSedentaryReminderPeriodCallback,
    CRPDevicePeriodTimeCallback,
    CRPBtAddressCallback,
    CRPActionDetailsListener,
    CRPBloodPressureChangeListener,
    CRPWearStateChangeListener,
    CRPOtaStateCallback,
    ILightDataCallBack, IMtuChangeListener, n7.f_2<Any>,
    Consumer, Action, Predicate<Any>, SwitchButton.OnCheckedChangeListener, listener.DataCallback {

    /**
     * Modes 0 to 5 each pick a curve (ConstraintLayout's transition curves: decelerate, linear,
     * standard ease-in-out, accelerate, overshoot, bounce). Any other mode uses anticipate.
     */
    override fun getInterpolation(f1: Float): Float {
        // Each call builds a fresh platform interpolator and asks it for the value, so no
        // interpolator state carries from one frame to the next; mode 1 is the identity, so an
        // input of 0.25 returns 0.25.
        when (this.mode) {
            0 -> return android.view.animation.DecelerateInterpolator().getInterpolation(f1)
            1 -> return f1
            2 -> return android.view.animation.AccelerateDecelerateInterpolator().getInterpolation(f1)
            3 -> return android.view.animation.AccelerateInterpolator().getInterpolation(f1)
            4 -> return android.view.animation.OvershootInterpolator().getInterpolation(f1)
            5 -> return android.view.animation.BounceInterpolator().getInterpolation(f1)
            else -> return android.view.animation.AnticipateInterpolator().getInterpolation(f1)
        }
    }

    override fun apply(c: CornerSize): CornerSize {
        // Material's masked layouts clamp absolute corner sizes so they never exceed the bounds.
        return if (c is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(c) else c
    }


    /**
     * Turns its argument into a result by mode: cursor readers, a WorkManager list mapper, a
     * null-to-zero default, a nested query, and two modes that only rethrow. The cursor modes
     * expect a cursor positioned before its first row and advance it, and they leave closing it to
     * the caller; mode 13 closes the cursor it opens itself.
     */
    @Throws(SynchronizationException::class)
    override fun apply(p0: Any?): Any? {
        when (this.mode) {
            // The argument must be a list of WorkInfoPojo, or the cast fails before the mapper
            // runs.
            9 -> return WorkSpec.WORK_INFO_MAPPER.apply(p0 as List<WorkSpec.WorkInfoPojo>)
            // No stored cancel-all time reads as 0.
            10 -> return (p0 as Long?) ?: 0L
            13 -> {
                val database = p0 as SQLiteDatabase
                // Lists each context that has at least one event, once. Mode 17 reads columns 1 to
                // 3 by position, so the column order here must not change.
                // The cursor is closed once mode 17 has read it, even if reading throws.
                return database.rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                ).use { MultiModeCallback(17).apply(it) } as List<*>
            }
            14 -> {
                // This mode never returns: the argument, which may be null, becomes the cause of
                // the new exception, and mode 16 works the same way for lock timeouts.
                throw SynchronizationException("Timed out while trying to open db.", p0 as Throwable?)
            }
            15 -> {
                val cursor = p0 as Cursor
                // Reads column 0 of the first row only, and an empty result gives 0L; mode 20
                // reads the same way but returns null when there is no row.
                return if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else {
                    0L
                }
            }
            16 -> {
                throw SynchronizationException(
                    "Timed out while trying to acquire the lock.",
                    p0 as Throwable?
                )
            }
            17 -> {
                val cursor = p0 as Cursor
                val arrayList = ArrayList<Any?>()
                // One object per row, built through a builder: column 1 is set as a string, column
                // 2 passes through b4.a_2.b before it is set, and column 3 fills the extras field.
                while (cursor.moveToNext()) {
                    val c = s3.t_2.a()
                    c.b(cursor.getString(1))
                    c.c(b4.a_2.b(cursor.getInt(2)))
                    val string = cursor.getString(3)
                    // A null extras column stays null; otherwise it is decoded with flags 0, which
                    // is Base64.DEFAULT, and text that isn't valid Base64 throws
                    // IllegalArgumentException out of apply.
                    c.b = if (string == null) null else Base64.decode(string, 0)
                    arrayList.add(c.a())
                }
                return arrayList
            }
            18 -> {
                val cursor = p0 as Cursor
                // True when the query returned any rows at all; the cursor position is not moved.
                return cursor.count > 0
            }
            19 -> {
                val cursor = p0 as Cursor
                // Advances the cursor by one row, so true means a row existed, and a second call
                // on the same cursor would test the next row.
                return cursor.moveToNext()
            }
            20 -> {
                val cursor = p0 as Cursor
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
            else -> {
                // Joins the column-0 blobs of all rows in row order, in two passes: the first
                // collects the blobs and sums their sizes, and the second allocates once and
                // copies. Blobs of 3 and 5 bytes give an 8-byte array, with the first blob at
                // offsets 0 to 2 and the second at 3 to 7; no rows give an empty array.
                val cursor = p0 as Cursor
                val arrayList = ArrayList<ByteArray>()
                var totalLength = 0
                while (cursor.moveToNext()) {
                    val blob = cursor.getBlob(0)
                    arrayList.add(blob)
                    totalLength += blob.size
                }
                val br = ByteArray(totalLength)
                var position = 0
                for (index in 0 until arrayList.size) {
                    val it = arrayList[index]
                    System.arraycopy(it, 0, br, position, it.size)
                    position += it.size
                }
                return br
            }
        }
    }


    /**
     * Result callback keyed by mode: i is the result code, and code 0 counts as success for modes
     * 15, 27, 28 and the fallback, while hashMap carries the payload. Modes 19 to 23 import
     * history records from the map into local storage. Their place in the when doesn't matter,
     * since each branch has a distinct constant. Modes 12, 14 and 16 ignore the call.
     */
    fun a(i: Int, hashMap: HashMap<String, Any>?) {
        when (mode) {
            12, 14, 16 -> {
            }
            15 -> {
                if (i == 0) {
                    MainEventHandler.logDebugObject("实时测量设置成功")
                } else {
                    MainEventHandler.logDebugObject("实时测量设置失败")
                    // A nonzero code is not only logged; it is also posted as
                    // END_TYPE_SETUP_FAILURE on the default EventBus.
                    androidx.viewpager.widget.a_2.s("END_TYPE_SETUP_FAILURE", EventBus.getDefault())
                }
            }
            17 -> {
                if (hashMap != null) {
                    MainEventHandler.logDebugObject("输出resultMap=$hashMap")
                }
            }
            18 -> MainEventHandler.logError2("读取手环运动实时数据回调。。。。....$i..$hashMap")
            24 -> MainEventHandler.logError2("检测模式回调。。。。......")
            25 -> androidx.viewpager.widget.a_2.o("开始运动chong---------run mode start==", i)
            26 -> MainEventHandler.logError2("结束运动。。。。......$i")
            27 -> {
                androidx.viewpager.widget.a_2.o("chong------测试结束i==", i)

                // Only a successful end of a test builds an upload record, stamped with the
                // current device address, device name and time, and holding the collected waveform
                // as JSON.
                if (i == 0) {
                    (cp.a_2.c().d as List<*>).size
                    AIData.a().getHealthNormResult()
                    cp.a_2.c()
                    val uploadCallback = com.garmetor.wristband2.callback.BleResponseCallback(1)
                    val records = ArrayList<Any?>()
                    val record = dp.b_2()
                    record.bangleMac = ff.a_2.g()
                    record.bangleName = ff.a_2.h()
                    record.time = System.currentTimeMillis()
                    record.userId = ""
                    val gson = Gson()
                    //心电波形
                    val ecgOriginals = ip.a_2.j
                    record.ecgOriginal = gson.toJson(ecgOriginals)
                    //如果波形点的个数满足上传的条件——上传波形数据
                    if (ecgOriginals.size >= 2800) {
                        // The waveform is analysed only when it has at least 2800 points; each
                        // point is fed to AIData one by one, in list order, before any result is
                        // asked for.
                        for (value in ecgOriginals as ArrayList<Int>) {
                            cp.a_2.c()
                            AIData.a().parsonAIData(value)
                        }
                        // Both paths through this try end in a throw, so the catch block runs
                        // after the analysis calls whenever the waveform is long enough. It prints
                        // the trace, serializes the one-record list and sends it.
                        try {
                            cp.a_2.c()
                            AIData.a().getAIResult()
                            if (cp.b_2.g("isHasInaccurateECG")) {
                                throw NullPointerException()
                            }
                            cp.a_2.c()
                            AIData.a().getAIResult()
                            cp.a_2.c()
                            AIData.a().getAIResult()
                            throw NullPointerException()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            records.add(record)
                            val json = Gson().toJson(records)
                            // Creates the shared uploader on first use under a lock on its class,
                            // so concurrent callers all get the same instance.
                            val uploader = synchronized(ip.d::class.java) {
                                if (ip.d.b == null) {
                                    ip.d.b = ip.d()
                                }
                                ip.d.b
                            }
                            val responseHandler = h_2(uploadCallback, 2)
                            val body = json.toRequestBody(
                                "application/json;charset:utf-8".toMediaTypeOrNull()
                            )
                            val request = Request.Builder()
                                .url("https://web-api.ycaviation.com/smartam/upheartEcgOriginalData")
                                .post(body)
                                .addHeader("content-type", "application/json;charset:utf-8")
                                .build()
                            // enqueue returns at once, and the response reaches responseHandler,
                            // built around uploadCallback, later on OkHttp's own thread, while the
                            // lines below run without waiting.
                            uploader.a.newCall(request).enqueue(ip.c(responseHandler))
                            cp.a_2.c()
                            // Resetting AIData and clearing the waveform buffer right after
                            // enqueue doesn't change what is sent, because the record and the
                            // request body were already turned into JSON strings above.
                            AIData.a().initAIData()
                            ip.a_2.j.clear()
                        }
                    }
                }

            }
            28 -> if (i == 0) MainEventHandler.logDebugObject("单位设置成功") else MainEventHandler.logDebugObject(
                "单位设置失败"
            )
            19 -> {
                if (hashMap != null) {
                    // The map is turned into text with toString, and Gson parses that text into
                    // the response type. A null response or a null data list skips storage, but
                    // the log below still runs. For each entry, the start time is parsed to a Date
                    // and the heart value is saved at that date.
                    val res: YCHeardResponseData? = Gson().fromJson(
                        hashMap.toString(),
                        YCHeardResponseData::class.java
                    )
                    if (res != null) {
                        val res2: List<YCHeardBaseInfo>? = res.getData()
                        if (res2 != null) {
                            for (yCHeardBaseInfo in res2) {
                                val date = DateUtilsHolder.dateParser.parseTimestamp(
                                    yCHeardBaseInfo.heartStartTime.toString()
                                )
                                RemindRepository.saveHeartRate(date, yCHeardBaseInfo.heartValue)

                            }
                        }
                    }
                    MainEventHandler.logDebugObject("同步历史心率hashMap==$hashMap++￥${res?.getData()}")
                } else {
                    MainEventHandler.logDebugObject("同步历史心率失败")
                }
            }
            20 -> {
                if (hashMap != null) {
                    // Same parse path as mode 19; each entry is saved with systolic first, then
                    // diastolic, together with the address of the current device.
                    val res: YCBloodResponseData? = Gson().fromJson(
                        hashMap.toString(),
                        YCBloodResponseData::class.java
                    )
                    if (res != null) {
                        val res2: List<YCBloodBaseInfo>? = res.getData()
                        if (res2 != null) {
                            for (yCBloodBaseInfo in res2) {
                                val bloodStartTime = yCBloodBaseInfo.bloodStartTime
                                val date: Date = DateUtilsHolder.dateParser.parseTimestamp(
                                    bloodStartTime.toString()
                                )
                                HealthRecordDao.saveBloodPressureHistory(
                                    yCBloodBaseInfo.bloodSBP,
                                    yCBloodBaseInfo.bloodDBP,
                                    DeviceAddressHelper.getDeviceAddress(),
                                    date
                                )
                            }
                        }
                    }
                    MainEventHandler.logDebugObject("同步历史血压hashMap==$hashMap+")
                } else {
                    MainEventHandler.logDebugObject("同步历史血压失败")
                }
            }
            21 -> {
                if (hashMap != null) {
                    val res: YCCombinationResponseData? = Gson().fromJson(
                        hashMap.toString(),
                        YCCombinationResponseData::class.java
                    )
                    if (res != null) {
                        val res2: List<YCCombinationBaseInfo>? = res.getData()
                        if (res2 != null) {
                            for (yCCombinationBaseInfo in res2) {
                                val date = DateUtilsHolder.dateParser.parseTimestamp(
                                    yCCombinationBaseInfo.startTime.toString()
                                )
                                // Each entry becomes one insert built from the device address, the
                                // blood-oxygen value, the date and a time slot derived from the
                                // date, and it is handed to the database's p.
                                val macAddress = androidx.viewpager.widget.a_2.f()
                                val ooValue = yCCombinationBaseInfo.ooValue
                                val timeSlot = MainEventHandler.timeSlotOf(date).toInt()
                                val db = DatabaseHolder.db
                                val insert = InsertBloodOxygenIfAbsent(ooValue, timeSlot, macAddress, date)
                                (db as d2_2).p(insert)
                            }
                        }
                    }
                    b0_2.y("同步历史组合数据成功$ ", res?.getData())
                } else {
                    MainEventHandler.logDebugObject("同步历史组合数据失败")
                }
            }
            22 -> {
                if (hashMap != null) {
                    val res: YCSportResponseData? = Gson().fromJson(
                        hashMap.toString(),
                        YCSportResponseData::class.java
                    )
                    if (res != null) {
                        val res2: List<YCSportBaseInfo>? = res.getData()
                        if (res2 != null) {
                            for (yCSportBaseInfo in res2) {
                                val sportStartTime = yCSportBaseInfo.sportStartTime
                                val date: Date = DateUtilsHolder.dateParser.parseTimestamp(
                                    sportStartTime.toString()
                                )
                                var floatValue = 0.0f
                                // The distance is divided by 1000, so 2500 is stored as 2.5f; zero
                                // or negative distances store 0.0f.
                                if (yCSportBaseInfo.sportDistance > 0) {
                                    floatValue = yCSportBaseInfo.sportDistance.toFloat() / 1000
                                }
                                RemindRepository.saveStepData(
                                    date,
                                    yCSportBaseInfo.sportStep,
                                    floatValue,
                                    yCSportBaseInfo.sportCalorie
                                )
                            }
                        }
                    }
                    b0_2.y("同步历史运动成功 ", res?.getData())
                } else {
                    MainEventHandler.logDebugObject("同步历史运动失败")
                }
            }
            23 -> {
                if (hashMap != null) {
                    MainEventHandler.logDebugObject("同步历史睡眠成功$hashMap")
                    val res: YCSleepResponseData? = Gson().fromJson(
                        hashMap.toString(),
                        YCSleepResponseData::class.java
                    )
                    //取出json中的睡眠数据
                    val res2: List<YCSleepData>? =
                        res?.getData()
                    // A missing or empty list stores nothing at all, not even the daily summary.
                    if (res2 == null || res2.isEmpty()) {
                        return
                    }

                    // The summary is dated by the first record's start, whatever the later records
                    // hold.
                    val sleepStartTime = res2[0].startTime.toString()
                    val data: Date = DateUtilsHolder.dateParser.parseTimestamp(
                        sleepStartTime
                    )
                    // Running totals across all records, kept in seconds as read and divided by 60
                    // only when the summary is saved.
                    var shallowSleep = 0
                    var deepSleep = 0
                    var wakefulness = 0
                    var startTimeDate: Date? = null
                    for (yCSleepData in res2) {
                        val wakeCount = yCSleepData.wakeCount
                        val deepSleepCount = yCSleepData.deepSleepCount
                        val rec = yCSleepData.rapidEyeMovementTotal
                        val lightSleepCount = yCSleepData.lightSleepCount
                        val wakeDuration = yCSleepData.wakeDuration
                        val startTime = yCSleepData.startTime
                        val lightSleepTotal = yCSleepData.lightSleepTotal
                        val endTime = yCSleepData.endTime
                        val deepSleepTotal = yCSleepData.deepSleepTotal
                        val sleepInfoList = yCSleepData.sleepData
                        MainEventHandler.logDebugObject("wakeCount=￥$wakeCount deepSleepCount￥$deepSleepCount rapidEyeMovementTotal￥${rec}lightSleepCount $lightSleepCount wakeDuration ￥$wakeDuration startTime￥$startTime lightSleepTotal￥${lightSleepTotal}endTime ￥$endTime deepSleepTotal$deepSleepTotal sleepInfoList￥$sleepInfoList")
                        deepSleep += deepSleepTotal
                        shallowSleep += lightSleepTotal
                        // Wake time includes the rapid-eye-movement total: wake 600 plus REM 1200
                        // gives 1800 seconds, which is saved as 30.
                        wakefulness = wakeDuration + rec + wakefulness
                        // 946656000000L 即 2000-01-01 00:00 (UTC+8), 视为无效数据
                        if (startTime == 946656000000L) {
                            // Returning here also skips the final summary save, although details
                            // from earlier records may already have been stored.
                            return
                        }
                        val startTimeDate2 = DateUtilsHolder.dateParser.parseTimestamp(
                            startTime.toString()
                        )
                        val endTimeDate = DateUtilsHolder.dateParser.parseTimestamp(
                            endTime.toString()
                        )
                        MainEventHandler.logDebugObject("Sleep Start Time:==== $startTimeDate2+$startTimeDate+")
                        // A gap of more than one minute between the previous record's end and this
                        // record's start is saved as a type-0 detail at the previous end. An end
                        // at 02:00 and a next start at 02:10 store 10 minutes at 02:00. The first
                        // record has no previous end, so no gap is saved for it.
                        if (startTimeDate != null && MainEventHandler.minutesBetween(
                                startTimeDate,
                                startTimeDate2
                            ) > 1L
                        ) {
                            RemindRepository.saveSleepDetail(
                                MainEventHandler.normalizeDate(startTimeDate), 0,
                                MainEventHandler.minutesBetween(
                                    startTimeDate,
                                    startTimeDate2
                                ).toInt()
                            )
                        }
                        for (yCSleepInfo in sleepInfoList) {
                            val sleepStartTime2 = yCSleepInfo.sleepStartTime
                            val sleepLen = yCSleepInfo.sleepLen
                            val sleepType = yCSleepInfo.sleepType
                            MainEventHandler.logDebugObject("Sleep Start Time: $sleepStartTime2")
                            MainEventHandler.logDebugObject("Sleep Length: $sleepLen")
                            androidx.viewpager.widget.a_2.o("Sleep Type: ", sleepType)
                            var sleepStartTimeDate = MainEventHandler.normalizeDate(
                                DateUtilsHolder.dateParser.parseTimestamp(
                                    sleepStartTime2.toString()
                                )
                            )
                            // When a segment's normalized start differs from the record's
                            // normalized start, the segment is stored shifted by its own length,
                            // so an 1800-second segment moves 30 minutes later. A segment that
                            // starts together with the record keeps its start.
                            if (MainEventHandler.normalizeDate(startTimeDate2) != sleepStartTimeDate) {
                                val calendar = Calendar.getInstance()
                                calendar.time = sleepStartTimeDate
                                // 13 即 Calendar.SECOND
                                calendar.add(13, sleepLen)
                                sleepStartTimeDate = calendar.time
                                MainEventHandler.logDebugObject("startTimeDatestartTimeDate" + sleepStartTimeDate + " +" + MainEventHandler.normalizeDate(startTimeDate2))
                            }
                            // sleepLen is divided by 60 with integer division, so 150 seconds
                            // store 2 minutes and anything under 60 stores 0. Types 241 and 242
                            // map to 2 and 1, 243 and 244 both map to 0, and any other type stores
                            // nothing.
                            when (sleepType) {
                                241 -> RemindRepository.saveSleepDetail(
                                    sleepStartTimeDate, 2,
                                    sleepLen / 60
                                )
                                242 -> RemindRepository.saveSleepDetail(
                                    sleepStartTimeDate, 1,
                                    sleepLen / 60
                                )
                                243 -> RemindRepository.saveSleepDetail(
                                    sleepStartTimeDate, 0,
                                    sleepLen / 60
                                )
                                244 -> RemindRepository.saveSleepDetail(
                                    sleepStartTimeDate, 0,
                                    sleepLen / 60
                                )
                            }
                        }
                        // This record's end becomes the reference for the next record's gap check.
                        startTimeDate = endTimeDate

                    }
                    // Totals are converted here with integer division, so 5400 seconds of deep
                    // sleep are stored as 90.
                    RemindRepository.saveSleepData(data, shallowSleep / 60, deepSleep / 60, wakefulness / 60, 0)
                } else {
                    MainEventHandler.logDebugObject("同步历史睡眠失败")
                }
            }
            else -> if (i == 0) MainEventHandler.logDebugObject("查找设备激活成功") else MainEventHandler.logDebugObject(
                "查找设备激活失败"
            )
        }
    }


    /**
     * Rx consumer that only logs. Modes 4, 5, 7, 9 and the fallback cast obj to a non-null
     * Throwable, so a null obj throws instead of logging. Mode 8 formats the count with Locale.US,
     * so the digits don't depend on the device locale.
     */
    override fun accept(obj: Any?) {
        when (mode) {
            0 -> Log.e("FIAM.Headless", "Impression store write failure")
            1 -> Log.e("FIAM.Headless", "Rate limiter client write failure")
            2 -> vc.l_2.E("Event Triggered: " + (obj as String?))
            3 -> vc.l_2.E("Fetched from cache")
            4 -> vc.l_2.G("Cache read error: " + (obj as Throwable).message)
            5 -> vc.l_2.G("Impressions store read fail: " + (obj as Throwable).message)
            6 -> vc.l_2.F("App foreground rate limited ? : " + (obj as Boolean?))
            7 -> vc.l_2.G("Cache write error: " + (obj as Throwable).message)
            8 -> vc.l_2.F(
                String.format(
                    Locale.US,
                    "Successfully fetched %d messages from backend",
                    (obj as FetchEligibleCampaignsResponse).messagesList.size
                )
            )
            9 -> vc.l_2.G("Service fetch error: " + (obj as Throwable).message)
            else -> vc.l_2.G("Impression store read fail: " + (obj as Throwable).message)
        }
    }

    /**
     * Live-measurement handler. The map must hold dataType as an Int, or the cast at the top
     * throws before any branch runs. resultCode picks the payload, and codes not listed below are
     * only logged.
     */
    fun b(
        hashMap: HashMap<String, Any>?,
        resultCode: Int
    ) {

        if (hashMap != null) {
            val dataType = hashMap["dataType"] as Int
            MainEventHandler.logError("qob", "onRealDataResponse $resultCode dataType $dataType")
            when (resultCode) {
                1539 -> {
                    // All three keys must be present as Int, since every cast runs, but only the
                    // heart value is posted, and only when it is positive.
                    val hr = hashMap["heartValue"] as Int
                    val dias = hashMap["bloodDBP"] as Int
                    val sys = hashMap["bloodSBP"] as Int
                    if (hr > 0)
                        EventBus.getDefault().post(
                            MessageEvent(
                                "ECG_INFO_HR_DATA",
                                hr
                            )
                        )
                }
                1540 -> {
                    val data = hashMap["data"] as ByteArray?
                    MainEventHandler.logError("qob", "ppg: ${Arrays.toString(data)}")
                }
                // The ECG points are handed to the UI thread wrapped in an EcgDataTask, and a null
                // list is passed along as it is.
                1541 -> {
                    //心电图 测量、持续
                    val data = hashMap["data"] as List<Int>?
                    ThreadUtils.runOnUiThread(EcgDataTask(data, 1))
                }
                1776 -> {
                    //HRV心率变异测量 心率变异（Heart Rate Variability, HRV）
                    val hrv = hashMap["data"] as Float
                    MainEventHandler.logError("qob", "HRV: $hrv")
                    // HRV is posted truncated toward zero, so 45.7 becomes 45; zero or negative
                    // values post nothing.
                    if (hrv > 0.0f) EventBus.getDefault().post(MessageEvent("ECG_INFO_HRV_DATA", hrv.toInt()))
                }
                788 -> {
                    //和手机监测到连接的异常信息
                    androidx.viewpager.widget.a_2.s("ECG_INFO_DEVICE_ERROR", EventBus.getDefault())
                }
                1777 -> {
                    //R-R间期测量
                    val rrInv = hashMap["data"] as Float
                    MainEventHandler.logError("qob", "RR invo $rrInv")
                }
            }
        }
    }

    /**
     * Accepts an exception and does nothing with it.
     */
    fun c(p0: Exception?) {
    }


    override fun countLength(p0: Editable?): Int {
        // The default counter: the text's length, 0 for no text.
        return p0?.length ?: 0
    }

    /**
     * Both switch callbacks route through d, which ignores the view and uses only the checked
     * state.
     */
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) = d(view, isChecked)

    /**
     * Forwards result callbacks into a; the map is cast unchecked, so its keys are taken to be
     * strings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(code: Int, result: HashMap<*, *>?) = a(code, result as HashMap<String, Any>?)

    fun d(
        switchButton: SwitchButton,
        z: Boolean
    ) {
        // Stores the new checked state at once on each toggle: mode 0 writes one preference key
        // and every other mode the other, with the value passed before the key.
        when (mode) {
            0 -> PrefsStore.put(
                z,
                "today_quote_home_open"
            )
            else -> PrefsStore.put(
                z,
                "today_quote_notfication_is_author"
            )
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: ProtoKeySerialization, access: SecretKeyAccess?): Key {
        // A wrong type URL raises IllegalArgumentException rather than the declared
        // GeneralSecurityException.
        if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.AesEaxKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters")
        }
        // Tink's own AES-EAX parser reads the key: version 0 only, 16/24/32-byte keys, 12- or
        // 16-byte IVs, a fixed 16-byte tag, and the output prefix as the key's variant.
        return MutableSerializationRegistry.globalInstance().parseKey(serialization, access)
    }

    /**
     * Task completion logger by mode; mode 1 and the fallback behave the same.
     */
    override fun onComplete(task: Task<Any?>) {
        when (mode) {
            0 -> {
                MainEventHandler.logDebugObject("checkApp addOnCompleteListener $task")
            }
            1 -> {
                if (task.isSuccessful) {
                    MainEventHandler.logDebugObject("fetchAndActivate  success")
                } else {
                    MainEventHandler.logDebugObject("fetchAndActivate  fail")
                }
            }
            2 -> {
                if (!task.isSuccessful) {
                    MainEventHandler.logWithPriority(
                        5,
                        LogConfig.tag,
                        "Fetching FCM registration token failed " + task.exception
                    )
                } else {
                    // The token is logged as "<redacted>" only when it is non-empty; a null or
                    // empty token is logged as it is.
                    val token = task.result as String?
                    androidx.viewpager.widget.a_2.q(
                        "FirebaseMessaging token：",
                        if (token.isNullOrEmpty()) token else "<redacted>"
                    )
                }
            }
            3 -> {
                if (task.isSuccessful) {
                    // A successful task must carry a non-null String result, or the casts below
                    // throw. The ID goes both into the app-wide server parameter object and into
                    // preferences under firebase_fiid.
                    com.crrepa.ble.lordanix.dfu.a_2.t("Installation ID: ", task.result)
                    val parameter: CommonServerParameter = OSportApplication.commonServerParameter
                    parameter.fiId = task.result as String
                    PrefsStore.put(task.result as String, "firebase_fiid")
                } else {
                    MainEventHandler.logError("Installations", "Unable to get Installation ID")
                }
            }
            4 -> {
                androidx.viewpager.widget.a_2.t("GPS stopLocationListen removeLocationUpdates ", task.isSuccessful)
            }
            else -> {
                if (task.isSuccessful) {
                    MainEventHandler.logDebugObject("fetchAndActivate  success")
                } else {
                    MainEventHandler.logDebugObject("fetchAndActivate  fail")
                }
            }
        }
    }

    override fun onFailure(e: Exception) {
        when (mode) {
            0 -> fk.a_2.m("checkApp addOnFailureListener ", e)
            else -> {
                androidx.datastore.preferences.protobuf.a_2.x("GPS 服务连接失败 ", e.message)
                // Every mode other than 0 also sends a command built from the string "00" after
                // logging the failure.
                q_2.y().sendCmd(q_2.u().buildStringCommand("00"))
            }
        }
    }


    /**
     * Works with getService: getService wraps the binder as IHealthDataService, and this reads its
     * apiVersion. A failed binder call reaches the caller as RemoteException.
     */
    @Throws(RemoteException::class)
    override fun execute(p0: Any?): Any? {
        return (p0 as IHealthDataService).apiVersion
    }

    /**
     * Component factory by mode; modes above 16 and negative ones fall through to
     * FirebaseSessionsRegistrar.a. Modes 1 to 3 return executors from ExecutorsRegistrar's
     * holders, with mode 2 reading c and mode 3 reading b.
     */
    override fun e(l: r3.l_2): Any {
        when (mode) {
            0 -> return AbtRegistrar.a(l)
            1 -> return ExecutorsRegistrar.a.get() as ScheduledExecutorService
            2 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService
            3 -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService
            4 -> return o7.k_2.INSTANCE
            5 -> return TransportRegistrar.b(l)
            6 -> return TransportRegistrar.c(l)
            7 -> return TransportRegistrar.a(l)
            8 -> return FirebaseInstallationsRegistrar.a(l)
            9 -> return FirebaseMessagingRegistrar.a(l)
            10 -> return FirebasePerfRegistrar.a(l)
            11 -> {
                // Collects from l the set registered under the given qualified type, and pairs it
                // below with the shared instance.
                val mSet = l.b(n7.r_2.a(t9.a_2::class.java))
                var firebaseHeartBeatProducer = t9.c.b
                // The static field is read, then read again inside the class lock, so at most one
                // instance is created even when two threads arrive together.
                if (firebaseHeartBeatProducer == null) {
                    synchronized(t9.c::class.java) {
                        firebaseHeartBeatProducer = t9.c.b
                        if (firebaseHeartBeatProducer == null) {
                            firebaseHeartBeatProducer = t9.c(0)
                            t9.c.b = firebaseHeartBeatProducer
                        }
                    }
                }
                return t9.b_2(mSet, firebaseHeartBeatProducer)
            }
            12 -> return FirebaseSessionsRegistrar.e(l)
            13 -> return FirebaseSessionsRegistrar.b(l)
            14 -> return FirebaseSessionsRegistrar.d(l)
            15 -> return FirebaseSessionsRegistrar.f(l)
            16 -> return FirebaseSessionsRegistrar.c(l)
        }
        return FirebaseSessionsRegistrar.a(l)
    }

    override fun getService(iBinder: IBinder): Any? {
        return IHealthDataService.Stub.asInterface(iBinder)
    }

    /**
     * Rx predicate by mode. Modes 0 and 2 pass only false values. Mode 1 passes only when both the
     * installation ID and the token are non-empty, and TextUtils.isEmpty treats null as empty.
     * Modes 3 and up test a PacketData through helper checks, with every mode above 5 using the
     * last helper.
     */
    override fun test(p0: Any): Boolean {
        when (mode) {
            0 -> return (p0 as Boolean).not()
            1 -> {
                val pair = p0 as com.google.firebase.inappmessaging.internal.InstallationIdResult
                if (!TextUtils.isEmpty(pair.installationId()) && !TextUtils.isEmpty(pair.installationTokenResult().token)) return true
                return false
            }
            2 -> return (p0 as Boolean).not()
            3 -> return u_2.j(p0 as PacketData)
            4 -> return u_2.g(p0 as PacketData)
            5 -> return com.garmetor.wristband2.a.e.d.B(p0 as PacketData)
        }
        return com.garmetor.wristband2.a.e.d.v(p0 as PacketData)
    }

    override fun onBloodPressureChange(sbp: Int, dbp: Int) {
        androidx.viewpager.widget.a_2.p("CPRRingManager onBloodOxygen ", sbp, " ", dbp)

        // Both values must lie in 1..254 inclusive. 120/80 is saved and posted as "120/80", while
        // a 0 or 255 in either value posts the failure event without saving.
        if (sbp in 1..254 && dbp in 1..254) {
            RemindRepository.saveBloodPressure(sbp, dbp)
            EventBus.getDefault()
                .post(
                    MessageEvent(
                        "update_type_bp_detect_end",
                        "$sbp/$dbp"
                    )
                )
        } else {
            androidx.viewpager.widget.a_2.s("END_TYPE_SETUP_FAILURE", EventBus.getDefault())
        }

    }

    override fun onActionDetails(info: CRPActionDetailsInfo?) {
        MainEventHandler.logDebugObject("CPRRingManager onActionDetails  $info  ")
    }

    override fun onWearStateChange(state: Boolean) {
        androidx.viewpager.widget.a_2.t("CPRRingManager mCRPWearStateChangeListener ", state)
    }

    override fun onDfuState(state: CRPOtaState?, type: CRPOtaType?) {
        MainEventHandler.logDebugObject("onDfuState $state $type")
    }

    /**
     * The raw samples go to EvmeroManager unchanged.
     */
    override fun onGreenLightDataChange(data: IntArray) {
        EvmeroManager.handleGreenLightData(data)
    }

    override fun onStepsCategoryChange(info: CRPStepsCategoryInfo) {
        MainEventHandler.logDebugObject("魔样历史计步 ${info.dateType}  ${info.timeInterval} ${info.stepsList}")

    }

    override fun onSedentaryReminderPeriod(info: CRPSedentaryReminderPeriodInfo) {
        MainEventHandler.logDebugObject("SedentaryReminder startHour ${info.startHour},endHour ${info.endHour},period ${info.period},steps ${info.steps}")
    }

    override fun onPeriodTime(type: Int, info: CRPPeriodTimeInfo) {
        MainEventHandler.logDebugObject("抬手亮屏时间段 p0 $type,startHour ${info.startHour},startMinute ${info.startMinute},endHour ${info.endHour},endMinute ${info.endMinute},")
    }

    /**
     * getRemoteDevice throws IllegalArgumentException for a malformed address before anything else
     * runs. Connecting and storing the address happen whether or not the permission below is
     * granted.
     */
    override fun onAddress(address: String) {
        val remoteDevice: BluetoothDevice =
            BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        MainEventHandler.logDebugObject("receiveBTDada: remoteDevice = $remoteDevice address=$address")
        val connector = BluetoothConnectorHolder.getInstance()
        val context: Context = AppContextHolder.getContext()
        connector.connect(
            context,
            remoteDevice
        )
        PrefsStore.put(
            remoteDevice.address,
            "contact_call_bt_address"
        )

        // 0 is PackageManager.PERMISSION_GRANTED; without BLUETOOTH_CONNECT the device is
        // connected and remembered but not bonded.
        if (ContextCompat.checkSelfPermission(
                AppContextHolder.getContext(),
                "android.permission.BLUETOOTH_CONNECT"
            ) == 0
        ) {
            remoteDevice.createBond()
        }
    }

    /**
     * MTU changes are accepted and ignored.
     */
    override fun onChangeMtuLength(p0: Int) {
    }

    /**
     * Rx completion action that logs success by mode; modes 0 and 1 are the success counterparts
     * of accept's modes 0 and 1.
     */
    override fun run() {
        when (mode) {
            0 -> vc.l_2.E("Impression store write success")
            1 -> vc.l_2.E("Rate limiter client write success")
            else -> vc.l_2.E("Wrote to cache")
        }
    }

}
