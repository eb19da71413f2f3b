/*
 * Opens the app's encrypted database. initRealm lists the model classes and checks that list, the
 * file name and the key length. It then builds one configuration and stores the opened d2_2 in
 * both companion fields. If the first open throws, the files for that configuration are deleted
 * and the open is tried once more, so stored data is dropped rather than startup failing.
 */
package db

import android.util.Log
import com.dradanor.db.model.*
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.internal.d2_2
import io.realm.kotlin.types.BaseRealmObject

import java.io.File

abstract class RealmManager {

    companion object {
        /**
         * Because it is lateinit, reading it or calling getDatabase before initRealm assigns it
         * throws UninitializedPropertyAccessException.
         */
        lateinit var db: d2_2

        /** The same open database, for the Java callers; null until initRealm ran. */
        @JvmField
        var database: d2_2? = null

        /**
         * Unlike the nullable database field, this cannot report the not-yet-opened state; it
         * throws instead.
         */
        fun getDatabase(): d2_2 = db


        /**
         * Every check comes before the open, so a bad class, name or key throws
         * IllegalArgumentException with no file touched.
         */
        fun initRealm() {
            val keyString = "REALM_KEY_PLACEHOLDER" // 需要满足长度要求
            // padEnd only lengthens: a 20-character string gains 44 '0' characters to reach 64,
            // while one longer than 64 is left as is and fails the size check below.
            val fullKey = keyString.padEnd(64, '0') // 填充到 64 字节
            // UTF-8 gives one byte per character only for ASCII, so any non-ASCII character pushes
            // the array past 64 bytes.
            val keyBytes = fullKey.encodeToByteArray() // 转换为字节数组
            // The same set feeds the subclass check and the configuration builder; nested classes
            // such as AppNotificationModel.AppNotificationMessage appear as their own entries.
            val modelClasses = setOf(
                BloodGlucoseModel::class,
                BOModel::class,
                DeviceInfoModel::class,
                AppDeviceFrontData::class,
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
                GpsPointModel::class,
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
                WeightRecordModel::class,
                SleepEntity::class,
            )
            // Every class must be a Realm model; one that is not stops startup here.
            for (modelClass in modelClasses) {
                // isAssignableFrom accepts any subtype of BaseRealmObject; setOf keeps declaration
                // order, so the first failing class in the list is the one reported.
                if (!BaseRealmObject::class.java.isAssignableFrom(modelClass.java)) {
                    throw IllegalArgumentException(
                        "Only subclasses of RealmObject and EmbeddedRealmObject are allowed in the schema. Found: " +
                            "${modelClass.qualifiedName}."
                    )
                }
            }
            // With this fixed name neither check below can fail; they reject only a name holding
            // the platform separator or exactly '.realm'.
            val realmName = "appKotlin.realm"
            if (realmName.contains(File.separator)) {
                throw IllegalArgumentException("Name cannot contain path separator '${File.separator}': '$realmName'")
            }
            if (realmName == ".realm") {
                throw IllegalArgumentException("'.realm' is not a valid filename")
            }
            if (keyBytes.size != 64) {
                throw IllegalArgumentException("The provided key must be 64 bytes. The provided key was ${keyBytes.size} bytes.")
            }
            // Long.MAX_VALUE is the schema version; the same key bytes are used to encrypt the file.
            @Suppress("UNCHECKED_CAST")
            val config = RealmConfiguration.Builder(modelClasses as Set<kotlin.reflect.KClass<out BaseRealmObject>>)
                .name(realmName)
                .schemaVersion(Long.MAX_VALUE)
                .encryptionKey(keyBytes)
                .build()
            // Only the first open is guarded; an exception from the second one leaves db unset and
            // propagates out of initRealm.
            try {
           // db is written only after the constructor returns, and before database, so a failed
           // open changes neither field.
           db = d2_2(config)
           database = db
           Log.d("RealmDebug", "Realm database opened successfully.")
            } catch (e: Exception) {
          Log.e("RealmError", "Failed to open Realm database: $e")
                // Delete the database files that could not be opened and open a fresh one
                Realm.deleteRealm(config)
              // The configuration is unchanged, so this open starts from no files with the same
              // name, schema version and key.
              db = d2_2(config)
              database = db
            }
        }
    }
}
