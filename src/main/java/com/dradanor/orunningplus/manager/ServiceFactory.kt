/*
 * Maps an integer kind to a zero-argument provider. Each shared instance in the companion fixes
 * one kind, and invoke creates or fetches the object for that kind on every call. Most kinds
 * construct a new object each time, while kinds 10, 11, 13 and 15 go through singletons or
 * lookups. Kinds 6 and 23 to 27 yield Unit. Any kind outside 0 to 28 reaches the same list branch
 * as 28.
 */
package com.dradanor.orunningplus.manager

import com.google.firebase.analytics.FirebaseAnalytics
import com.huawei.agconnect.remoteconfig.AGConnectConfig
import com.dradanor.orunningplus.utils.AppCustomConfig
import com.dradanor.orunningplus.utils.CalendarHelper
import com.dradanor.orunningplus.utils.FileDownloader
import com.dradanor.orunningplus.utils.MusicVolumeController
import com.dradanor.orunningplus.utils.ai.AudioTranscriber
import com.dradanor.orunningplus.utils.map.ConfigHolder
import com.dradanor.orunningplus.utils.map.GpsMapTracker
import com.dradanor.orunningplus.utils.map.SportMapTracker
import audio.AudioVolumeController
import watch.BleConnection
import ble.BleManagerHolder
import firebase.FirebaseAppHost
import java.util.concurrent.atomic.AtomicInteger
import io.ktor.util.Attributes
import kotlin.jvm.internal.Lambda
import analytics.FirebaseAnalyticsHolder
import remoteconfig.ComponentProvider

class ServiceFactory(
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {

    /**
     * Every kind gets a fresh empty mutable map here, so kinds 18, 20 and 22 receive a new map on
     * each call.
     */
    fun createMap(): MutableMap<Any?, Any?> = when (kind) {
        18 -> mutableMapOf()
        20 -> mutableMapOf()
        else -> mutableMapOf()
    }

    /**
     * Constructed kinds return a new object per call, so callers that share a result must keep the
     * returned instance themselves.
     */
    override fun invoke(): Any = when (kind) {
        0 -> DeviceSession()
        1 -> ZHManager()
        2 -> AppCustomConfig()
        3 -> MusicVolumeController()
        4 -> CalendarHelper()
        5 -> FileDownloader()
        6 -> Unit
        7 -> AudioTranscriber()
        8 -> AudioVolumeController()
        9 -> SportMapTracker()
        10 -> {
            // Lazily creates the shared analytics instance
            if (FirebaseAnalyticsHolder.analytics == null) {
                // The outer null check skips locking once the instance is set. The second check
                // under the lock stops two threads that both saw null from each creating an
                // instance.
                synchronized(FirebaseAnalyticsHolder.lock) {
                    if (FirebaseAnalyticsHolder.analytics == null) {
                        val app = FirebaseAppHost.getInstance()
                        app.checkNotDeleted()
                        FirebaseAnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.context)
                    }
                }
            }
            // This is non-null here, because either the check above found a value or this call
            // stored one.
            FirebaseAnalyticsHolder.analytics!!
        }
        // Looks up the ComponentProvider registered on the app and returns its entry for firebase.
        // The cast fails if the lookup yields null or another type.
        11 -> (FirebaseAppHost.getInstance().get(ComponentProvider::class.java) as ComponentProvider).get("firebase")
        12 -> GpsMapTracker()
        13 -> AGConnectConfig.getInstance()
        14 -> ConfigHolder()
        15 -> BleConnection.instance
        16 -> BleManagerHolder()
        // Passing true asks for the concurrent variant of Attributes.
        17 -> Attributes(true)
        18 -> createMap()
        // Kinds 19 and 21 both give a new AtomicInteger starting at 0, since either inner branch
        // produces the same result.
        19 -> when (kind) {
            19 -> AtomicInteger()
            else -> AtomicInteger()
        }
        20 -> createMap()
        21 -> when (kind) {
            19 -> AtomicInteger()
            else -> AtomicInteger()
        }
        22 -> createMap()
        23 -> Unit
        24 -> Unit
        25 -> Unit
        26 -> Unit
        27 -> Unit
        // Kind 28 and every unmatched kind give a new empty mutable list.
        28 -> when (kind) {
            28 -> mutableListOf<Any?>()
            else -> mutableListOf<Any?>()
        }
        else -> when (kind) {
            28 -> mutableListOf<Any?>()
            else -> mutableListOf<Any?>()
        }
    }

    companion object {
        /**
         * Each field is built once with its kind, so invoking the same field repeatedly reruns
         * that kind's branch.
         */
        @JvmField val factory0 = ServiceFactory(0)
        @JvmField val factory1 = ServiceFactory(1)
        @JvmField val factory2 = ServiceFactory(2)
        @JvmField val factory3 = ServiceFactory(3)
        @JvmField val factory4 = ServiceFactory(4)
        @JvmField val factory5 = ServiceFactory(5)
        @JvmField val unitProvider = ServiceFactory(6)
        @JvmField val factory7 = ServiceFactory(7)
        @JvmField val factory8 = ServiceFactory(8)
        @JvmField val factory9 = ServiceFactory(9)
        @JvmField val analyticsProvider = ServiceFactory(10)
        @JvmField val remoteConfigProvider = ServiceFactory(11)
        @JvmField val factory12 = ServiceFactory(12)
        @JvmField val agConnectConfigProvider = ServiceFactory(13)
        @JvmField val factory14 = ServiceFactory(14)
        @JvmField val factory15 = ServiceFactory(15)
        @JvmField val factory16 = ServiceFactory(16)
        @JvmField val factory17 = ServiceFactory(17)
        @JvmField val mapProvider = ServiceFactory(18)
        @JvmField val authProvider = ServiceFactory(19)
        @JvmField val mapProvider2 = ServiceFactory(20)
        @JvmField val authProvider2 = ServiceFactory(21)
        @JvmField val mapProvider3 = ServiceFactory(22)
        @JvmField val unitProvider2 = ServiceFactory(23)
        @JvmField val unitProvider3 = ServiceFactory(24)
        @JvmField val unitProvider4 = ServiceFactory(25)
        @JvmField val unitProvider5 = ServiceFactory(26)
        @JvmField val unitProvider6 = ServiceFactory(27)
        @JvmField val listProvider = ServiceFactory(28)
        @JvmField val listProvider2 = ServiceFactory(29)

        /** The initialisers under the names their holders use. */
        @JvmField val CALENDAR_HELPER_INIT = factory4
        /**
         * These are aliases, not copies: both names refer to the same instances as factory4 and
         * factory5.
         */
        @JvmField val FILE_DOWNLOADER_INIT = factory5

        /** Run when the sport icons are downloaded and stored: like kinds 23 to 27, nothing more to do. */
        @JvmField val iconComplete: () -> Unit = {}
    }
}
