/*
 * Singleton of preference, stream, logging, formatting and broadcast helpers, plus a factory that
 * wraps a ktor HttpClient in an m_2. Most preference methods open the private ycblespinfo file
 * through the context field, so context must be assigned first. getPrefs opens a second,
 * device-protected file once and caches it for saveString and saveInt. registerProgressReceiver
 * creates the shared receiver, and unregisterListener releases it once its a is null and its b map
 * is empty.
 */
package telvemex.bridge

import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import application.ContextHolder
import com.brinevia.openai.client.internal.http.c
import com.brinevia.openai.client.internal.m_2
import com.obvelio.fundo.dfu.DfuProgressListener
import com.obvelio.fundo.dfu.DfuProgressReceiver
import com.google.protobuf.ByteString as p0_2
import compat.PrefsCompat
import logging.DebugLog
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.min
import settings.ClientSettings

object TelveMexUtils {
    /**
     * Set by the first getPrefs call and reused after that, so the context passed to later calls
     * is ignored.
     */
    @JvmField
    var preferences: SharedPreferences? = null
    /**
     * Null until registerProgressReceiver runs, and null again after unregisterListener
     * unregisters it.
     */
    @JvmField
    var receiver: DfuProgressReceiver? = null

    /**
     * Every ycblespinfo method throws UninitializedPropertyAccessException if this is read before
     * it is assigned.
     */
    lateinit var context: Context

    /**
     * Builds the OpenAI client over one ktor HttpClient: every request goes to the settings' base URL
     * with the token as its bearer credential and the settings' timeout. The client's engine is the
     * one ktor finds on the class path.
     */
    fun createOpenAiClient(settings: ClientSettings): m_2 {
        val client = HttpClient {
            install(HttpTimeout) {
                requestTimeoutMillis = settings.timeoutMillis
            }
            defaultRequest {
                url(settings.baseUrl)
                header(HttpHeaders.Authorization, "Bearer " + settings.token)
            }
        }
        return m_2(c(client))
    }

    /**
     * The runtime type of value picks the typed getter and also serves as the default: getPref(5,
     * "x") returns the stored Int, or 5 when x is absent. A null or unsupported value is returned
     * unchanged without reading.
     */
    fun getPref(value: Any?, name: String): Any? {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        return pref?.let<SharedPreferences, Any?> {
            when (value) {
                is String -> {
                    it.getString(name, value)
                }
                is Int -> {
                    it.getInt(name, value)
                }
                is Boolean -> {
                    it.getBoolean(name, value)
                }
                is Float -> {
                    it.getFloat(name, value)
                }
                is Long -> {
                    it.getLong(name, value)
                }
                else -> {
                    value
                }
            }
        }
    }

    /**
     * The runtime type of value picks the setter, and any other non-null type is stored as its
     * toString() text. A null value adds nothing, but the empty edit is still written.
     */
    fun putPref(value: Any?, name: String) {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            val editor = it.edit()
            value?.let { _value ->
                when(_value) {
                    is String -> editor.putString(name, _value)
                    is Int -> editor.putInt(name, _value)
                    is Boolean -> editor.putBoolean(name, _value)
                    is Float -> editor.putFloat(
                        name,
                        _value
                    )
                    is Long -> editor.putLong(name, _value)
                    else -> editor.putString(name, _value.toString())
                }
            }
            // use the reflected editor method when present, otherwise commit synchronously
            try {
                val applyMethod: Method? = PrefsCompat.applyMethod
                if (applyMethod != null) {
                    applyMethod.invoke(editor)
                    // This return leaves putPref, so commit runs only when applyMethod is null or
                    // invoking it threw.
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            editor.commit()
        }
    }

    /**
     * Uses the same reflected-apply-else-commit path as putPref. Removing an absent key leaves the
     * file unchanged.
     */
    fun removePref(name: String) {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            val editor = it.edit()
            editor.remove(name)
            try {
                val applyMethod: Method? = PrefsCompat.applyMethod
                if (applyMethod != null) {
                    applyMethod.invoke(editor)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            editor.commit()
        }
    }

    fun setBindedMac(bindedMac: String) {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            val editor = it.edit()
            editor.putString("telvemex_bindedmac", bindedMac)
            editor.commit()
        }
    }

    /**
     * Returns "" when nothing is stored. The !! cannot fail, because getString returns the
     * non-null default for a missing key.
     */
    fun getBindedMac(): String {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            return it.getString("telvemex_bindedmac", "")!!
        }
        return ""
    }

    fun setBindedName(bindedName: String) {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            val editor = it.edit()
            editor.putString("telvemex_bindedname", bindedName)
            editor.commit()
        }
    }

    fun getBindedName(): String {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            return it.getString("telvemex_bindedname", "")!!
        }
        return ""
    }

    fun setBloodSugarVersion(version: String) {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            val editor = it.edit()
            editor.putString("telvemex_blood_sugar_version", version)
            editor.commit()
        }
    }

    fun setChipScheme(chipScheme: Int) {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            val editor = it.edit()
            editor.putInt("chipScheme", chipScheme)
            editor.commit()
        }
    }

    /**
     * Falls back to 0 when unset, so an absent value reads the same as setChipScheme(0).
     */
    fun getChipScheme(): Int {
        val pref = context.getSharedPreferences("ycblespinfo", Context.MODE_PRIVATE)
        pref?.let {
            return it.getInt("chipScheme", 0)
        }
        return 0
    }

    /**
     * Priority values passed to Log.isLoggable, which compares them with the level set for the
     * tag.
     */
    private const val MODE_DEBUG = 3
    private const val MODE_ERROR = 6

    /**
     * Formatting happens only after the isLoggable check, with msg as the single format argument.
     * Example: argText "hr=%d" with msg 72 logs "hr=72". A null argText throws only when the tag
     * is loggable.
     */
    fun logDebug(moudle: String?, msg: Any?, argText: String?) {
        val TAG = logTag(moudle)
        if (Log.isLoggable(TAG, MODE_DEBUG)) {
            Log.d(TAG, String.format(argText!!, msg))
        }
    }

    fun logError(moudle: String?, error: String?, e: Exception?) {
        val TAG = logTag(moudle)
        if (Log.isLoggable(TAG, MODE_ERROR)) {
            Log.e(TAG, error, e)
        }
    }

    /**
     * A null module throws NullPointerException here, before logDebug or logError reach their
     * isLoggable checks.
     */
    fun logTag(moudle: String?): String {
        return "TRuntime." + moudle!!
    }

    /**
     * Synchronizing on the object means concurrent first calls create the instance only once.
     * Device-protected storage can be read before the user unlocks the device.
     */
    fun getPrefs(context: Context): SharedPreferences? {
        synchronized(this) {
            if (preferences == null) {
                preferences = context
                    .createDeviceProtectedStorageContext()
                    .getSharedPreferences(
                        "ucs.sdk",
                        Context.MODE_PRIVATE
                    )
            }
            return preferences
        }
    }

    fun saveString(context: Context, key: String?, value: String?) {
        // apply queues the disk write and returns at once, unlike the commit calls used for the
        // ycblespinfo keys.
        getPrefs(context)!!.edit().putString(key, value).apply()
    }

    fun saveInt(context: Context, value: Int, key: String?) {
        getPrefs(context)!!.edit().putInt(key, value).apply()
    }

    /**
     * Walks both arrays in step up to the shorter length and returns the value of the first
     * matching key. A null key matches a null entry. Example: pairs ["a","b"], values ["1"], key
     * "b" gives null, because only index 0 is checked.
     */
    fun lookupPair(key: String?, pairs: Array<String?>, values: Array<String?>): String? {
        for (i in 0 until min(pairs.size, values.size)) {
            if (pairs[i] == key || pairs[i] != null && pairs[i] == key) {
                return values[i]
            }
        }
        return null
    }

    @Throws(IOException::class)
    fun readAllBytes(inputStream: InputStream): ByteArray {
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var read: Int
        while (inputStream.read(buffer, 0, 4096).also { read = it } >= 0) {
            outputStream.write(buffer, 0, read)
        }
        return outputStream.toByteArray()
    }

    @Throws(IOException::class)
    fun readFully(input: InputStream, buffer: ByteArray, len: Int): Int {
        var total = 0
        run {
            var read = 0
            while (total < len && input.read(buffer, total + 0, len - total)
                    .also { read = it } >= 0
            ) {
                total += read
            }
        }
        return total
    }
    /**
     * Returns "" when there is no app context, the package is unknown or anything is thrown.
     * Otherwise it returns versionName, which may be null.
     */
    fun getAppVersion(packageName: String): String? {
        val context = ContextHolder.appContext ?: return ""
        try {
            val packageManager = context.packageManager
            val packInfo = packageManager.getPackageInfo(packageName, 0)
            return packInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            DebugLog.log("f", "getVersion NameNotFoundException : " + e.message)
        } catch (e: Exception) {
            DebugLog.log("f", "getVersion: " + e.message)
        } catch (e: Throwable) {
            DebugLog.log("f", "throwable")
        }
        return ""
    }
    /**
     * The receiver is created and registered for the progress and error actions only while the
     * field is null. LocalBroadcastManager delivers only broadcasts sent within this process.
     */
    fun registerProgressReceiver(context: Context, fwUpdateListener: DfuProgressListener?) {
        if (receiver == null) {
            receiver = DfuProgressReceiver()
            val f = IntentFilter()
            f.addAction("com.obvelio.fundo.dfu.broadcast.BROADCAST_PROGRESS")
            f.addAction("com.obvelio.fundo.dfu.broadcast.BROADCAST_ERROR")
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(receiver as DfuProgressReceiver, f)
        }
        // This runs on every call, so the newest listener, even null, replaces whatever a held.
        receiver!!.a = fwUpdateListener
    }

    /**
     * Detaches listener by identity from a and from b. Once both are empty, it unregisters the
     * receiver and clears the field, so the next register call builds a new one.
     */
    fun unregisterListener(context: Context, listener: DfuProgressListener) {
        val receiver = receiver ?: return
        if (receiver.a === listener) {
            receiver.a = null
        }
        val listeners = receiver.b
        // Breaking right after remove stops the iterator before it advances over the changed map.
        // Each pass removes at most one matching entry.
        for (entry in listeners.entries) {
            if (entry.value === listener) {
                listeners.remove(entry.key)
                break
            }
        }
        for (entry in listeners.entries) {
            if (entry.value === listener) {
                listeners.remove(entry.key)
                break
            }
        }
        if (receiver.a == null && listeners.isEmpty()) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
            this.receiver = null
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive sizes to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        val displayMetrics = context.resources.displayMetrics
        return (dp * displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Gives named backslash escapes to the listed bytes, keeps other printable ASCII as it is, and
     * writes every remaining byte as a three-digit octal escape.
     */
    fun escapeBytes(byteString: p0_2): String {
        val builder = StringBuilder(byteString.size())
        for (i in 0 until byteString.size()) {
            val b = byteString.byteAt(i)
            when (b) {
                7.toByte() -> builder.append("\\a")
                8.toByte() -> builder.append("\\b")
                9.toByte() -> builder.append("\\t")
                10.toByte() -> builder.append("\\n")
                11.toByte() -> builder.append("\\v")
                12.toByte() -> builder.append("\\f")
                13.toByte() -> builder.append("\\r")
                34.toByte() -> builder.append("\\\"")
                39.toByte() -> builder.append("\\'")
                92.toByte() -> builder.append("\\\\")
                else -> if (b >= 32 && b <= 126) {
                    builder.append(Char(b.toUShort()))
                } else {
                    builder.append('\\')
                    // Splits the low 8 bits into 2-, 3- and 3-bit octal digits and adds 48 to
                    // reach '0'..'7'. Byte -1 becomes \377 and byte 0 becomes \000.
                    builder.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((b.toInt() and 7) + 48).toChar())
                }
            }
        }
        return builder.toString()
    }

    @Suppress("UNCHECKED_CAST")
    fun lenientFormat(template: String?, vararg args: Any?): String {
        var template: CharSequence = template.toString()
        // The cast lets the vararg array be overwritten in place with each argument's string form.
        val lenientArgs = args as Array<Any?>
        for (i in lenientArgs.indices) {
            lenientArgs[i] = lenientToString(args[i])
        }
        run {
            var i = 0
            val builder = StringBuilder(template.length + 16 * lenientArgs.size)
            var templateStart = 0
            while (i < lenientArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(lenientArgs.get(i))
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < lenientArgs.size) {
                builder.append(" [")
                builder.append(lenientArgs.get(i++))
                while (i < lenientArgs.size) {
                    builder.append(", ")
                    builder.append(lenientArgs.get(i++))
                }
                builder.append(']')
            }
            template = builder.toString()
        }

        return template.toString()
    }

    /**
     * Maps null to "null". If toString throws, it logs a warning and returns a "<name@hash threw
     * Type>" text, so one bad argument cannot abort the whole message.
     */
    private fun lenientToString(o: Any?): String {
        return if (o == null) {
            "null"
        } else {
            try {
                o.toString()
            } catch (e: Exception) {
                // Default toString() behavior - see Object.toString()
                val objectToString = o.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

}
