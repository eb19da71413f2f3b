/*
 * Realm write block that reads the first Google Drive sync setting and, when syncing is on, passes
 * a delay and a period to the service's scheduler along with an upload of each listed health data
 * type. The delay is timed from the stored last-sync time, so the first run comes one period after
 * that sync, or almost at once if the period has already passed.
 */
package com.dradanor.orunningplus.service

import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

/**
 * 定时上传Google Drive数据
 */
internal class ScheduleGoogleDriveSync(
    private val service: BleService,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val googleDriveSync = realm.query<GoogleDirveSynModel>().first().find()
        MainEventHandler.logDebugObject("googleDriveSync = googleDriveSyn  $googleDriveSync")
        // With no setting record the block returns null and nothing is scheduled.
        return googleDriveSync?.run {
            if (sync_enable) {
                // The period is in milliseconds, counted in days: periodType 1 gives 7 days =
                // 604,800,000, 2 gives 30 days and any other value gives 3 days = 259,200,000.
                val period = ((1000 * 3600 * 24).toLong() * when (sync_day_type) {
                    1 -> 7
                    // The conversion to Long comes before this multiply: 30 days is 2,592,000,000
                    // ms, above Int's maximum.
                    2 -> 30
                    else -> 3
                })
                MainEventHandler.logErrorObject("googleDriveSync: period = $period")
                val date = Date(time * 1000)
                val time = date.time
                // The stored time of the last sync is in seconds; here it is in milliseconds, so
                // this is the time elapsed since then.
                val currTime = System.currentTimeMillis() - time // 当前时间与定时时间的間隔
                // 已超过一个周期则几乎立即执行
                val delay = if (currTime > period) 1L else period - currTime
                // Example: a period of 3 days (259,200,000) with the last sync one day ago
                // (86,400,000 elapsed) gives a delay of 172,800,000; a last sync five days ago
                // gives 1 ms.
                MainEventHandler.logErrorObject("googleDriveSync: = delay = $delay")
                // 开始定时上传Google Drive数据
                this@ScheduleGoogleDriveSync.service.scheduler.start(delay, period) {
                    // 统計數據
                    runCatching {
                        // Each upload has its own runCatching, so a failure is logged and the next
                        // data type is still uploaded.
                        runCatching { GoogleDriveDataUpload.syncDateDetail() }.onFailure { logSyncError(it) }
                        runCatching { GoogleDriveDataUpload.syncSleepData() }.onFailure { logSyncError(it) }
                        runCatching { GoogleDriveDataUpload.syncBpDetail() }.onFailure { logSyncError(it) }
                        runCatching { GoogleDriveDataUpload.syncSpo2DetailData() }.onFailure { logSyncError(it) }
                        runCatching { GoogleDriveDataUpload.syncStressDetailData() }.onFailure { logSyncError(it) }
                        runCatching { GoogleDriveDataUpload.syncBloodGlucoseData() }.onFailure { logSyncError(it) }
                        runCatching { GoogleDriveDataUpload.syncHrDetailData() }.onFailure { logSyncError(it) }
                    }
                }
            }
        }
    }

    private fun logSyncError(e: Throwable) {
        MainEventHandler.logErrorObject("googleDriveSync: error = $e")
    }
}
