package db

import android.util.Log
import clock.ClockSource
import com.google.android.gms.internal.measurement.g6_2
import com.dradanor.db.model.*
import io.realm.kotlin.internal.d2_2
import io.realm.kotlin.internal.interop.g_2
import io.realm.kotlin.internal.interop.n0_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.s1_2
import kotlin.collections.w_2
import kotlin.collections.y_2
import loglevel.LogLevelHolder
import paths.PathUtils
import paths.RealmPaths
import realm.LogConfig
import realm.RealmDatabase

abstract class RealmManager {

    companion object {
        /**
         * Must be set by initRealm before getDatabase is called, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var db: RealmDatabase

        fun getDatabase(): RealmDatabase = db


        /**
         * Validates the schema, name and key, sets native logging, then opens the database; if
         * opening fails, the files are deleted and it is opened once more.
         */
        fun initRealm() {
            val keyString = "REALM_KEY_PLACEHOLDER" // 需要满足长度要求
            // Padding to 64 chars gives 64 bytes only while every char is single-byte in UTF-8; a
            // longer string is not truncated and fails the size check below.
            val fullKey = keyString.padEnd(64, '0') // 填充到 64 字节
            val keyBytes = fullKey.encodeToByteArray() // 转换为字节数组
            val modelClasses = setOf(
                BloodGlucoseModel::class,
                BOModel::class,
                DeviceInfoModel::class,
                HeartRateModel::class,
                SleepModel::class,
                SportModel::class,
                StepModel::class,
                TempModel::class,
                UserInfoModel::class,
                WeightModel::class,
                BPModel::class,
                FirmwareUpdateInfoModel::class,
                DataColorModel::class,
                GpsModel::class,
                WorldClockModel::class,
                NotificationModel::class,
                NewWeatherDataModel::class,
                RemindModel::class,
                ECGModel::class,
                PressureModel::class,
                SportOneLapModel::class,
                SportAltitudeModel::class,
                ContactModel::class,
                GoogleDirveSynModel::class,
                DataColorRecordModel::class,
                RemindTextModel::class,
                SportPushModel::class,
                BodyCompositionModel::class,
                SportStepModel::class,
                SportHrModel::class,
                SportSwimModel::class,
                SportKilometerModel::class,
                LocalWeatherModel::class,
                SportPushImageUrlModel::class,
                SportPushOSDModel::class,
                SportPushUrlModel::class,
                ZdDialModel::class,
                ZdDialCustomModel::class,
                ZdDialEntityModel::class,
                ZdDialInfoModel::class,
                ZdDialElementModel::class,
                BannerModel::class,
                ListBannerModel::class,
                BannerImageModel::class,
                BannerTextModel::class,
                SyncDateRecordModel::class,
                BreastHistoryTimeModel::class,
                LocalDialModel::class,
                PrefabDialModel::class,
                IceModel::class,
                WatchfaceRequestRecordModel::class,
                FixWatchfaceRequestRecordModel::class,
                LogModel::class,
                MenstruationModel::class,
                BreastDetectionRecordModel::class,
                QuickReplyModel::class,
                SportTriathlonModel::class,
                DeviceInfoManageModel::class,
                AppNotificationModel::class,
                AppNotificationModel.AppNotificationMessage::class,
                SleepStateModel::class,
                SporadicNapsModel::class,
                TodayQuoteTextModel::class,
                RetrofitLogModel::class,
                EmoBreathModel::class,
                FatigueModel::class,
                HrvModel::class,
                PAIModel::class,
                RestingHrModel::class,
                AppNotificationModel.FaqLinksMessage::class,
                FirmwareUpdateTimeModel::class,
                MeldeTixModel::class,
                RegionMapModel::class,
                HourlyWeatherModel::class,
            )
            // Every class must be processed by the Realm compiler plugin; one that is not stops
            // startup here.
            for (modelClass in modelClasses) {
                if (g6_2.F(modelClass) == null) {
                    throw IllegalArgumentException(
                        "Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: " +
                            "${modelClass.qualifiedName}. If ${modelClass.qualifiedName} is a valid subclass: This class has not been modified by the Realm Compiler Plugin. Has the Realm Gradle Plugin been applied to the project with this model class?"
                    )
                }
            }
            val logLevel = LogLevelHolder.level
            val directory = RealmPaths.defaultDirectory()
            val separator = PathUtils.separator
            val realmName = "appKotlin.realm"
            // The name must be a bare file name inside the default directory.
            if (realmName.contains(separator)) {
                throw IllegalArgumentException("Name cannot contain path separator '$separator': '$realmName'")
            }
            if (realmName == ".realm") {
                throw IllegalArgumentException("'.realm' is not a valid filename")
            }
            // Realm encryption requires exactly 64 key bytes; 63 or 65 are rejected.
            if (keyBytes.size != 64) {
                throw IllegalArgumentException("The provided key must be 64 bytes. The provided key was ${keyBytes.size} bytes.")
            }
            val clockSource = ClockSource(0)
            val notifierName = "notifier-$realmName"
            // One thread each for notifications and writes, named after the realm file so threads
            // can be told apart.
            val notifierDispatcher = androidx.work.multiprocess.a_2(1, notifierName)
            val writerName = "writer-$realmName"
            val writerDispatcher = androidx.work.multiprocess.a_2(1, writerName)
            // Map the log level to the native Realm log level
            val nativeLevel = when (logLevel.ordinal) {
                0 -> g_2.RLM_LOG_LEVEL_ALL
                1 -> g_2.RLM_LOG_LEVEL_TRACE
                2 -> g_2.RLM_LOG_LEVEL_DEBUG
                3 -> g_2.RLM_LOG_LEVEL_INFO
                4 -> g_2.RLM_LOG_LEVEL_WARNING
                5 -> g_2.RLM_LOG_LEVEL_ERROR
                6 -> g_2.RLM_LOG_LEVEL_FATAL
                7 -> g_2.RLM_LOG_LEVEL_OFF
                else -> throw NoWhenBranchMatchedException()
            }
            val nativeValue = nativeLevel.a()
            n0_2.a
            // The native log level is global to the process, not tied to this configuration.
            realmcJNI.realm_set_log_level(nativeValue)
            LogLevelHolder.level = logLevel
            val loggers = w_2.w0(y_2.b, w_2.e0(listOf(LogLevelHolder.defaultLogger)))
            // Long.MAX_VALUE is the schema version and 25L a numeric setting passed in this
            // position; the same key bytes are used to encrypt the file.
            val config = s1_2(
                directory,
                realmName,
                modelClasses,
                LogConfig(logLevel, loggers),
                Long.MAX_VALUE,
                notifierDispatcher,
                writerDispatcher,
                25L,
                keyBytes,
                clockSource
            )
            try {
           db = d2_2(config)
           Log.d("RealmDebug", "Realm database opened successfully.")
            } catch (e: Exception) {
          Log.e("RealmError", "Failed to open Realm database: $e")
                // Delete the database files that could not be opened and open a fresh one
                val path = config.b
                if (PathUtils.fileExists(path)) {
                    val deleted = booleanArrayOf(false)
                    n0_2.a
                    realmcJNI.realm_delete_files(path, deleted)
                    // The native call reports false when the files could not be removed, most
                    // often because a Realm on this path is still open.
                    if (!deleted[0]) {
                        throw IllegalStateException(
                            "It's not allowed to delete the file associated with an open Realm. Remember to call 'close()' on the instances of the realm before deleting its file: "
                                + path
                        )
                    }
                }
              // A second failure here is not caught and propagates to the caller.
              db = d2_2(config)
            }
        }
    }
}
