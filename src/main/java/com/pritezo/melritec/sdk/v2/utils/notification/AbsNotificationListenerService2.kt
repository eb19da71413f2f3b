/*
 * Maps package names to AppConfig entries chosen by the bitmask from getAppMask, and supplies the
 * source id that the base class needs. onCreate runs the base onCreate first, then fills
 * appConfigs for each set bit and finally sets allAppsEnabled from bit 31. For each notification,
 * resolveSourceId accepts a listed package, or any package when allAppsEnabled is true. Acceptance
 * also requires the connector's current features to support the config's bit, or bit 31 for
 * unlisted packages.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.Context
import android.service.notification.StatusBarNotification
import bits.BitMasks
import app.fc.connector.FcComponent
import logging.DfuLogger
import logging.LoggerHolder
import model.AppConfig

abstract class AbsNotificationListenerService2 : AbsNotificationListenerService() {

    /**
     * Read twice in onCreate, so it must return the same value both times and be usable that
     * early.
     */
    abstract fun getAppMask(): Int

    /**
     * Several packages can share one AppConfig instance, such as the two Skype packages and the
     * whole mail list.
     */
    val appConfigs = HashMap<String, AppConfig>()

    /**
     * Stays false until the end of onCreate.
     */
    var allAppsEnabled = false

    final override fun resolveSourceId(context: Context, sbn: StatusBarNotification): Int? {
        val pn = sbn.packageName
        val appConfig = appConfigs[pn]
        if (appConfig == null && !allAppsEnabled) {
            LoggerHolder.logger.tag("Fc#NLS")
            DfuLogger.debug()
            return null
        }
        // Features are read on every notification, so support changes apply without rebuilding
        // appConfigs.
        val features = (getHost() as FcComponent).getConnector().features.current()
        if (appConfig != null) {
            if (!features.isSupported(appConfig.bit)) {
                LoggerHolder.logger.tag("Fc#NLS")
                DfuLogger.debug()
                return null
            }
        } else {
            // Unlisted packages pass only when allAppsEnabled is set and feature bit 31 is
            // supported.
            if (!features.isSupported(31)) {
                LoggerHolder.logger.tag("Fc#NLS")
                DfuLogger.debug()
                return null
            }
        }

        // apps without an own entry are forwarded with source id 255
        return appConfig?.sourceId ?: 255
    }

    final override fun onCreate() {
        super.onCreate()
        val s = System.currentTimeMillis()
        val mask = getAppMask()
        // Checks a mask value, not a bit index. Example: 0b1 shl 5 is 32, so has(32) tests the
        // sixth bit.
        fun has(target: Int) = BitMasks.has(mask, target)

        // 4, 8 and 16 are 0b1 shl 2, 3 and 4, which is the same pattern as the later checks.
        if (BitMasks.has(mask, 4)) {
            appConfigs["com.tencent.mobileqq"] = AppConfig(2, 5)
        }

        if (BitMasks.has(mask, 8)) {
            appConfigs["com.tencent.mm"] = AppConfig(3, 6)
        }

        if (BitMasks.has(mask, 16)) {
            appConfigs["com.facebook.katana"] = AppConfig(4, 7)
        }

        if (has(0b1 shl 5)) {
            appConfigs["com.twitter.android"] = AppConfig(5, 8)
        }

        if (has(0b1 shl 6)) {
            appConfigs["com.linkedin.android"] = AppConfig(6, 9)
        }

        if (has(0b1 shl 7)) {
            appConfigs["com.instagram.android"] = AppConfig(7, 10)
        }

        if (has(0b1 shl 8)) {
            appConfigs["com.pinterest"] = AppConfig(8, 11)
        }

        if (has(0b1 shl 9)) {
            appConfigs["com.whatsapp"] = AppConfig(9, 12)
        }

        if (has(0b1 shl 10)) {
            appConfigs["jp.naver.line.android"] = AppConfig(10, 13)
        }

        if (has(0b1 shl 11)) {
            appConfigs["com.facebook.orca"] = AppConfig(11, 14)
        }

        if (has(0b1 shl 12)) {
            appConfigs["com.kakao.talk"] = AppConfig(12, 15)
        }

        if (has(0b1 shl 13)) {
            val c = AppConfig(13, 16)
            appConfigs["com.skype.raider"] = c
            appConfigs["com.skype.rover"] = c
        }

        // One mask bit enables every listed mail package with a single shared config.
        if (has(0b1 shl 14)) {
            val c = AppConfig(14, 17)
            listOf(
                "com.google.android.gm",
                "com.tencent.androidqqmail",
                "com.netease.mail",
                "com.netease.mobimail",
                "com.yahoo.mobile.client.android.mail",
                "com.microsoft.office.outlook",
                "com.my.mail",
                "com.mailbox.email",
                "com.appple.app.email",
                "com.tohsoft.mail.email.emailclient",
                "ru.mail.mailapp",
                "me.bluemail.mail",
                "net.daum.android.solmail",
                "ch.protonmail.android",
                "park.outlook.sign.in.clint",
                "park.yahoo.sign.in.app",
                "com.google.android.apps.inbox",
                "com.android.email",
                "com.google.android.gm.lite"
            ).forEach { appConfigs[it] = c }
        }

        if (has(0b1 shl 15)) {
            appConfigs["org.telegram.messenger"] = AppConfig(15, 18)
        }

        if (has(0b1 shl 16)) {
            appConfigs["com.viber.voip"] = AppConfig(16, 19)
        }

        if (has(0b1 shl 18)) {
            appConfigs["com.snapchat.android"] = AppConfig(18, 21)
        }

        if (has(0b1 shl 19)) {
            appConfigs["com.bsb.hike"] = AppConfig(19, 33)
        }

        if (has(0b1 shl 20)) {
            appConfigs["com.google.android.youtube"] = AppConfig(20, 34)
        }

        if (has(0b1 shl 22)) {
            appConfigs["us.zoom.videomeetings"] = AppConfig(22, 36)
        }

        if (has(0b1 shl 23)) {
            appConfigs["com.ss.android.ugc.trill"] = AppConfig(23, 37)
        }

        // Logs the time taken to build the table, in milliseconds.
        val e = System.currentTimeMillis()
        LoggerHolder.logger.tag("Fc#NLS")
        DfuLogger.debug(e - s)

        // 0b1 shl 31 is the Int sign bit, Int.MIN_VALUE, so this tests the highest mask bit.
        allAppsEnabled = BitMasks.has(getAppMask(), 0b1 shl 31)
    }
}
