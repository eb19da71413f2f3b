/*
 * Collects a device ID, the phone model and an OS label, and writes them into the shared default
 * server parameter object. It runs either through doWork as background work or by calling
 * collectDeviceInfo directly. The ID comes from preferences first, then the system ANDROID_ID, and
 * last a generated UUID.
 */
package com.dradanor.orunningplus.function.welcome

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.viewpager.widget.a_2
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dradanor.orunningplus.AppContextHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.PrefsStore
import app.util5.IntRes
import java.util.UUID

/**
 * 说明 :收集android应用信息
 */
class AndroidInfoWorker : Worker {
    constructor(context: Context, parameters: WorkerParameters) : super(context, parameters)

    companion object {
        fun collectDeviceInfo() {
            // A non-empty cached value skips the system lookup entirely.
            var androidId = PrefsStore.getString("android_id", "")
            if (androidId.isEmpty()) {
                try {
                    androidId = Settings.Secure.getString(
                        AppContextHolder.getAppContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Reached when both the cache and the system lookup left the ID empty, including when
            // the lookup threw. Only this generated ID is written back, with a 36-character UUID
            // becoming 32 hex characters.
            if (androidId.isEmpty()) {
                androidId = UUID.randomUUID().toString()
                androidId = androidId.replace("-", "")
                PrefsStore.putValue(androidId, "android_id")
                MainEventHandler.logDebugObject("随机UUID：$androidId")
            }
            var version = Build.VERSION.RELEASE
            val model = Build.MODEL
            val hmStore = MainEventHandler.getStore()
            hmStore.load()
            //判断是不是鸿蒙系统
            val isHarmonyOs = IntRes.isHarmonyOs()
            a_2.t("isHarmonyOs =》", isHarmonyOs)
            // On HarmonyOS the Build release string is replaced, so the label below reports the
            // HarmonyOS version.
            if (isHarmonyOs) {
                version = IntRes.getHarmonyVersion()
                MainEventHandler.logDebugObject("HarmonyOs Version：$version")
            }
            val serverParameter = OSportApplication.defaultServerParameter
            serverParameter.androidId = androidId
            serverParameter.phoneModel = model
            // No separator is added, so release 13 on plain Android gives "Android13".
            serverParameter.phoneOsVersion =
                (if (isHarmonyOs) "HarmonyOS" + version else "Android" + version)
        }
    }

    /**
     * Any Exception thrown during collection becomes a failed work result instead of propagating.
     */
    override fun doWork(): Result {
        return try {
            collectDeviceInfo()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
