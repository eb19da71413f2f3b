/*
 * Packs many unrelated jobs into one Runnable: run() switches on the integer kind and casts target
 * and arg to whatever that branch needs. Among the jobs are deleting a Realm's files, completing
 * futures and tasks, handing pending listeners to a consumer, driving text and ripple animations,
 * checking and downloading firmware, storing sensor readings and answering a socket challenge.
 * Callers must pair each kind with matching target and arg types, because a mismatch surfaces only
 * as a cast failure when run() executes. The three constructors differ in argument order, and arg
 * is the only field that can change after construction.
 */
package app.task2

import android.animation.ValueAnimator
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import app.animation.AnimatorUpdateHandler
import app.bluetooth2.DeviceEventDispatcher
import app.bluetooth2.ProfileCallbackDispatcher
import app.bluetooth2.ScanEventDispatcher
import app.bluetooth2.UuidEventDispatcher
import app.ble.command.OadUpdateChecker
import app.ble.command.TextAlarmSender
import app.db.property.ErrorLogger
import app.device.Helpers
import app.dispatch.CallbackDispatcher
import app.htext.MorphText
import app.htext.anim.IntPair
import app.net.ApiClient
import app.storage.DirectionNotifier
import ble.watch.BleActions
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.b5_2
import app.bluetooth2.ScanTask
import com.google.android.gms.tasks.RuntimeExecutionException
import com.dradanor.orunningplus.function.contact.sos.RippleView
import com.dradanor.orunningplus.manager.FundoBluetoothManager
import com.dradanor.orunningplus.manager.InsertBloodOxygenIfAbsent
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.meltelio.sdk.ble.keepfit.service.BluetoothLeService
import com.evmero.protocol.model.OadFileBean
import com.evmero.protocol.model.datas.Spo2hOriginData
import ble.BleBluetooth
import event.DeviceEventTask
import direction.DirectionClickListener
import download.CipherParams
import listener.DeviceEventListener
import listener.GattEventListener
import listener.ProfileListener
import listener.ScanEventListener
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import common.CredentialHandler
import io.reactivex.internal.schedulers.u_2
import io.reactivex.internal.schedulers.v_2
import io.realm.kotlin.internal.d2_2
import io.realm.RealmConfiguration
import logging.AppLogger
import messaging.MessageSinkImpl
import messaging.QueuedMessage
import org.json.JSONException
import org.json.JSONObject
import ota.OtaStarter
import profile.ProfileTask
import db.RealmManager
import recognition.PackageRemovalHandler
import remote.ObjectServer
import taskcallbacks.ListenerRegistration
import taskcallbacks.ContinuationListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource as ServiceHostHandler
import app.dispatch3.ResultCallback
import java.io.File
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.ObjectStreamClass
import java.net.Socket
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

class TaskRunnable : Runnable {
    /**
     * Selects the branch in run(); any value with no branch of its own falls to the final else,
     * which expects a WatchFaceTask as target.
     */
    @JvmField
    val kind: Int

    /**
     * The object the chosen branch acts on; its required type depends entirely on kind.
     */
    @JvmField
    val target: Any?

    @JvmField
    var arg: Any?

    constructor(kind: Int, target: Any?, arg: Any?) {
        // Stores the fields in the order given.
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    /**
     * The order differs from the first constructor: the first parameter becomes arg, the second
     * becomes target and kind comes last. For example, TaskRunnable(a, b, 13) runs with target = b
     * and arg = a.
     */
    constructor(target: Any?, any: Any?, i: Int) {
        this.kind = i
        this.arg = target
        this.target = any
    }

    /**
     * Fixes kind to 14 with a null arg, so a String must be assigned to arg before run(); branch
     * 14 casts arg to String and fails on null.
     */
    constructor(bluetoothLeService: BluetoothLeService) {
        this.kind = 14
        this.target = bluetoothLeService
        this.arg = null
    }

    /**
     * Each branch reads target and arg with unchecked casts, so only the pairing set up by the
     * caller keeps run() from throwing.
     */
    override fun run() {
        when (this.kind) {
            28 -> {
                // Kind 28: target receives the outcome of the deletion and arg is the Realm
                // configuration.
                val d = this.target as AtomicBoolean
                // Deletes a Realm's file, its .management folder and its .note file.
                val config = this.arg as RealmConfiguration
                val file = config.path
                // The parent directory of the Realm file holds the sibling .management folder.
                val folder = File(file).parentFile
                val fileName = config.realmFileName
                val file1 = File(folder, Helpers.concat(fileName, ".management"))
                val file2 = File(file)
                val file3 = File(Helpers.concat(file, ".note"))
                // listFiles() returns null when the folder is missing or is not a directory, hence
                // the null check.
                val listFiles = file1.listFiles()

                // The folder's contents are removed first, because File.delete() fails on a
                // non-empty directory.
                if (listFiles != null) {
                    for (file4 in listFiles) {
                        if (!file4.delete()) {
                            Log.w("RealmLog", String.format(
                                Locale.ENGLISH,
                                "Realm temporary file at %s cannot be deleted",
                                file4.absolutePath
                            ))
                        }
                    }
                }
                // A missing folder counts as success, so only an existing folder that refuses
                // deletion is logged.
                file1.run { if (exists()) delete() else true }.apply {
                    if (!this)
                        Log.w("RealmLog", 
                            String.format(
                                Locale.ENGLISH,
                                "Realm temporary folder at %s cannot be deleted",
                                file1.absolutePath
                            )
                        )
                }
                // Starts true so that a Realm file that is already absent reports success.
                var delete = true
                if (file2.exists()) {
                    delete = file2.delete()
                    if (!delete) {
                        Log.w("RealmLog", 
                            String.format(
                                Locale.ENGLISH,
                                "Realm file at %s cannot be deleted",
                                file2.absolutePath
                            )
                        )
                    }
                }

                // A .note file that cannot be deleted is only logged.
                if (file3.exists() && !file3.delete()) {
                    Log.w("RealmLog", 
                        String.format(
                            Locale.ENGLISH,
                            ".note file at %s cannot be deleted", file3.absolutePath
                        )
                    )
                }
                // Only the main Realm file's result reaches the flag; failures on the folder or
                // the .note file leave it true.
                d.set(delete)
            }

            2 -> {
                // Guava's callback listener: hands a done future's value or failure to its callback.
                val future = this.arg as Future<Any?>
                val callback = this.target as FutureCallback<Any?>
                val result = try {
                    // Futures.getDone throws IllegalStateException for an unfinished future and
                    // CancellationException for a cancelled one. Both are RuntimeExceptions, so
                    // they reach onFailure.
                    Futures.getDone(future)
                } catch (e: ExecutionException) {
                    // Unwraps ExecutionException so that the callback sees the future's own
                    // failure, falling back to the wrapper when it has no cause.
                    callback.onFailure(e.cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    callback.onFailure(e)
                    return
                } catch (e: Error) {
                    callback.onFailure(e)
                    return
                }
                // Called outside the try, so an exception thrown by onSuccess is not turned into
                // an onFailure call.
                callback.onSuccess(result)
            }

            // Kind 1: runs the Callable in target and completes the completion source in arg with
            // its value or its error.
            1 -> {
                try {
                    val task = this.arg as ServiceHostHandler<Any?>
                    // setException accepts only Exception, so any other Throwable from call() is
                    // wrapped in a RuntimeException below.
                    val value = (this.target as Callable<*>).call()

                    task.setResult(value)
                } catch (e: Exception) {
                    (this.arg as ServiceHostHandler<Any?>).setException(e)
                } catch (e2: Throwable) {
                    (this.arg as ServiceHostHandler<Any?>).setException(RuntimeException(e2))
                }
            }

            // Kind 0: applies the listener's continuation to the finished task in arg; the task it
            // returns then decides the listener's outcome.
            0 -> {
                val taskCompletionSource = target as ContinuationListener
                val then = try {
                    taskCompletionSource.continuation.then(arg as Task<Any?>)
                } catch (runtimeExecutionException: RuntimeExecutionException) {
                    // RuntimeExecutionException wraps a failure raised while reading a task
                    // result; its cause is passed on when it is an Exception, otherwise the
                    // wrapper itself is.
                    if (runtimeExecutionException.cause is Exception) {
                        taskCompletionSource.onFailure(runtimeExecutionException.cause as Exception)
                        return
                    } else {
                        taskCompletionSource.onFailure(runtimeExecutionException)
                        return
                    }
                } catch (e3: CancellationException) {
                    // Cancellation is reported as a cancel, not as a failure.
                    taskCompletionSource.onCanceled()
                    return
                } catch (exception: Exception) {
                    taskCompletionSource.onFailure(exception)
                    return
                }
                if (then == null) {
                    // A continuation must return a task; a null result is reported as a failure.
                    taskCompletionSource.onFailure(
                        NullPointerException("Continuation returned null")
                    )
                } else {
                    // Registering target for success, failure and cancel makes it mirror whichever
                    // way the returned task finishes.
                    then.addOnSuccessListener(ContinuationListener.directExecutor, taskCompletionSource)
                    then.addOnFailureListener(ContinuationListener.directExecutor, taskCompletionSource)
                    then.addOnCanceledListener(ContinuationListener.directExecutor, taskCompletionSource)
                }
            }

            18 -> {
                // Kinds 18, 17, 19 and 20 share one pattern: a null consumer in arg does nothing,
                // and otherwise every listener in the dispatcher's list is handed to the consumer
                // in list order.
                val observer = arg as ScanTask?
                if (observer != null) {
                    val scanEval = target as ScanEventDispatcher
                    if (scanEval.pending.isNotEmpty()) {
                        for (listener in scanEval.pending as ArrayList<ScanEventListener>) {
                            observer.f(listener)
                        }
                    }
                }
            }
            17 -> {
                val consumer = arg as ProfileTask?
                if (consumer != null) {
                    val p = target as ProfileCallbackDispatcher
                    if (p.pending.isNotEmpty()) {
                        for (l in p.pending as ArrayList<ProfileListener>) {
                            consumer.deliver(l)
                        }
                    }
                }
            }
            19 -> {
                val consumer = arg as DeviceEventTask?
                if (consumer != null) {
                    val p = target as DeviceEventDispatcher
                    if (p.pending.isNotEmpty()) {
                        for (l in p.pending as ArrayList<DeviceEventListener>) {
                            consumer.deliver(l)
                        }
                    }
                }
            }
            20 -> {
                val consumer = arg as CredentialHandler?
                if (consumer != null) {
                    val p = target as UuidEventDispatcher
                    // Kind 20 walks the dispatcher's tasks list rather than a pending list.
                    if (p.tasks.isNotEmpty()) {
                        for (l in p.tasks as ArrayList<GattEventListener>) {
                            consumer.deliver(l)
                        }
                    }
                }
            }
            16 -> {
                val d = target as a5_2

                // Kind 16: calls a() on arg once per element of target's c list, and each element
                // is only null-checked.
                if ((d.c as List<*>).isNotEmpty())
                    if ((arg as com.huawei.location.tiles.store.d?) != null)
                        for (o in d.c as List<*>) {
                            Helpers.checkNull(o)
                            (arg as com.huawei.location.tiles.store.d).a()
                        }
            }

            15 -> {
                // Kind 15: announces the OTA download with a broadcast first, then starts the
                // download described by the Intent in arg.
                val d = target as OtaStarter

                Log.d("blueCallback", "delay 2000ms for start downloading ota file.")
                val intent = Intent()
                intent.action = BleActions.OTA_DOWNLOAD_ACTION
                d.owner.context.sendBroadcast(intent)
                d.downloader.startDownload(this.arg as Intent)
            }

            14 -> {
                val service = (this.target as BluetoothLeService)
                // Kind 14: arg is the firmware string, which is logged and then substituted into
                // the path of the JSON request.
                val message = "checkDialServerInfoRunnable fw: " + this.arg as String
                service.logInfo(message)
                // The response goes to a CallbackDispatcher built from this runnable with code 23.
                b5_2.k(
                    java.lang.String.format(
                        "http://download.keeprapid.com/apps/smartband/keepfit/dialinfo/%1\$s/dail.json",
                        this.arg as String
                    ),
                    JSONObject(),
                    CallbackDispatcher(this, 23)
                )
            }

            // Kinds 5, 6 and 7 call the registration's listener while holding its lock; a null
            // listener is skipped, so clearing it under the same lock stops delivery.
            5 -> synchronized((this.target as ListenerRegistration).lock) {
                ((this.target as ListenerRegistration).listener as OnCompleteListener<Any?>?)
                    ?.onComplete(this.arg as Task<Any?>)
            }

            6 -> synchronized((this.target as ListenerRegistration).lock) {
                ((this.target as ListenerRegistration).listener as OnFailureListener?)
                    ?.onFailure((this.arg as Task<*>).exception!!)
            }

            7 -> synchronized((this.target as ListenerRegistration).lock) {
                ((this.target as ListenerRegistration).listener as OnSuccessListener<Any?>?)
                    ?.onSuccess((this.arg as Task<Any?>).result)
            }

            // Kind 3: hands the listener in arg to the notifier's static notifyListener.
            3 -> DirectionNotifier.notifyListener(
                this.target as DirectionNotifier,
                this.arg as DirectionClickListener
            )

            // Kind 4: swaps in the text from arg and restarts the morph animation from the old
            // text to the new one.
            4 -> (this.target as MorphText).run {
                // Read before the new text is set, so it records where the old first line started.
                this.oldStartX = this.textView.layout.getLineLeft(0)
                this.textView.text = this@TaskRunnable.arg as CharSequence

                // The previous text is saved before it is overwritten, because the pairing below
                // compares old and new.
                this.oldText = this.text
                this.text = this@TaskRunnable.arg as CharSequence
                this.prepareAnimation()

                this.charPairs.clear()
                // Pair each old character with the first unused equal character of the new text
                val usedIndices = HashSet<Int>()
                // Greedy matching: each old character takes the first unused equal character of
                // the new text. For old "abc" and new "cab" this gives (0,1), (1,2) and (2,0). For
                // old "aa" and new "a" only (0,0) is formed, and unmatched characters get no pair.
                this.oldText.forEachIndexed { index, c ->
                    run {
                        for (j in 0 until this.text.length) {
                            val newC = this.text[j]
                            if (!usedIndices.contains(j) && c == newC) {
                                val indexPair = IntPair()
                                indexPair.first = index
                                indexPair.second = j
                                this.charPairs.add(indexPair)
                                usedIndices.add(j)
                                // Acts as "continue" for the outer loop: once a character is
                                // paired, the search moves to the next old character.
                                return@forEachIndexed
                            }
                        }
                    }
                }
                val bound = Rect()
                // The height is measured over the whole new string, so every character shares one
                // textHeight.
                this.paint.getTextBounds(this.text.toString(), 0, this.text.length, bound)
                this.textHeight = bound.height()
                // Empty text counts as length 1, so the duration drops to a single charDuration
                // instead of going below it.
                val textLength = if (this.text.isEmpty()) 1 else this.text.length
                // Each character starts charDuration / charOverlap after the one before it, and
                // the last runs a full charDuration. With charDuration 300, charOverlap 3 and 5
                // characters the total is 100 × 4 + 300 = 700 ms; the 1f factor forces float
                // division.
                this.totalDuration = (1f * this.charDuration / this.charOverlap * (textLength - 1) + this.charDuration).toLong()
                // Cancels any running morph before the animator restarts from 0 to 1.
                this.animator.cancel()
                this.animator.setFloatValues(0f, 1f)
                this.animator.duration = this.totalDuration
                this.animator.start()
            }

            // A delayed single's result reaches its downstream observer.
            26 -> (this.target as io.reactivex.rxjava3.core.SingleObserver<Any?>).onSuccess(this.arg)

            // Kind 25: delivers the Throwable in arg as the observer's error.
            25 -> (this.target as io.reactivex.rxjava3.core.SingleObserver<Any?>).onError(this.arg as Throwable)

            // Kind 24: passes the queued message in arg to the sink.
            24 -> (this.target as MessageSinkImpl).deliver(this.arg as QueuedMessage)

            // Kind 23: arg holds the request parameters. The server's firmware record is compared
            // with the device version, and the result goes to the version and update listeners.
            23 -> {
                val oadUpdateChecker = target as OadUpdateChecker

                val str3 = oadUpdateChecker.oadSetting.getDeviceVersion()
                var str2: String
                var z = false

                val hashMap = arg as Map<String?, String?>
                val debug = oadUpdateChecker.oadSetting.isDebug()
                val hostUrl = oadUpdateChecker.oadSetting.getHostUrl()

                // Reassigned on every run as the external files directory plus "vpsdk" and a
                // trailing separator; the save path below relies on that trailing separator.
                OadUpdateChecker.firmwareDir =
                    (oadUpdateChecker.context.getExternalFilesDir(null)?.toString() + File.separator + "vpsdk") + File.separator

                // Debug mode wins, then a configured host with "/api/" appended, and otherwise the
                // client's default.
                val apiClient =
                    if (debug)
                        ApiClient(true)
                    else if (!TextUtils.isEmpty(hostUrl))
                        ApiClient(Helpers.concat(hostUrl, "/api/"))
                    else
                        ApiClient()

                val str = apiClient.request(
                    "Version/GetVersionForSport",
                    hashMap
                )

                val oadFileBean = OadFileBean()

                // getString throws on a missing key, which stops filling at that field. Any JSON
                // error is only printed, and the five-field check below decides whether the bean
                // is usable.
                try {
                    val jSONObject = JSONObject(str)
                    val jSONObject2: JSONObject = jSONObject.getJSONObject("Version3")
                    val b: String = jSONObject2.getString("DeviceType")
                    val b2: String = jSONObject2.getString("NewVersion")
                    val b3: String = jSONObject2.getString("NewMD5")
                    val b4: String = jSONObject2.getString("NewUrl")
                    val b5: String = jSONObject2.getString("NewSize")
                    val b6: String = jSONObject2.getString("Des")
                    oadFileBean.setDeviceNumber(b)
                    oadFileBean.setDeviceVersion(b2)
                    oadFileBean.setMd5(b3)
                    oadFileBean.setDownUrl(b4)
                    oadFileBean.setSize(b5)
                    oadFileBean.setDes(b6)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                oadFileBean.toString()

                // The device number, URL, version, size and MD5 must all be non-empty; the
                // description is not checked.
                val parmIsRight = OadUpdateChecker.isNonEmpty(oadFileBean.getDeviceNumber()) &&
                        OadUpdateChecker.isNonEmpty(oadFileBean.getDownUrl()) &&
                        OadUpdateChecker.isNonEmpty(oadFileBean.getDeviceVersion()) &&
                        OadUpdateChecker.isNonEmpty(oadFileBean.getSize()) &&
                        OadUpdateChecker.isNonEmpty(oadFileBean.getMd5())

                if (parmIsRight) {
                    str2 = oadFileBean.getDeviceVersion()
                    // z turns true only when the server's version code is strictly greater, so an
                    // equal version is not an update.
                    val currentVersionCode = OadUpdateChecker.parseVersionCode(str3)
                    if (OadUpdateChecker.parseVersionCode(str2) > currentVersionCode) {
                        z = true
                    }
                }

                val setting = oadUpdateChecker.oadSetting
                val oadVersionListener = oadUpdateChecker.versionListener
                val oadUpdateListener = oadUpdateChecker.updateListener
                // With a valid record, both listeners first receive the server's info along with
                // the newer flag.
                if (parmIsRight) {
                    if (oadUpdateListener != null) oadUpdateListener.onNetVersionInfo(
                        OadUpdateChecker.parseIntSafe(oadFileBean.getDeviceNumber()),
                        oadFileBean.getDeviceVersion(), oadFileBean.getDes()
                    )

                    if (oadVersionListener != null) {
                        oadVersionListener.onNetOadInfo(
                            OadUpdateChecker.parseIntSafe(oadFileBean.getDeviceNumber()),
                            oadFileBean.getDeviceVersion(), oadFileBean.getDes(), z
                        )
                        oadVersionListener.onNetOadDetailInfo(oadFileBean, z)
                    }

                    if (z && oadUpdateListener != null) {
                        if (setting.isAutoDownload()) {
                            val downUrl: String? = oadFileBean.getDownUrl()

                            // Takes the text after the last dot of the URL, or "zip" when there is
                            // none. "fw.bin" gives "bin", and "fw.bin." also gives "bin" because
                            // trailing empty pieces are dropped.
                            val downloadUrlExpandedName =
                                if (downUrl == null || downUrl.isEmpty() || downUrl.split("\\.".toRegex())
                                        .dropLastWhile { it.isEmpty() }.toTypedArray().size <= 1
                                ) "zip" else downUrl.split("\\.".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()[downUrl.split("\\.".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray().size - 1]

                            // For device number 12 and version 1.0.3 with a ".bin" URL, the file
                            // becomes firmwareDir + "12_1.0.3.bin".
                            val downloadSavePath =
                                OadUpdateChecker.firmwareDir + oadFileBean.getDeviceNumber() + "_" + oadFileBean.getDeviceVersion() + "." + downloadUrlExpandedName
                            val md5 = oadFileBean.getMd5()

                            // No download starts when verifyFirmware accepts the file already at
                            // that path against the MD5; IO errors while starting the download are
                            // only printed.
                            if (!oadUpdateChecker.verifyFirmware(downloadSavePath, md5)) {
                                try {
                                    ApiClient.downloadFile(
                                        oadFileBean.getDownUrl(), downloadSavePath,
                                        CipherParams(oadUpdateChecker, downloadSavePath, 14, md5)
                                    )
                                } catch (e2: IOException) {
                                    e2.printStackTrace()
                                }
                            }
                        } else {
                            // Without auto-download, the record and its URL go to the update
                            // listener for the caller to act on.
                            oadUpdateListener.onRemoteOadFileGet(oadFileBean)
                            oadUpdateListener.onCheckSuccess(oadFileBean.getDownUrl())
                        }
                    } else {
                        if (oadUpdateListener != null) {
                            // Code 14 is reported when the server version is not newer; nothing is
                            // reported when there is no update listener.
                            oadUpdateListener.onCheckFail(14)
                        }
                    }
                } else {
                    if (oadUpdateListener != null) {
                        // Code 13 marks an invalid or unparsed record. The version listener then
                        // gets the device's own number and version, with an empty description and
                        // no update.
                        oadUpdateListener.onCheckFail(13)
                    }
                    if (oadVersionListener != null) {
                        oadVersionListener.onNetOadInfo(
                            setting.getDeviceNumber(),
                            setting.getDeviceVersion(), "", false
                        )
                        val oadFile = OadFileBean()
                        oadFile.setDeviceNumber("" + setting.getDeviceNumber())
                        oadFile.setDeviceVersion(setting.getDeviceVersion())
                        oadVersionListener.onNetOadDetailInfo(oadFile, false)
                    }
                }
            }

            22 -> {
                // Kind 22: sends the CRC of the alarm list in arg through the sender's client and
                // address.
                val rs = target as TextAlarmSender

                rs.send(
                    rs.getListCrc(this.arg as List<com.evmero.protocol.model.settings.TextAlarm2Setting>),
                    rs.client,
                    rs.address,
                    rs.writeResponse
                )
            }

            13 -> {
                // Kind 13: arg holds the readings and target the MAC address; date tracks the last
                // reading stored.
                var date: Date? = null
                for (data in this.arg as List<Spo2hOriginData>) {
                    // Readings with a zero or negative oxygen value are ignored.
                    if (data.oxygenValue > 0) {
                        val timeText = "" + data.getmTime()
                        // The time text must match the bracketed 'TimeData [...]' pattern exactly,
                        // or parse throws and the loop stops.
                        val po2Date = SimpleDateFormat("'TimeData ['yyyy-MM-dd HH:mm:ss']'").parse(timeText)
                        // Keep at most one reading per ten minutes
                        if (date != null && (po2Date.time - date.time) / 60000 < 10L) {
                            continue
                        }
                        val macAddress = target as String
                        val oxygenValue = data.oxygenValue
                        val day = MainEventHandler.getWeekOfYear(po2Date)
                        val db = RealmManager.db
                        (db as d2_2).p(InsertBloodOxygenIfAbsent(oxygenValue, day, macAddress, po2Date))
                        date = po2Date
                    }
                }
            }

            12 -> {
                // Kind 12: each map is logged and saved on its own, so a failure on one is logged
                // and the rest are still saved.
                for (map in this.arg as List<HashMap<String, Any>>) {
                    MainEventHandler.logInfo("\u4fdd\u5b58\u8fd0\u52a8\u6570\u636e =====>\uff1a " + map)
                    try {
                        (target as FundoBluetoothManager).saveSportData(map)
                    } catch (e: Exception) {
                        ErrorLogger.logError("\u4fdd\u5b58\u8fd0\u52a8\u6570\u636e\u5f02\u5e38\uff1a", e)
                    }
                }
            }

            // Kind 11: opens a direct (autoConnect false) GATT connection over LE transport and
            // stores the handle on the target.
            11 -> (this.target as BleBluetooth).run {
                this.bluetoothGatt =
                    (this@TaskRunnable.arg as BluetoothDevice).connectGatt(
                        this.context,
                        false,
                        this.gattCallback,
                        BluetoothDevice.TRANSPORT_LE
                    )
            }

            // Kind 10: each run adds one ripple and reposts this runnable after view.delay, until
            // state reaches rippleCount. With rippleCount 3 it runs three times and then stops
            // posting.
            10 -> (this.target as Handler).let {
                val view = this.arg as RippleView

                if (view.state < view.rippleCount) {
                    // Start a new ripple
                    view.alphas.add(255)
                    view.radii.add(0f)

                    // Captured before state is incremented, so the new animator updates the alpha
                    // and radius just appended at that index.
                    val rippleIndex: Int = view.state

                    val rippleAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = view.duration
                        repeatCount = ValueAnimator.INFINITE
                        addUpdateListener(AnimatorUpdateHandler(view, rippleIndex, 0))
                    }
                    rippleAnimator.start();

                    view.valueAnimators.add(rippleAnimator);
                    view.state++;
                    it.postDelayed(this, view.delay);
                };
            }

            9 -> (this.target as com.huawei.location.tiles.store.c).run {
                // Kind 9: renames the current thread with this runnable's hash code, then calls
                // the static b with the String in arg.
                Thread.currentThread().name = "SDM-TileStoreManager-" + this@TaskRunnable.hashCode()
                com.huawei.location.tiles.store.c.b(this, this@TaskRunnable.arg as String)
            }

            // Kind 8: for the package named in arg, removes its activity and transition mappings,
            // reschedules the timer, drops the package's request and quits the worker looper. Any
            // exception is logged as a failure.
            8 -> (this.target as PackageRemovalHandler).run {
                try {
                    AppLogger.info(
                        "ActivityRecognitionClientImpl",
                        "uninstall:" + this@TaskRunnable.arg as String + " remove AR and AT request start"
                    )
                    this.client.service.recognitionRequestMapping.removeActivityUpdatesMappingInfoByPackageName(
                        this@TaskRunnable.arg as String
                    )
                    this.client.service.transitionMappingManager.removeActivityTransitionMappingInfoByPackageName(
                        this@TaskRunnable.arg as String
                    )
                    this.client.service.scheduleTimer()
                    this.client.packageRequests.remove(this@TaskRunnable.arg as String)
                    this.client.worker.looper.quitSafely()
                    AppLogger.debug(
                        "ActivityRecognitionClientImpl",
                        "uninstall:" + this@TaskRunnable.arg as String + " remove AR and AT request success!"
                    )
                } catch (remoteException: Exception) {
                    AppLogger.error(
                        "ActivityRecognitionClientImpl",
                        "uninstall:" + this@TaskRunnable.arg as String + " remove AR and AT exception"
                    )
                }
            }

            // Kind 27: sets the e flag on arg before removing it from target's b collection.
            27 -> (this.target as v_2).run {
                (this@TaskRunnable.arg as u_2).e = true
                this.b.remove(this@TaskRunnable.arg as u_2)
            }

            // Kind 21: challenge and response over the Socket in arg; target's payload is sent
            // only when the peer proves it holds target's secret.
            21 -> (this.target as ObjectServer).run {
                try {
                    // The output stream is created first because ObjectInputStream's constructor
                    // reads the peer's stream header, and the peer may be waiting for ours.
                    val objectOutputStream = ObjectOutputStream((arg as Socket).getOutputStream())
                    // The peer only ever answers with a byte array, so no other class is resolved
                    val objectInputStream = object : ObjectInputStream((arg as Socket).getInputStream()) {
                        override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                            // "[B" is the JVM name of byte[], the only class the reply may
                            // contain; proxy classes are refused outright.
                            if (desc.name != "[B") {
                                throw InvalidClassException(desc.name, "Unexpected class in challenge response")
                            }
                            return super.resolveClass(desc)
                        }

                        override fun resolveProxyClass(interfaces: Array<String>): Class<*> {
                            throw InvalidClassException("Unexpected proxy class in challenge response")
                        }
                    }
                    // Challenge the peer to prove it knows the shared secret
                    val bArr = ByteArray(512)
                    ObjectServer.random.nextBytes(bArr)
                    // The int 220 precedes a fresh 512-byte random challenge.
                    objectOutputStream.writeInt(220)
                    objectOutputStream.writeObject(bArr)
                    // The expected reply is the SHA digest of the secret followed by the
                    // challenge, in that order.
                    val messageDigest = MessageDigest.getInstance("SHA")
                    messageDigest.update((target as ObjectServer).secret)
                    messageDigest.update(bArr)

                    // A reply that is not a byte array, null included, fails the cast and ends in
                    // the catch below; a wrong digest gets null instead of the payload.
                    if (Arrays.equals(
                            objectInputStream.readObject() as ByteArray,
                            messageDigest.digest()
                        )
                    ) objectOutputStream.writeObject((target as ObjectServer).payload) else objectOutputStream.writeObject(
                        null
                    )

                } catch (e: Exception) {
                    // Any failure is logged with the peer's address, and the finally block closes
                    // the socket on every path, ignoring errors from close().
                    ObjectServer.log.warn(
                        StringBuffer("Connection to ")
                            .append((arg as Socket).getInetAddress().getHostAddress())
                            .append(" abruply broke")
                            .toString(), e
                    )
                } finally {
                    try {
                        (arg as Socket).close()
                    } catch (e: IOException) {
                    }
                }
            }

            else -> ((this.target as com.obvelio.fundo.WatchFace.WatchFaceTask).target as ResultCallback).onSuccess(this.arg as String)
        }
    }

    /**
     * For kind 2, Guava's toStringHelper shows the callback; all other kinds use the default.
     */
    override fun toString(): String {
        return when (this.kind) {
            2 -> com.google.common.base.MoreObjects.toStringHelper(this).addValue(this.target as FutureCallback<*>).toString()
            else -> super.toString()
        }
    }

}
