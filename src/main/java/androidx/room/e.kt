/*
 * Bundles many small deferred actions into one Runnable: run() picks a branch by taskId and casts
 * the three captured values to the types that branch expects. Callers either pass taskId with
 * owner, arg and extra directly, or use one of the two secondary constructors, which fix taskId to
 * 26 or 27. The object is then handed to an executor or handler, and nothing happens until run()
 * is called. The instance keeps no mutable state of its own; branches reach only their captured
 * objects and the static helpers they call. A taskId that does not match the captured types shows
 * up as a ClassCastException inside run(), not at construction.
 */
package androidx.room

import analytics.EventLogger
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import com.obvelio.android.ble.BleEventHolder
import com.obvelio.android.ble.BleStateHolder
import com.obvelio.android.ble.DeviceEventHandler
import com.obvelio.android.ble.FirmwareUpdateTask
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.jieli.jl_filebrowse.FileBrowseManager
import com.jieli.jl_filebrowse.bean.PathData
import com.jieli.jl_filebrowse.bean.SDCardBean
import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback
import com.jieli.jl_rcsp.model.DataInfo
import com.jieli.jl_rcsp.model.base.BaseError
import com.jieli.jl_rcsp.model.base.CommandBase
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerOld
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayItem
import com.dradanor.orunningplus.function.main.todaySort.TodaySortFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.BindDeviceInfo
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.manager.ConnectDispatchTask
import com.dradanor.orunningplus.manager.DeviceInfoSaveBlock
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import config.PersonalizationLogger
import container.JsonParser2
import app.credential.AuthResultCallback
import inject.InstanceProvider
import io.realm.kotlin.internal.d2_2
import logging.DebugLog
import messaging.DisplaySource
import metrics.ProcessState
import app.task2.Flusher
import transport.MetricTransport
import ble.BleBluetooth
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import listener.DeviceListener
import db.RealmManager
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * Runnable that performs one of several deferred actions, selected by [taskId],
 * on the captured [owner], [arg] and [extra] values.
 */
class e(
    val owner: Any?,
    val arg: Any?,
    val taskId: Int,
    val extra: Any?
) : Runnable {

    /**
     * Maps its arguments onto the shared slots for branch 27: the model becomes owner, mBleAddress
     * becomes arg and the ObjectRef becomes extra. The branch reads the ref's element only when
     * run() executes, so a value written into the ref after construction is still seen.
     */
    constructor(model: DeviceInfoManageModel?, bleAddress: Ref.ObjectRef<*>?, mBleAddress: String?) :
        this(model, mBleAddress, 27, bleAddress)

    /**
     * Feeds branch 26: params becomes owner, the fixed endpoint string becomes arg and the
     * callback becomes extra. Branch 26 reads them back in that swapped order.
     */
    constructor(params: String?, callback: AuthResultCallback?) :
        this(params, "https://ota.example/php/sdkstatus", 26, callback)

    override fun run() {
        // Ids 9, 10, 12 and 13, negative ids and ids above 28 have no case of their own, so they
        // fall through to the else branch.
        when (taskId) {
            // Cases 0 and 1: Room's query-logging lambda. The interceptor that posts it is internal
            // to Room; what it runs is its query callback, which the case holds as owner.
            0 -> {
                val callback = owner as RoomDatabase.QueryCallback
                val sql = arg as String
                val bfArgs = extra as Array<Any?>
                // The array form of the arguments is turned into a list so both query branches
                // hand the callback the same shape.
                callback.onQuery(sql, bfArgs.toList())
            }
            1 -> {
                val callback = owner as RoomDatabase.QueryCallback
                val sql = arg as String
                val bfArgs = extra as List<Any?>
                callback.onQuery(sql, bfArgs)
            }
            // WorkManager's end-of-run lambda: a run that failed or was interrupted asks for a
            // reschedule.
            2 -> {
                val processor = owner as Processor
                val future = arg as ListenableFuture<Boolean>
                val workerWrapper = extra as WorkerWrapper
                val needsReschedule = try {
                    // Blocks until the future resolves; when it completes normally, its own
                    // Boolean is passed on unchanged as the reschedule flag.
                    future.get()
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }
                processor.onExecuted(workerWrapper.workGenerationalId, needsReschedule)
            }
            // WorkManager's update lambda: the future takes the result of updating the request.
            3 -> {
                val spec = owner as SettableFuture<WorkManager.UpdateResult>
                val workManager = arg as WorkManagerImpl
                val status = extra as WorkRequest
                // A future that was already cancelled is left alone, so the update is never
                // started for a request nobody is waiting on.
                if (!spec.isCancelled) {
                    spec.setFuture(workManager.updateWork(status))
                }
            }
            // work-multiprocess's remote run (that library is not served): the worker runs here
            // and its result completes the future.
            4 -> {
                val future = owner as SettableFuture<ListenableWorker.Result>
                val worker = arg as ListenableWorker
                // The worker's own future is chained into the outer one, so the outer future
                // completes, fails or cancels along with the worker.
                future.setFuture(worker.startWork())
            }
            5 -> {
                val task = owner as FirmwareUpdateTask
                val arg = arg as DeviceListener
                val device = extra as BluetoothDevice
                // The listener is told about the device before the task is marked active.
                arg.onDevice(device)
                task.setActive(true)
            }
            6 -> {
                val task = owner as FirmwareUpdateTask
                val arg = arg as DeviceEventHandler
                val device = extra as BluetoothDevice
                FirmwareUpdateTask.dispatchDevice(task, arg, device)
            }
            7 -> {
                val future = owner as BleStateHolder
            }
            8 -> {
                val future = owner as BleEventHolder
            }
            11 -> {
                val callable = owner as Callable<*>
                val executor = arg as Executor
                val flusher = extra as Flusher
                // Both a thrown call() and a result that is not a Task land in the catch
                // and are reported through the flusher instead of escaping run().
                try {
                    val result = callable.call() as Task<Any?>
                    // Completion is observed on the given executor; the flusher is settled exactly
                    // once, either with the task's result or with its failure.
                    result.addOnCompleteListener(executor) { task ->
                        if (task.isSuccessful) {
                            flusher.tryComplete(task.result)
                        } else {
                            // A failed task that carries no exception, as with a cancelled task,
                            // is reported as a CancellationException so the flusher always gets a
                            // non-null error.
                            flusher.completeWithError(task.exception ?: CancellationException("Task was cancelled"))
                        }
                    }
                } catch (e: Exception) {
                    flusher.fail(e)
                }
            }
            14 -> {
                val service = owner as EnhancedIntentService
                val intent = arg as Intent
                val step = extra as Flusher
                try {
                    service.c(intent)
                } finally {
                    // Runs even when handling the intent throws, so whoever waits on the flusher
                    // is always released; the exception itself still leaves run().
                    step.complete(null)
                }
            }
            15 -> {
                val manager = owner as SessionManager
                val context = arg as Context
                val sessionId = extra as PerfSession
                SessionManager.d(manager, context, sessionId)
            }
            16 -> {
                val procrastinator = owner as MetricTransport
                val trace = arg as TraceMetric
                val action = extra as ProcessState
                // Branches 16 to 18 differ only in which single metric kind goes into the fresh
                // PerfMetric builder; each is then dispatched together with the captured process
                // state.
                val metric = PerfMetric.newBuilder()
                metric.setTraceMetric(trace)
                procrastinator.dispatch(metric, action)
            }
            17 -> {
                val procrastinator = owner as MetricTransport
                val trace = arg as NetworkRequestMetric
                val action = extra as ProcessState
                val metric = PerfMetric.newBuilder()
                metric.setNetworkRequestMetric(trace)
                procrastinator.dispatch(metric, action)
            }
            18 -> {
                val procrastinator = owner as MetricTransport
                val gauge = arg as GaugeMetric
                val action = extra as ProcessState
                val metric = PerfMetric.newBuilder()
                metric.setGaugeMetric(gauge)
                procrastinator.dispatch(metric, action)
            }
            19 -> {
                val impl = owner as PersonalizationLogger
                val key = arg as String
                val change = extra as JsonParser2
                val analytics = impl.assignmentState
                // When the provider yields no logger, the whole branch does nothing and the choice
                // is not recorded as seen either.
                val app = (analytics.c_3 as InstanceProvider<*>).get() as EventLogger?
                if (app != null) {
                    val entries = change.metadata
                    // Both the metadata and the configs objects must have at least one entry;
                    // otherwise nothing is logged.
                    if (entries.length() >= 1) {
                        val values = change.configs
                        if (values.length() >= 1) {
                            val e: JSONObject? = entries.optJSONObject(key)
                            if (e != null) {
                                val email = e.optString("choiceId")
                                // An entry without a choiceId, or with an empty one, is skipped,
                                // so only real assignments are deduplicated and logged.
                                if (!email.isEmpty()) {
                                    val d = analytics.d as MutableMap<Any?, Any?>
                                    // Each choice is logged only once per key
                                    synchronized(d) {
                                        // Example: the first run for key k with choiceId c1 stores
                                        // c1 and logs both events; a later run with c1 returns
                                        // here without logging; a run with c2 overwrites the
                                        // stored value and logs again. The lock lets only one of
                                        // two concurrent runs with the same choice get past this
                                        // check.
                                        if (email == d[key]) {
                                            return
                                        }
                                        d[key] = email
                                    }
                                    val bundle = Bundle().apply {
                                        putString("arm_key", key)
                                        putString("arm_value", values.optString(key))
                                        putString("personalization_id", e.optString("personalizationId"))
                                        // A missing armIndex is logged as -1 rather than omitted.
                                        putInt("arm_index", e.optInt("armIndex", -1))
                                        putString("group", e.optString("group"))
                                    }
                                    // The assignment event is logged before the event carrying
                                    // only the choice id.
                                    app.logEvent("fp", "personalization_assignment", bundle)
                                    val namespace = Bundle().apply {
                                        putString("_fpid", email)
                                    }
                                    app.logEvent("fp", "_fpc", namespace)
                                }
                            }
                        }
                    }
                }
            }
            20 -> {
                val task = owner as com.huawei.agconnect.appmessaging.internal.c
                val id = arg as String
                val source = extra as DisplaySource
                com.huawei.agconnect.appmessaging.internal.c.a(task, id, source)
            }
            21 -> {
                val manager = owner as FileBrowseManager
                val fileData = arg as PathData
                val disk = extra as SDCardBean
                FileBrowseManager.handlePathData(manager, fileData, disk)
            }
            22 -> {
                val abstractCallback = owner as DataHandlerModify
                val data = arg as DataInfo
                val error = extra as BaseError
                DataHandlerModify.handleError(abstractCallback, data, error)
            }
            23 -> {
                val handler = owner as RcspCommandCallback
                val data = arg as DataInfo
                val request = extra as CommandBase
                DataHandlerModify.handleCommand(handler, data, request)
            }
            24 -> {
                val abstractCallback = owner as DataHandlerOld
                val data = arg as DataInfo
                val error = extra as BaseError
                DataHandlerOld.handleError(abstractCallback, data, error)
            }
            25 -> {
                val bt = owner as BleBluetooth
                val device = arg as BluetoothDevice
                val context = extra as Context
                try {
                    // Connects over the LE transport with autoConnect false, reusing the
                    // BleBluetooth instance's own gatt callback.
                    val gatt = device.connectGatt(context, false, bt.gattCallback, BluetoothDevice.TRANSPORT_LE)
                    // A null result is only logged; bluetoothGatt keeps whatever value it had
                    // before.
                    if (gatt == null) {
                        DebugLog.write("connectGatt 延迟连接返回 null，连接失败")
                    } else {
                        bt.bluetoothGatt = gatt
                    }
                } catch (e: Exception) {
                    // Any exception from the connect attempt is logged here and does not escape
                    // run().
                    DebugLog.write("connectGatt 延迟连接异常: ${e.message}")
                }
            }
            26 -> {
                val urlString = arg as String
                val params = owner as String
                val callback = extra as AuthResultCallback
                var connection: HttpURLConnection? = null
                try {
                    val url = URL(urlString)
                    connection = url.openConnection() as HttpURLConnection
                    // Sends params as a form-encoded POST body; the String is encoded with
                    // Kotlin's default UTF-8.
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.outputStream.use { os ->
                        os.write(params.toByteArray())
                    }
                    val response = StringBuilder()
                    // Lines are appended without separators, so a multi-line reply reaches the
                    // callback as one joined string.
                    BufferedReader(InputStreamReader(connection.inputStream)).use { reader ->
                        var line: String?
                        while (reader.readLine().also { line = it } != null) {
                            response.append(line)
                        }
                    }
                    callback.onResponse(response.toString())
                } catch (e: IOException) {
                    e.printStackTrace()
                    val message = "Error: ${e.message}"
                    Log.d("AppErrorLog", "onError 网络请求: $message")
                } finally {
                    // Disconnects in every case, including after an exception.
                    connection?.disconnect()
                }
            }
            27 -> {
                val userInfo = owner as DeviceInfoManageModel?
                val address = extra as Ref.ObjectRef<String?>
                val requestId = arg as String
                // With a null model, the branch saves nothing and neither scans nor connects.
                if (userInfo != null) {
                    val addr = address.element
                    if (addr != null) {
                        // The address is stored only when the ref holds a non-null value at run
                        // time.
                        PrefsStore.save(addr, "DEVICE_RANDOM_MAC")
                    }
                    val worldClock = MainEventHandler.deviceManager()
                    // The current device is refreshed from the query before the bind record is
                    // written, and that refreshed value decides the branch below.
                    worldClock.currentDevice = worldClock.queryDevice()
                    (RealmManager.db as d2_2).p(BindDeviceInfo(worldClock, userInfo))
                    if (MainEventHandler.deviceManager().currentDevice != null) {
                        val w = MainEventHandler.deviceManager()
                        // Holds the manager's lock while queuing the save, stopping the scan and
                        // changing state, so these steps are not interleaved with other code that
                        // locks on the same manager.
                        synchronized(w) {
                            // Both holders start as empty strings and are shared with the save
                            // block and the delayed connect task, so whatever the save writes into
                            // them is what the connect task reads.
                            val macHolder = Ref.ObjectRef<String>().apply { element = "" }
                            val nameHolder = Ref.ObjectRef<String>().apply { element = "" }
                            (RealmManager.db as d2_2).p(DeviceInfoSaveBlock(macHolder, userInfo, nameHolder as Ref.ObjectRef<String?>, w))
                            w.stopScan()
                            w.updateConnectionState("CONNECTIONNTING")
                            // The connect task runs on the main looper 3000 ms after the scan is
                            // stopped.
                            Handler(Looper.getMainLooper()).postDelayed(
                                ConnectDispatchTask(w, nameHolder, macHolder, 1),
                                3000L
                            )
                        }
                    } else {
                        // No stored device matched, so the branch falls back to scanning.
                        MainEventHandler.deviceManager().scanDevice()
                    }
                }
            }
            28 -> {
                val fragment = owner as TodaySortFragment
                val item = arg as TodayItem
                val stepModel = extra as StepModel
                // The position is found by equality in the adapter's list, and only that position
                // is refreshed.
                val index = fragment.itemList.indexOf(item)
                item.itemData = stepModel
                MainEventHandler.logDebugObject("设置数据 $stepModel  刷新视图")
                androidx.datastore.preferences.protobuf.a_2.A(StringBuilder("坐标查询   ").append(index), " ")
                try {
                    // Exceptions from the refresh are logged rather than thrown out of run().
                    fragment.adapter?.notifyItemChanged(index)
                } catch (e: Exception) {
                    androidx.datastore.preferences.protobuf.a_2.x("showStep notifyItemChanged ", e.message)
                }
            }
            else -> {
                val fragment = owner as TodaySpecificFragment
                val bpModel = arg as BPModel?
                val model = extra as BPModel
                val binding = fragment.getMBind() as FragmentTodaySpecificBinding
                // A null bpModel shows as "null/null", because Kotlin's string template renders
                // null as the text null.
                binding.themeTextView13.setText("${bpModel?.sbp}/${bpModel?.dbp}")
                // The model's time is multiplied by 1000 before it becomes a Date, so it is
                // treated as seconds; for example, 60 becomes Date(60000).
                binding.themeTextView37.setText(MainEventHandler.formatTimeAndDate(Date(model.time * 1000)))
            }
        }
    }
}
