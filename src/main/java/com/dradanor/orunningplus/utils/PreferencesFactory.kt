/*
 * Builds the app's "OSport_config" SharedPreferences and serves as PrefsStore's lazy initializer.
 * For two specific package names it tries EncryptedSharedPreferences with an AES256-GCM master
 * key, and falls back to the plain private file when that fails. All other packages get the plain
 * file directly.
 */
package com.dradanor.orunningplus.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import app.support.AppUtils
import v7.ActivityStyleHolder

/**
 * 偏好存储工厂类
 */
object PreferencesFactory : () -> SharedPreferences {

    /**
     * Each call resolves the package name again and builds a new instance; PrefsStore's lazy
     * delegate calls this only once.
     */
    override fun invoke(): SharedPreferences {
        val packageName =
            AppUtils.localizedString(OSportApplication.appContextHolder, ActivityStyleHolder.ZENMEFEN)
        MainEventHandler.logDebugObject("packageName : $packageName")
        if (packageName == "com.example.clientwatch" || packageName == "com.example.clientactive") {
            return try {
                // The master key lives in the Android Keystore, so setup fails on devices where
                // the Keystore is unusable.
                val masterKey = MasterKey.Builder(UIUtils.getContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
                val sharedPreferences = EncryptedSharedPreferences.create(
                    UIUtils.getContext(),
                    "OSport_config",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                // 先读取一次，加密存储不可用时在此抛出并回退到普通存储
                sharedPreferences.getBoolean("IS_FIRST", true)
                sharedPreferences
            } catch (e: Exception) {
                // Any exception from key creation, file creation or the probe read lands here.
                UIUtils.getContext().getSharedPreferences(
                    "OSport_config", Context.MODE_PRIVATE
                )
            }
        } else {
            return UIUtils.getContext().getSharedPreferences(
                "OSport_config", Context.MODE_PRIVATE
            )
        }
    }
}
