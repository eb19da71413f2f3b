/*
 * Collects small helpers used across the app: Android checks for which activity is on top,
 * RxJava-style routing of errors through a global handler, ktor-io chunk and charset steps,
 * FreeMarker type descriptions, and encoding of phone notifications into fixed 20-byte watch
 * packets. The reflection lookups share file-level Class caches, each filled on first use through
 * loadClass and then reused. errorHandler is set by setErrorHandler and read once per reportError
 * call. A chunk taken with requestChunk has to be handed back through nextChunkOrNull or
 * releaseChunk. encodePushPackets slices the text into 12-byte pieces and hands each piece to
 * buildPushPacket, recursing once when both a name and a content are present.
 */
@file:JvmName("ActivityStateChecker")
// ktor-io publishes its chunk steps (prepareReadFirstHead, prepareReadNextHead, completeReadHead,
// prepareWriteHead) to compiled callers only; the chunk helpers below call them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util6

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import runtime.ObjectFactory
import runtime.DefaultObjectFactory
import runtime.SizedObjectFactory

import com.google.android.gms.internal.measurement.b5_2
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import com.manridy.sdk_mrd2019.bean.send.AppPush
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.base.WatchDeviceService
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.pointer.PointerActivity
import com.dradanor.orunningplus.function.pointer.PointerFirstActivity
import com.dradanor.orunningplus.manager.BleDeviceManager
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.LogConfig

import freemarker.template.TemplateModel as y0_2

import io.ktor.util.StringValuesBuilder as a0_2
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import io.ktor.util.StringValues as z_2
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.realm.kotlin.internal.d2_2

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.CharBuffer
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

import kotlin.math.max
import kotlin.math.min

import app.util5.SegmentUtils

import functional.Consumer

import db.RealmManager
import app.shared.SharedInstances
import app.event.MessageEvent
import bus.EventHub
import location.LatLng2
import logging.AppLogger
import io.ktor.utils.io.core.Input as BufferedInput
import io.ktor.utils.io.core.Output as BufferedOutput
import io.ktor.utils.io.core.ByteReadPacket as PacketInput
import io.ktor.utils.io.core.internal.ChunkBuffer as DataChunk
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.charsets.encode
import io.ktor.utils.io.core.writeText
import io.ktor.utils.io.core.internal.completeReadHead
import io.ktor.utils.io.core.internal.prepareReadFirstHead
import io.ktor.utils.io.core.internal.prepareReadNextHead
import schedulers.Scheduler
import callables.SchedulerCallable
import app.util.AppUtils as HexUtil
import errors.ErrorUtils
import text.StringBuilders
import java.util.Objects

/**
 * Lazily filled caches for wrapper and Number classes, used by primitiveToWrapper and
 * isNumberType; null means the lookup has not run yet.
 */
private var voidClass: Class<*>? = null
private var numberClass: Class<*>? = null

/**
 * Global sink for errors passed to reportError; volatile so a handler set on one thread is seen by
 * reportError on any other.
 */
@Volatile
@JvmField
var errorHandler: Consumer? = null

@JvmField
val EMPTY_BYTES = ByteArray(0)
/**
 * Lazily filled caches of the FreeMarker model interfaces that appendModelTypes tests against;
 * each is loaded by name on first use and kept for later calls.
 */
private var sequenceModelClass: Class<*>? = null
private var collectionModelClass: Class<*>? = null
private var hashModelExClass: Class<*>? = null
private var numberModelClass: Class<*>? = null
private var booleanModelClass: Class<*>? = null
private var dateModelClass: Class<*>? = null
private var scalarModelClass: Class<*>? = null
private var methodModelExClass: Class<*>? = null
private var nodeModelClass: Class<*>? = null
private var directiveModelClass: Class<*>? = null
private var transformModelClass: Class<*>? = null
private var collectionModelExClass: Class<*>? = null
private var modelIteratorClass: Class<*>? = null
private var methodModelClass: Class<*>? = null
private var namespaceClass: Class<*>? = null
private var hashModelClass: Class<*>? = null
private var objectClass: Class<*>? = null
private var integerClass: Class<*>? = null
private var booleanClass: Class<*>? = null
private var longClass: Class<*>? = null
private var doubleClass: Class<*>? = null
private var characterClass: Class<*>? = null
private var floatClass: Class<*>? = null
private var byteClass: Class<*>? = null
private var shortClass: Class<*>? = null
/**
 * True only when the first entry of the running-process list has foreground importance and the top
 * activity of the first running task is PointerActivity; any exception, an empty list or a missing
 * task gives false.
 */
fun isPointerActivityTop(): Boolean {
    var result = false
    try {
        val am = AppContextHolder.getAppContext()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processesList = am.getRunningAppProcesses()
        if (!processesList.isNullOrEmpty()) {
            val importance = processesList[0].importance
            if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val currentPackageName = processesList[0].processName
                val activityManager =
                    AppContextHolder.getAppContext()
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningTasks =
                    activityManager.getRunningTasks(1)
                if (!runningTasks.isNullOrEmpty()) {
                    // A null topActivity makes the nullable equals compare null with a non-null
                    // name, so the result is false instead of an exception.
                    result = runningTasks.get(0).topActivity?.getClassName()
                        .equals(PointerActivity::class.java.name)
                }
            }
        }
    } catch (e: Exception) {
    }
    return result
}

/**
 * Same foreground-process and top-task test as isPointerActivityTop, but matched against
 * PointerFirstActivity; failures and empty lists give false.
 */
fun isPointerFirstActivityTop(): Boolean {
    var result = false
    try {
        val am = AppContextHolder.getAppContext()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processesList = am.getRunningAppProcesses()
        if (!processesList.isNullOrEmpty()) {
            val importance = processesList[0].importance
            if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val currentPackageName = processesList[0].processName
                val activityManager =
                    AppContextHolder.getAppContext()
                        .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val runningTasks =
                    activityManager.getRunningTasks(1) // 1 finds only the running Task
                if (!runningTasks.isNullOrEmpty()) {
                    result = runningTasks.get(0)
                        .topActivity?.getClassName()
                        .equals(PointerFirstActivity::class.java.name)
                }
            }
        }
    } catch (e: Exception) {
    }
    return result
}

/**
 * Normalises an error before delivery: null becomes a NullPointerException, the listed RxJava and
 * common runtime types pass as they are, and any other type is wrapped in UndeliverableException.
 * Example: an IOException arrives at the handler as UndeliverableException(IOException).
 */
fun reportError(error: Throwable?) {
    // Reads the volatile field once, so a setErrorHandler call running on another thread cannot
    // swap the handler partway through this call.
    val errorHandler = errorHandler
    var error = error
    if (error == null) {
        error = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (!(error is OnErrorNotImplementedException
                || error is MissingBackpressureException
                || error is IllegalStateException
                || error is NullPointerException
                || error is IllegalArgumentException
                || error is CompositeException)
    ) {
        error = UndeliverableException(error)
    }
    // When the handler accepts the error, delivery ends here. If the handler itself throws, that
    // exception goes to the thread's uncaught handler, and the original error is then delivered
    // below as well.
    if (errorHandler != null) {
        try {
            errorHandler.accept(error)
            return
        } catch (ex: Throwable) {
            ex.printStackTrace()
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, ex)
        }
    }
    // With no handler set, or after a failing handler, the error is printed and passed to the
    // current thread's uncaught exception handler, which on Android usually ends the process.
    error.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, error!!)
}

/**
 * Argument check only: throws NullPointerException with the message "run is null" for a null
 * Runnable and does nothing otherwise.
 */
fun requireRunnable(run: Runnable?) {
    if (run == null) throw NullPointerException("run is null")
}

/**
 * ktor-io's first read step; it returns a head chunk with at least minReadSize readable bytes, or
 * null when the input cannot supply them. The chunk must go back through nextChunkOrNull or
 * releaseChunk.
 */
fun requestChunk(input: BufferedInput, minReadSize: Int): DataChunk? =
    input.prepareReadFirstHead(minReadSize)

fun nextChunkOrNull(input: BufferedInput, current: DataChunk): DataChunk? =
    // ktor-io's own step to the next readable chunk (null once the input is exhausted).
    input.prepareReadNextHead(current)

fun prepareWriteChunk(
    destination: BufferedOutput,
    minSize: Int,
    current: DataChunk?
): DataChunk =
    // ktor-io commits the previous chunk's bytes before it hands out the next one (its
    // prepareWriteHead(n, current) step, spelled as the two Output members it runs).
    destination.run {
        // With a null current nothing has been written yet, so there is nothing to commit before
        // the new head is requested.
        if (current != null) afterHeadWrite()
        prepareWriteHead(minSize)
    }

/**
 * Maps a primitive Class to its wrapper, loading the wrapper by name the first time and caching
 * it. Example: int gives java.lang.Integer and void gives java.lang.Void. Reference types and null
 * are returned unchanged.
 */
fun primitiveToWrapper(type: Class<*>?): Class<*>? {
    if (type === Int::class.javaPrimitiveType) {
        var tmp = integerClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Integer")
            integerClass = tmp
        }
        return tmp
    }
    if (type === Boolean::class.javaPrimitiveType) {
        var tmp = booleanClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Boolean")
            booleanClass = tmp
        }
        return tmp
    }
    if (type === Long::class.javaPrimitiveType) {
        var tmp = longClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Long")
            longClass = tmp
        }
        return tmp
    }
    if (type === Double::class.javaPrimitiveType) {
        var tmp = doubleClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Double")
            doubleClass = tmp
        }
        return tmp
    }
    if (type === Char::class.javaPrimitiveType) {
        var tmp = characterClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Character")
            characterClass = tmp
        }
        return tmp
    }
    if (type === Float::class.javaPrimitiveType) {
        var tmp = floatClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Float")
            floatClass = tmp
        }
        return tmp
    }
    if (type === Byte::class.javaPrimitiveType) {
        var tmp = byteClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Byte")
            byteClass = tmp
        }
        return tmp
    }
    if (type === Short::class.javaPrimitiveType) {
        var tmp = shortClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Short")
            shortClass = tmp
        }
        return tmp
    }
    if (type === Void.TYPE) {
        var tmp = voidClass
        if (tmp == null) {
            tmp = loadClass("java.lang.Void")
            voidClass = tmp
        }
        return tmp
    }
    return type
}

/**
 * Turns off the world clock manager reached through MainEventHandler by clearing its isEnable
 * flag.
 */
fun stopRealmUpdate() {
    val managerLock = BleDeviceManager.managerLock
    MainEventHandler.getWorldClockManager().isEnable = false
}

/**
 * If CameraActivity is already on top, the open request becomes a TAKE_PHOTO event on the event
 * hub. Otherwise the camera screen is launched with the isPhoneOPen extra set to false.
 */
fun WatchDeviceService.openCamera() {
    if (isCameraActivityTop()) {
        EventHub.getDefault().post(MessageEvent(SharedInstances.defaultInstance, "TAKE_PHOTO"))
    } else {
        val tag = LogConfig.TAG
        MainEventHandler.logDebugObject("启动相机")
        val intent = Intent(AppContextHolder.getAppContext(), CameraActivity::class.java)
        intent.putExtra("isPhoneOPen", false)
        // The activity is started from the application context rather than an activity, which
        // Android allows only when FLAG_ACTIVITY_NEW_TASK is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        AppContextHolder.getAppContext().startActivity(intent)
    }
}

/**
 * Rounds half away from zero by adding ±0.5 and then truncating toward zero. Examples: 2.5 gives
 * 3, -2.5 gives -3, and -2.4 gives -2.9, which truncates to -2.
 */
fun roundToInt(a: Float): Int {
    return (a + (if (a < 0f) -0.5f else 0.5f)).toInt()
}

fun setErrorHandler(consumer: Consumer?) {
    // Replaces the global handler; passing null makes reportError fall back to the thread's
    // uncaught exception handler.
    errorHandler = consumer
}

/**
 * An empty array sums to 0; the Int sum wraps silently on overflow, so MAX_VALUE plus 1 gives
 * MIN_VALUE.
 */
fun sumArray(array: IntArray): Int {
    var sum = 0
    for (v in array) {
        sum += v
    }
    return sum
}

/**
 * Copies the stream in 1024-byte reads until read returns -1. The stream is left open for the
 * caller, and an empty stream yields an empty array.
 */
fun InputStream.readAllBytes(): ByteArray {
    val buffer = ByteArrayOutputStream()
    val data = ByteArray(1024)
    var nRead: Int
    while (read(data).also { nRead = it } != -1) {
        buffer.write(data, 0, nRead)
    }
    buffer.flush()
    return buffer.toByteArray()
}

/**
 * Logs the formatted message at error level and returns the exception without throwing it, so the
 * caller decides whether to throw. A format string that does not match args throws from
 * String.format first.
 */
fun createUcsException(
    tag: String, msgFormat: String,
    args: Array<Any?>,
    errorCode: Long,
    message: String
): UcsException {
    Log.e(tag, String.format(msgFormat, *args))
    return UcsException(errorCode, message)
}

fun padLeft(paramStringBuilder: StringBuilder, paramInt: Int, paramChar: Char): String {
    return StringBuilders.appendIntChar(paramStringBuilder, paramInt, paramChar)
}

/**
 * Splits a notification into 12-byte payload slices, each wrapped by buildPushPacket. A non-empty
 * pushName is sent first, then the content. Example: a 15-character content with an empty name is
 * 30 UTF-16 bytes, which gives payloads of 12, 12 and 6 bytes, with pkgLength 12, 12 and 6.
 */
@Suppress("FunctionName")
fun encodePushPackets(appPush: AppPush): ArrayList<ByteArray> {
    val arrayList = ArrayList<ByteArray>()
    val byteArrayOutputStream = ByteArrayOutputStream()
    // z marks a name made only of digits; such a name is sent as hex-parsed bytes, and its
    // pkgLength counts digits rather than bytes.
    var z = false
    var origin: ByteArray? = ByteArray(0)
    val pushNameStr: String
    if (!TextUtils.isEmpty(appPush.pushName)) {
        pushNameStr = appPush.pushName!!
        z = TextUtils.isDigitsOnly(pushNameStr)
    } else {
        pushNameStr = appPush.content!!
    }
    if (z) {
        origin = HexUtil.hexStringToBytes(pushNameStr, false)
    } else {
        try {
            // UnicodeBigUnmarked is Java's UTF-16 big-endian with no byte-order mark, so each
            // character takes two bytes. On failure origin stays empty, and a single empty packet
            // is sent.
            origin = pushNameStr.toByteArray(charset("UnicodeBigUnmarked"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
    if (origin != null) {
        var i = 0
        loop@ while (true) {
            if (i < origin!!.size) {
                byteArrayOutputStream.write(origin!![i].toInt())
                // Bytes collect until exactly 12 are buffered; only then is a full slice emitted.
                if (byteArrayOutputStream.size() != 12) {
                    i++
                    continue
                }
                // For a digit name, pkgLength is twice the byte count, minus one when the name has
                // an odd number of digits. Example: 12 bytes with an odd-length name gives 23.
                val pkgLength =
                    if (z) {
                        if (pushNameStr.length % 2 == 0) {
                            byteArrayOutputStream.size() * 2
                        } else {
                            byteArrayOutputStream.size() * 2 - 1
                        }
                    } else {
                        byteArrayOutputStream.size()
                    }
                arrayList.add(buildPushPacket(appPush, byteArrayOutputStream.toByteArray(), z, pkgLength))
                byteArrayOutputStream.reset()
                // Only content is walked to the end. For a name, control falls through after the
                // first full slice, the tail test below finds an empty buffer and a non-empty
                // list, and the loop stops, so a name never yields more than one 12-byte packet.
                if (TextUtils.isEmpty(appPush.pushName)) {
                    i++
                    continue
                }
            }
            // Tail handling once the input is used up or the name slice is done; pkgLength follows
            // the same digit and byte rules as above.
            var pkgLength = 0
            if (z) {
                if (pushNameStr.length % 2 != 0) {
                    pkgLength = byteArrayOutputStream.size() * 2 - 1
                } else {
                    pkgLength = byteArrayOutputStream.size() * 2
                }
            } else {
                pkgLength = byteArrayOutputStream.size()
            }
            // Emits the remaining bytes, or one empty packet when nothing was produced, so the
            // result is never empty.
            if ((byteArrayOutputStream.size() != 0 || arrayList.size == 0)) {
                arrayList.add(buildPushPacket(appPush, byteArrayOutputStream.toByteArray(), z, pkgLength))
                byteArrayOutputStream.reset()
            }
            break@loop
        }
    }
    // Clears pushName on the caller's object and recurses, so the content packets follow the name
    // packets. The recursive call sees an empty name and treats the content as plain text.
    if (!TextUtils.isEmpty(appPush.pushName) && !TextUtils.isEmpty(appPush.content)) {
        appPush.pushName = ""
        arrayList.addAll(encodePushPackets(appPush))
    }
    return arrayList
}

/**
 * Builds one 20-byte packet: bytes 0 to 5 are a header, and up to 14 payload bytes are copied from
 * index 6. Bytes that are not written stay zero.
 */
fun buildPushPacket(
    pushInfo: AppPush,
    bArr: ByteArray?,
    z: Boolean,
    pkgLength: Int
): ByteArray {
    val bArr2 = ByteArray(20)
    bArr2[0] = 252.toByte()
    bArr2[1] = 8
    bArr2[2] = pushInfo.pushEnum.getId().toByte()
    // For push id 3, byte 3 is set from the enum name: AnswerPhone gives 1 and HangUpPhone gives
    // 0. Any other name leaves it 0.
    if (pushInfo.pushEnum.getId() == 3) {
        when (pushInfo.pushEnum.name) {
            "AnswerPhone" -> bArr2[3] = 1
            "HangUpPhone" -> bArr2[3] = 0
        }
    } else if (!TextUtils.isEmpty(pushInfo.pushName)) {
        var infoId: Byte =
            pushInfo.infoId.toByte()
        // When a name is present, 128 (digit name) or 192 (other name) is added to infoId and the
        // sum is truncated to a byte. Example: infoId 2 with a text name gives 194, which is
        // stored as the byte -62.
        bArr2[3] = (infoId + (if (z) 128 else 192)).toByte()
    } else {
        bArr2[3] = pushInfo.infoId.toByte()
    }
    // pkgLength is truncated to one byte; for the 12-byte slices from encodePushPackets it is at
    // most 24.
    bArr2[4] = pkgLength.toByte()
    if (z) {
        bArr2[5] = 0
    } else {
        bArr2[5] = 3
    }
    // The copy is capped at 14 bytes so it stays inside the 20-byte array. A null bArr throws at
    // the !! before any copy is made.
    System.arraycopy(bArr, 0, bArr2, 6, if (bArr!!.size > 14) 14 else bArr.size)
    return bArr2
}

/**
 * Percent-encodes every name (spaces are not turned into '+') and every value (spaces become '+'),
 * then appends them to this builder. A name with no values is appended with an empty list.
 */
fun a0_2.encodeHeadersTo(form: z_2) {
    for (name in form.names()) {
        val values = form.getAll(name) ?: emptyList()
        val encodedName = name.encodeURLParameter(spaceToPlus = false)
        val encodedValues = values.map { it.encodeURLParameter(spaceToPlus = true) }
        appendAll(encodedName, encodedValues)
    }
}

/**
 * Appends FreeMarker model kinds for cl in a fixed order, through appendTypeName so no kind
 * repeats. Example: a class that implements TemplateHashModelEx and TemplateScalarModel, with an
 * empty buf, gives "extended_hash+string".
 */
fun appendModelTypes(
    buf: StringBuffer,
    included: HashSet<String>,
    cl: Class<*>
) {
    var tmp = nodeModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateNodeModel")
        nodeModelClass = tmp
    }
    if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "node")
    tmp = directiveModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateDirectiveModel")
        directiveModelClass = tmp
    }
    // Directive and transform exclude each other; transform is tested only when cl is not a
    // directive.
    if (tmp!!.isAssignableFrom(cl)) {
        appendTypeName(buf, included, "directive")
    } else {
        tmp = transformModelClass
        if (tmp == null) {
            tmp = loadClass("freemarker.template.TemplateTransformModel")
            transformModelClass = tmp
        }
        if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "transform")
    }
    tmp = sequenceModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateSequenceModel")
        sequenceModelClass = tmp
    }
    // A single choice among sequence, collection (extended when TemplateCollectionModelEx also
    // matches) and iterator; each later test runs only if the earlier ones fail.
    if (tmp!!.isAssignableFrom(cl)) {
        appendTypeName(buf, included, "sequence")
    } else {
        tmp = collectionModelClass
        if (tmp == null) {
            tmp = loadClass("freemarker.template.TemplateCollectionModel")
            collectionModelClass = tmp
        }
        if (tmp!!.isAssignableFrom(cl)) {
            tmp = collectionModelExClass
            if (tmp == null) {
                tmp = loadClass("freemarker.template.TemplateCollectionModelEx")
                collectionModelExClass = tmp
            }
            appendTypeName(
                buf,
                included,
                if (tmp!!.isAssignableFrom(cl)) "extended_collection" else "collection"
            )
        } else {
            tmp = modelIteratorClass
            if (tmp == null) {
                tmp = loadClass("freemarker.template.TemplateModelIterator")
                modelIteratorClass = tmp
            }
            if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "iterator")
        }
    }
    tmp = methodModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateMethodModel")
        methodModelClass = tmp
    }
    if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "method")
    tmp = namespaceClass
    if (tmp == null) {
        tmp = loadClass("freemarker.core.Environment\$Namespace")
        namespaceClass = tmp
    }
    // A namespace is reported before the hash tests. Because TemplateHashModelEx extends
    // TemplateHashModel, this else-chain keeps only the most specific hash name.
    if (tmp!!.isAssignableFrom(cl)) {
        appendTypeName(buf, included, "namespace")
    } else {
        tmp = hashModelExClass
        if (tmp == null) {
            tmp = loadClass("freemarker.template.TemplateHashModelEx")
            hashModelExClass = tmp
        }
        if (tmp!!.isAssignableFrom(cl)) {
            appendTypeName(buf, included, "extended_hash")
        } else {
            tmp = hashModelClass
            if (tmp == null) {
                tmp = loadClass("freemarker.template.TemplateHashModel")
                hashModelClass = tmp
            }
            if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "hash")
        }
    }
    tmp = numberModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateNumberModel")
        numberModelClass = tmp
    }
    if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "number")
    tmp = dateModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateDateModel")
        dateModelClass = tmp
    }
    if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "date_or_time_or_datetime")
    tmp = booleanModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateBooleanModel")
        booleanModelClass = tmp
    }
    if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "boolean")
    tmp = scalarModelClass
    if (tmp == null) {
        tmp = loadClass("freemarker.template.TemplateScalarModel")
        scalarModelClass = tmp
    }
    if (tmp!!.isAssignableFrom(cl)) appendTypeName(buf, included, "string")
}

/**
 * Adds typeName once per included set, joined with '+'. Content already in buf also gets a
 * separator, so "x" plus "hash" gives "x+hash".
 */
fun appendTypeName(
    buf: StringBuffer,
    included: HashSet<String>,
    typeName: String
) {
    if (!included.contains(typeName)) {
        if (buf.length != 0) buf.append("+")
        buf.append(typeName)
        included.add(typeName)
    }
}

/**
 * Both log helpers prefix the caller's tag with the same fixed text before passing it to Android's
 * Log.
 */
fun logError(tag: String, msg: String) {
    Log.e("SecurityComp10201301: $tag", msg)
}

fun logInfo(tag: String, msg: String) {
    Log.i("SecurityComp10201301: $tag", msg)
}

/**
 * Runs the callable and insists on a non-null Scheduler. Any Throwable, including the null check's
 * NullPointerException or a failed cast, is passed to ErrorUtils.wrap, and its result is thrown.
 */
fun callNonNull(callable: SchedulerCallable): Scheduler {
    return try {
        val scheduler = callable.call()
        Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null")
        scheduler as Scheduler
    } catch (ex: Throwable) {
        throw ErrorUtils.wrap(ex)
    }
}

/**
 * Every element is cast to TypedRealmObject inside the write block, so an element of another type
 * throws ClassCastException there.
 */
fun saveReminds(reminds: List<*>) {
    // Stores the watch's reminders, replacing rows with the same key.
    (RealmManager.db as d2_2).p { realm ->
        reminds.forEach { realm.copyToRealm(it as io.realm.kotlin.types.TypedRealmObject, io.realm.kotlin.UpdatePolicy.ALL) }
    }
}

/**
 * Class.forName also initialises the class; a missing class is passed to ErrorUtils.wrap, and its
 * result is thrown.
 */
fun loadClass(className: String): Class<*> {
    return try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        throw ErrorUtils.wrap(e)
    }
}

fun releaseChunk(input: BufferedInput, current: DataChunk) {
    // ktor-io's completion of a read head: keeps an unread tail for the next read, recycles the
    // chunk otherwise.
    input.completeReadHead(current)
}

/**
 * Bounds are inclusive: latitude must be within -90..90 and longitude within -180..180. Example:
 * (91.0, 0.0) logs a warning and returns null; valid input is converted by
 * SegmentUtils.wgs84ToGcj02.
 */
fun transformCoordinate(latitude: Double, longitude: Double): LatLng2? {
    val latLon: LatLng2?
    if (latitude < -90 || latitude > 90 || longitude < -180 || longitude > 180) {
        AppLogger.warn("CoordinateUtil", "transform latLon is not Valid Coordinates")
        latLon = null
    } else {
        latLon = SegmentUtils.wgs84ToGcj02(latitude, longitude)
    }
    return latLon
}
/**
 * Creates a new DefaultObjectFactory only while DefaultObjectFactory.instance is null; after that,
 * each call returns a SizedObjectFactory created with 0.
 */
fun createDefaultFactory(): ObjectFactory {
    return if (DefaultObjectFactory.instance == null) {
        DefaultObjectFactory()
    } else {
        SizedObjectFactory(0)
    }
}

fun decodeToString(
    decoder: CharsetDecoder,
    input: BufferedInput,
    maxCharacters: Int
): String =
    // ktor-io decodes up to maxCharacters characters, chunk by chunk, into one string.
    decoder.decode(input, maxCharacters)

/**
 * Builds fresh Parameters by URL-decoding each name, and each value with '+' read as a space. A
 * name with no values is added with an empty list.
 */
fun encodeParameters(parameters: a0_2): z_2 {
    val builder = io.ktor.http.ParametersBuilder()
    for (name in parameters.names()) {
        val values = parameters.getAll(name) ?: emptyList()
        val encodedName = name.decodeURLQueryComponent()
        val encodedValues = values.map { it.decodeURLQueryComponent(plusIsSpace = true) }
        builder.appendAll(encodedName, encodedValues)
    }
    return builder.build()
}

/**
 * Scales by the display density and rounds by adding 0.5 and truncating. Example: 10 dp at density
 * 2.625 is 26.25, plus 0.5 gives 26.75, stored as 26.
 */
fun dpToPx(context: Context, dp: Float): Int {
    val displayMetrics = context.applicationContext.resources.displayMetrics
    return (dp * displayMetrics.density + 0.5f).toInt()
}

fun encodeToBuffer(
    encoder: CharsetEncoder,
    input: CharSequence,
    startIndex: Int,
    endIndex: Int
): PacketInput =
    // ktor-io encodes the range into a new packet (and frees the builder when encoding fails).
    encoder.encode(input, startIndex, endIndex)

fun encodeTo(
    encoder: CharsetEncoder,
    destination: BufferedOutput,
    input: CharSequence,
    startIndex: Int,
    endIndex: Int
) {
    // ktor-io writes the range into the destination chunk by chunk in the encoder's charset.
    destination.writeText(input, startIndex, endIndex, encoder.charset())
}

/**
 * Tries the thread's context class loader first. A null loader, ClassNotFoundException or
 * SecurityException falls back to Class.forName with this file's loader, and a
 * ClassNotFoundException from that fallback reaches the caller.
 */
fun loadClassWithContext(className: String): Class<*> {
    try {
        val contextClassLoader = Thread.currentThread().contextClassLoader
        if (contextClassLoader != null) {
            return Class.forName(className, true, contextClassLoader)
        }
    } catch (ex: ClassNotFoundException) {
    } catch (ex: SecurityException) {
    }
    return Class.forName(className)
}

fun describeTemplateModel(y0_: y0_2?): String =
    // FreeMarker's own description of a template model: its basic model types joined with "+",
    // then the wrapped object's class and the wrapper's class.
    freemarker.template.utility.ClassUtil.getFTLTypeDescription(y0_)

/**
 * Returns a short class name, or null for a null class. FreeMarker prefixes are shortened only
 * when outerIdentity is true, and array elements never get that shortening.
 */
fun typeName(cl: Class<*>?, outerIdentity: Boolean): String? {
    if (cl == null) return null
    // Arrays recurse on their component type, so int[][] becomes "int[][]" and String[] becomes
    // "String[]".
    if (cl.isArray) return typeName(cl.componentType, false) + "[]"
    var result = cl.name
    run {
        // Avoid the long class names
        if (result.startsWith("java.lang.") || result.startsWith("java.util.")) {
            // Both prefixes are 10 characters, so "java.lang.String" becomes "String", while
            // "java.util.concurrent.Future" keeps "concurrent.Future".
            result = result.substring(10)
        } else if (outerIdentity) {
            if (result.startsWith("freemarker.template.")) {
                // Each substring keeps the prefix's last dot, so
                // "freemarker.template.SimpleScalar" becomes "f.t.SimpleScalar". Longer prefixes
                // are tested before "freemarker." so they are not cut to "f." too early.
                result = "f.t" + result.substring(19)
            } else if (result.startsWith("freemarker.ext.beans.")) {
                result = "f.e.b" + result.substring(20)
            } else if (result.startsWith("freemarker.core.")) {
                result = "f.c" + result.substring(15)
            } else if (result.startsWith("freemarker.ext.")) {
                result = "f.e" + result.substring(14)
            } else if (result.startsWith("freemarker.")) {
                result = "f" + result.substring(10)
            }
        }
    }
    return result
}

/**
 * A null object gives "Null"; otherwise its runtime class goes through typeName without the
 * FreeMarker shortening.
 */
fun describeObjectType(obj: Any?): String? = if (obj == null) "Null" else typeName(obj.javaClass, false)

/**
 * Checks only the top activity of the first running task. An empty task list or a null topActivity
 * throws, the exception is caught, and the result is false.
 */
fun isCameraActivityTop(): Boolean {
    var result = false
    try {
        val am = AppContextHolder.getAppContext()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskInfo = am.getRunningTasks(1)
        val componentInfo = taskInfo[0].topActivity
        result = (componentInfo!!.className == CameraActivity::class.java.name)
    } catch (e: Exception) {
    }
    return result
}

/**
 * True for any Number subtype, such as Integer or BigDecimal, and for every primitive except
 * boolean, char and void. Example: int gives true and char gives false.
 */
fun isNumberType(cl: Class<*>): Boolean {
    var tml = numberClass
    if (tml == null) {
        tml = loadClass("java.lang.Number")
        numberClass = tml
    }
    return tml.isAssignableFrom(cl)
            ||
            cl.isPrimitive && cl != Boolean::class.javaPrimitiveType && cl != Char::class.javaPrimitiveType && cl != Void.TYPE
}
