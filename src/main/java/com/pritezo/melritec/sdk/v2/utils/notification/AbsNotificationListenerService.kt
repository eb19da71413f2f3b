/*
 * Turns notifications posted by other apps into one line of text and forwards it to the device
 * through the host's connector. A subclass first chooses a source id in resolveSourceId, and a
 * null result drops the notification. The text comes from package-specific rules that read extras,
 * or from NotificationTexts.extract. Empty text and text repeated within 500 ms are skipped, and
 * send errors are absorbed by onErrorComplete. Connecting registers this service with the
 * connector, and disconnecting unregisters it and asks for a rebind. handledIds and
 * lastNotifications persist across callbacks until removal or TRIM_MEMORY_COMPLETE.
 */
package com.pritezo.melritec.sdk.v2.utils.notification

import android.app.Notification
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray
import app.fc.connector.FcComponent
import logging.DfuLogger
import logging.LoggerHolder
import model.NotificationRecord
import parsing.NotificationTexts
import app.startup.StartupConstants
import kotlin.math.abs

abstract class AbsNotificationListenerService : NotificationListenerService() {

    /**
     * Every use casts this result to FcComponent, so a host that does not implement it throws
     * ClassCastException.
     */
    abstract fun getHost(): StartupConstants

    override fun onCreate() {
        // Clears the connector's reference so it holds none until onListenerConnected registers
        // this instance.
        super.onCreate()
        (getHost() as FcComponent).getConnector().setNotificationService(null)
    }

    /**
     * Notification ids of the two mail packages that have already been forwarded. An id is set
     * only when text was produced and deleted in onNotificationRemoved, so updates under the same
     * id are not sent again.
     */
    val handledIds = SparseBooleanArray(5)

    /**
     * Last text and post time per package name, used only for the 500 ms repeat check.
     */
    val lastNotifications = HashMap<String, NotificationRecord>()

    /**
     * Called before any text is built, so unmapped packages cost no extraction work.
     */
    abstract fun resolveSourceId(context: Context, sbn: StatusBarNotification): Int?

    //region override's or impl
    final override fun onListenerConnected() {
        super.onListenerConnected()
        LoggerHolder.logger.tag("Fc#NLS")
        DfuLogger.debug()
        (getHost() as FcComponent).getConnector().setNotificationService(this)
    }

    final override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        LoggerHolder.logger.tag("Fc#NLS")
        DfuLogger.debug()
        (getHost() as FcComponent).getConnector().setNotificationService(null)
        // Asks the system to reconnect this same listener component after the connection is lost.
        requestRebind(ComponentName(this, javaClass))
    }

    final override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn?.notification == null) return
        val pn = sbn.packageName
        if (pn.isNullOrEmpty()) return
        LoggerHolder.logger.tag("Fc#NLS")
        DfuLogger.debug(pn)

        // A null source id ends processing here, and nothing is logged or recorded for that
        // package.
        val sourceId = resolveSourceId(this, sbn) ?: return

        val n = sbn.notification
        val spannedText: String? = when (pn) {
            "com.tencent.mm" -> {
                val extras = n.extras
                val title = extras?.getCharSequence(Notification.EXTRA_TITLE)
                val text = extras?.getCharSequence(Notification.EXTRA_TEXT)
                // Both title and text must be non-empty, but the result is built from the ticker.
                // Example: title "Ann" with ticker "hi" gives "Ann: hi", and ticker "Ann: hi" is
                // kept as is.
                if (title.isNullOrEmpty() || text.isNullOrEmpty()) {
                    null
                } else {
                    val ticker = n.tickerText
                    when {
                        ticker == null -> null
                        ticker.contains(title, false) -> ticker.toString()
                        else -> "$title: $ticker"
                    }
                }
            }
            "com.whatsapp", "com.whatsapp.w4b" -> {
                // Notifications without a category yield no text for these packages.
                if (n.category == null) {
                    null
                } else {
                    val extras = n.extras
                    var text: CharSequence? = null
                    if (extras != null) {
                        val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                        // The last entry of the text lines is used, and it falls back to
                        // EXTRA_TEXT when there are no lines or the entry is empty.
                        text = if (lines.isNullOrEmpty()) null else lines[lines.size - 1]
                        if (text.isNullOrEmpty()) text = extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!text.isNullOrEmpty()) {
                            val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                            // The title is prefixed unless it equals the literal app-name string,
                            // which gives, for example, "Bob: hi".
                            if (title != null && !"WhatsApp".contentEquals(title)) {
                                text = "$title: $text"
                            }
                        }
                    }
                    // The ticker is the last fallback, used when extras are missing or give no
                    // text.
                    if (text.isNullOrEmpty()) text = n.tickerText
                    text?.toString()
                }
            }
            "com.facebook.orca" -> {
                NotificationTexts.extract(n, 8, intArrayOf(0), false, null)
            }
            "com.tencent.mobileqq", "com.android.mms", "com.microsoft.office.outlook" -> {
                val extras = n.extras
                val title = extras?.getCharSequence(Notification.EXTRA_TITLE)
                val text = extras?.getCharSequence(Notification.EXTRA_TEXT)
                if (title.isNullOrEmpty() || text.isNullOrEmpty()) {
                    null
                } else {
                    // The ticker wins when it is present. The composed "title: text" is used only
                    // without a ticker, yet both fields are still required.
                    n.tickerText?.toString() ?: "$title: $text"
                }
            }
            "com.netease.mail" -> {
                NotificationTexts.extract(n, 8, intArrayOf(22), false, null)
            }
            "com.twitter.android" -> {
                NotificationTexts.extract(n, 8, intArrayOf(0), false, null)
            }
            "com.viber.voip" -> {
                val isMsg = Notification.CATEGORY_MESSAGE == n.category
                // Ongoing notifications are dropped unless their category is CATEGORY_MESSAGE.
                if (sbn.isOngoing && !isMsg) {
                    null
                } else {
                    NotificationTexts.extract(n, 0, intArrayOf(11), false, null)
                }
            }
            "com.instagram.android" -> {
                NotificationTexts.extract(n, 2, intArrayOf(11), false, ": ")
            }
            "com.tencent.androidqqmail" -> {
                NotificationTexts.extract(n, 8, intArrayOf(0), false, null)
            }
            "com.netease.mobimail" -> {
                NotificationTexts.extract(n, 8, intArrayOf(22), false, null)
            }
            "com.google.android.gm", "com.google.android.gm.lite" -> {
                // forwarded only once per notification id until that notification is removed
                if (handledIds.get(sbn.id)) {
                    null
                } else {
                    val extras = n.extras
                    var text: String? = null
                    // Text is built only when there are no text lines. Example: title "Bob" with
                    // body "Hi" gives "Bob Hi". Notifications with lines yield null and are not
                    // marked as handled.
                    val lines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                    if (lines.isNullOrEmpty()) {
                        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                        val body = extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) {
                            text = "$title $body"
                        }
                    }
                    if (!text.isNullOrEmpty()) {
                        handledIds.put(sbn.id, true)
                    }
                    text
                }
            }
            "org.telegram.messenger" -> {
                NotificationTexts.extract(n, 2, intArrayOf(11), false, ": ")
            }
            "jp.naver.line.android" -> {
                NotificationTexts.extract(n, 0, intArrayOf(11, 0), false, null)
            }
            "com.skype.raider", "com.skype.rover" -> {
                NotificationTexts.extract(n, 0, intArrayOf(20, 11), true, ": ")
            }
            else -> {
                // Default extraction for every package without its own branch.
                NotificationTexts.extract(n, 0, intArrayOf(0, 10), false, null)
            }
        }

        LoggerHolder.logger.tag("Fc#NLS")
        DfuLogger.debug(spannedText)
        // Null or empty text is neither sent nor recorded in lastNotifications.
        if (spannedText.isNullOrEmpty()) return

        // Uses the system post time in milliseconds, not the current clock, for the repeat window.
        val now = sbn.postTime
        val newRecord = NotificationRecord(spannedText, now)
        val oldRecord = lastNotifications[pn]
        // The record is replaced before the check, so a suppressed post still moves the window.
        // With the same text posted at 1000, 1300 and 1600 ms, the second is skipped (300 < 500),
        // and the third is compared with 1300 and skipped too.
        lastNotifications[pn] = newRecord

        // ignore the same text posted again within 500 ms
        if (oldRecord != null && oldRecord.text == spannedText && abs(oldRecord.postTime - now) < 500) {
            return
        }
        (getHost() as FcComponent).getConnector().notificationAbility()
            .sendNotification(sourceId, null, spannedText).onErrorComplete().subscribe()
    }

    final override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        val pn = sbn?.packageName
        if (pn.isNullOrEmpty()) return
        LoggerHolder.logger.tag("Fc#NLS")
        DfuLogger.debug(pn)

        // Only these two packages store ids, so only their removals free an id to be forwarded
        // again.
        if ("com.google.android.gm" == pn || "com.google.android.gm.lite" == pn) {
            handledIds.delete(sbn!!.id)
        }
    }

    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LoggerHolder.logger.tag("Fc#NLS")
        DfuLogger.debug(level)
        // Only at TRIM_MEMORY_COMPLETE or above are both caches dropped. After that, repeats and
        // already-handled mail ids can be forwarded again.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            lastNotifications.clear()
            handledIds.clear()
        }
    }
    //endregion
}
