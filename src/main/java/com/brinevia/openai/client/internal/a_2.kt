/*
 * Groups thirty small callbacks in one class, picked by the integer passed at construction: JSON
 * and HTTP client setup, an Authorization header test, DataStore corruption handlers, Realm query
 * filters and write-transaction steps, element-type filters and a success log call. invoke(Any?)
 * is the entry point. It casts its argument to the type the variant expects, so giving a variant
 * the wrong argument type throws ClassCastException. It then forwards to the typed invoke
 * overloads and helpers, and each of these switches on the same variant again. The companion holds
 * one shared instance per variant, 0 through 29, plus short aliases.
 */
package com.brinevia.openai.client.internal

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.function.dialNewDesign.ElementImageModel
import com.dradanor.orunningplus.utils.LogConfig
import com.dradanor.orunningplus.utils.PrefsStore
import watch.display.ElementType
import io.realm.RealmQuery
import io.realm.kotlin.internal.m3_2
import process.ProcessNameProvider
import io.realm.kotlin.MutableRealm as RealmWriteScope
import kotlinx.serialization.json.JsonBuilder as ColorTable

/**
 * Single function object whose behaviour is selected by [variant].
 */
class a_2(val variant: Int) : (Any?) -> Any? {

    /**
     * Write-transaction step for variants 5, 6, 24 and 18. Every other variant, 25 included, calls
     * s() on the scope. The scope must be an m3_2 or the cast throws.
     */
    fun invoke(writeScope: RealmWriteScope) {
        when (variant) {
            5, 6, 24 -> {
                val mutableRealm = writeScope as m3_2
                // TRUEPREDICATE is the Realm query predicate that matches every object, so both
                // calls work on all DataColorModel and all DataColorRecordModel objects, with no
                // arguments to bind.
                androidx.viewpager.widget.a_2.m(mutableRealm, DataColorModel::class, "TRUEPREDICATE", arrayOf<Any?>())
                mutableRealm.r(mutableRealm.x(DataColorRecordModel::class, "TRUEPREDICATE").a())
            }
            18 -> androidx.viewpager.widget.a_2.m(
                writeScope as m3_2,
                GoogleDirveSynModel::class,
                "TRUEPREDICATE",
                arrayOf<Any?>()
            )
            else -> (writeScope as m3_2).s()
        }
    }

    /**
     * Adds an id equality filter to the query in place. Only variant 7 reads child_id; every other
     * variant that reaches here reads BACKGROUND_HEAND_ID.
     */
    fun invoke(query: RealmQuery<*>) {
        when (variant) {
            7 -> query.equalTo("id", PrefsStore.getInt("child_id", 0))
            28 -> query.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
            else -> query.equalTo("id", PrefsStore.getInt("BACKGROUND_HEAND_ID", 0))
        }
    }

    /**
     * Variants 2 and 14–16 return a Boolean, 3 and 4 return Preferences, 19 and 20 return a model
     * or null, and the rest return Unit after their side effect. Any variant above 28, or below 0,
     * falls to the else branch and is handled as a query filter.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val json = p1 as ColorTable
                // Unknown keys in the input are skipped instead of failing decoding, and lenient
                // mode accepts loosely formatted JSON such as unquoted strings.
                json.ignoreUnknownKeys = true
                json.isLenient = true
                return kotlin.Unit
            }
            // Variant 1 installs the JSON bodies (l_2.a) on the client's configuration.
            1 -> {
                val config = p1 as io.ktor.client.HttpClientConfig<*>
                config.install(JsonBodies)
                return kotlin.Unit
            }
            2 -> {
                val it: String = p1 as String
                // Exact, case-sensitive match: "Authorization" gives true, "authorization" gives
                // false.
                return it == "Authorization"
            }
            3 -> return createFallbackPreferences(p1 as CorruptionException)
            4 -> return createFallbackPreferences(p1 as CorruptionException)
            5 -> { invoke(p1 as RealmWriteScope); return kotlin.Unit }
            6 -> { invoke(p1 as RealmWriteScope); return kotlin.Unit }
            7 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            8 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            9 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            10 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            11 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            12 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            13 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            14 -> return matchesSensorType(p1 as ElementImageModel)
            15 -> return matchesSensorType(p1 as ElementImageModel)
            16 -> return matchesSensorType(p1 as ElementImageModel)
            17 -> { logSuccess((p1 as Number).toInt()); return kotlin.Unit }
            18 -> { invoke(p1 as RealmWriteScope); return kotlin.Unit }
            19 -> return queryGoogleDriveSync(p1 as RealmWriteScope)
            20 -> return queryGoogleDriveSync(p1 as RealmWriteScope)
            // Variant 21 shares this call with 17, but logSuccess makes no call for it.
            21 -> { logSuccess((p1 as Number).toInt()); return kotlin.Unit }
            22 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            23 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            24 -> { invoke(p1 as RealmWriteScope); return kotlin.Unit }
            25 -> { invoke(p1 as RealmWriteScope); return kotlin.Unit }
            26 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            27 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            28 -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
            else -> { invoke(p1 as RealmQuery<*>); return kotlin.Unit }
        }
    }

    /**
     * Logs the corruption with the current process name and returns empty Preferences in place of
     * the unreadable data.
     */
    fun createFallbackPreferences(ex: CorruptionException): Preferences {
        var processName = ""
        when (variant) {
            3 -> {
                val builder = StringBuilder("CorruptionException in sessions DataStore in ")
                // API 33+ asks Process for the name. API 28–32 asks Application and falls back to
                // ProcessNameProvider when that gives null, and older APIs go straight to
                // ProcessNameProvider. If every source gives null the name stays empty, so the
                // message ends "DataStore in .".
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = Process.myProcessName()
                } else {
                    val appProcessName: String? = if (sdk >= 28) Application.getProcessName() else null
                    if (appProcessName == null) {
                        val fallback = ProcessNameProvider.currentName()
                        if (fallback != null) {
                            processName = fallback
                        }
                    } else {
                        processName = appProcessName
                    }
                }
                // With process name "app:remote" the message reads "CorruptionException in
                // sessions DataStore in app:remote.", and the exception is attached to the log
                // entry.
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), ex)
                return emptyPreferences()
            }
            else -> {
                val builder = StringBuilder("CorruptionException in settings DataStore in ")
                // Same process name lookup as the sessions branch.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = Process.myProcessName()
                } else {
                    val appProcessName: String? = if (sdk >= 28) Application.getProcessName() else null
                    if (appProcessName == null) {
                        val fallback = ProcessNameProvider.currentName()
                        if (fallback != null) {
                            processName = fallback
                        }
                    } else {
                        processName = appProcessName
                    }
                }
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ex)
                return emptyPreferences()
            }
        }
    }

    fun queryGoogleDriveSync(writeScope: RealmWriteScope): GoogleDirveSynModel? {
        // Runs a match-everything query on GoogleDirveSynModel and returns the first result, or
        // null when there is none.
        return (writeScope as m3_2).x(GoogleDirveSynModel::class, "TRUEPREDICATE").a()
            .firstOrNull() as GoogleDirveSynModel?
    }

    /**
     * Only 14 and 15 have their own element type; 16 and any other variant test CALORIES.
     */
    fun matchesSensorType(model: ElementImageModel): Boolean {
        return when (variant) {
            14 -> model.elementType == ElementType.POINTER
            15 -> model.elementType == ElementType.HEART_RATE
            else -> model.elementType == ElementType.CALORIES
        }
    }

    /**
     * Only variant 17 makes the call. Variant 21 and all others return with no effect, so the
     * value is dropped.
     */
    fun logSuccess(value: Int) {
        when (variant) {
            17 -> {
                val tag = LogConfig.tag
                androidx.viewpager.widget.a_2.o("Success: ", value)
            }
            else -> return
        }
    }

    companion object {
        @JvmField val jsonConfig = a_2(0)
        @JvmField val contentNegotiation = a_2(1)
        @JvmField val authorizationHeader = a_2(2)
        @JvmField val sessionsCorruptionHandler = a_2(3)
        @JvmField val settingsCorruptionHandler = a_2(4)
        @JvmField val writeColorModels = a_2(5)
        @JvmField val writeColorModelsAlt = a_2(6)
        @JvmField val queryChildId = a_2(7)
        @JvmField val queryBackgroundHead8 = a_2(8)
        @JvmField val queryBackgroundHead9 = a_2(9)
        @JvmField val queryBackgroundHead10 = a_2(10)
        @JvmField val queryBackgroundHead11 = a_2(11)
        @JvmField val queryBackgroundHead12 = a_2(12)
        @JvmField val queryBackgroundHead13 = a_2(13)
        @JvmField val pointerSensorFilter = a_2(14)
        @JvmField val heartRateSensorFilter = a_2(15)
        @JvmField val caloriesSensorFilter = a_2(16)
        @JvmField val successLogger = a_2(17)
        @JvmField val writeGoogleDriveSync = a_2(18)
        @JvmField val readGoogleDriveSync = a_2(19)
        @JvmField val readGoogleDriveSyncAlt = a_2(20)
        /**
         * Variant 21 routes to logSuccess, which makes no call for it.
         */
        @JvmField val ignoreIntResult = a_2(21)
        @JvmField val queryBackgroundHead22 = a_2(22)
        @JvmField val queryBackgroundHead23 = a_2(23)
        @JvmField val writeColorModels24 = a_2(24)
        /**
         * Variant 25 reaches the write-scope else branch, which calls s() on the scope.
         */
        @JvmField val deleteAllObjects = a_2(25)
        @JvmField val queryBackgroundHead26 = a_2(26)
        @JvmField val queryBackgroundHead27 = a_2(27)
        /**
         * Variant 28 adds an id filter read from BACKGROUND_HEAND_ID to the query it is given.
         */
        @JvmField val deleteBackgroundHead = a_2(28)
        /**
         * 29 has no branch of its own; it reaches the else branches, which filter by
         * BACKGROUND_HEAND_ID.
         */
        @JvmField val queryBackgroundHead29 = a_2(29)

        // The minified names the callers use: C clears the database when another child is chosen,
        // w drops the Drive sync record on unlink, G deletes the chosen child, A, B and F find it.
        @JvmField val A = queryBackgroundHead8
        /**
         * The aliases are the same instances as the named fields, so reference comparisons between
         * them hold.
         */
        @JvmField val B = queryBackgroundHead9
        @JvmField val F = queryBackgroundHead10
        @JvmField val C = deleteAllObjects
        @JvmField val G = deleteBackgroundHead
        @JvmField val w = writeGoogleDriveSync
    }
}
