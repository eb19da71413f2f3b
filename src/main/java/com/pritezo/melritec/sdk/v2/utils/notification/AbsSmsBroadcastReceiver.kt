package com.pritezo.melritec.sdk.v2.utils.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Telephony
import app.fc.connector.FcComponent
import app.fc.connector.FcConnector
import app.startup.StartupConstants
import com.dradanor.orunningplus.manager.BleTaskRunnable
import logging.DfuLogger

/**
 * The FC (MelriTec) SDK's receiver of incoming SMS: when SMS forwarding is on, the messages of the
 * broadcast are joined per sender (manager.BleTaskRunnable kind 5, off the main thread) and each
 * is sent to the watch as a notification, titled with the sender's contact name where the phone
 * knows one, else with the number.
 */
abstract class AbsSmsBroadcastReceiver : BroadcastReceiver() {

    abstract fun getHost(): StartupConstants

    /** Whether SMS go to the watch; AbsSmsBroadcastReceiver2 asks the watch's feature 1. */
    open fun isSmsEnabled(context: Context): Boolean = true

    /** The connector that sends the messages to the watch. */
    fun b(): FcConnector = (getHost() as FcComponent).getConnector()

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        if (!isSmsEnabled(context)) return
        val pending = goAsync()
        Thread {
            try {
                BleTaskRunnable(this, context, 5, intent).run()
            } finally {
                pending?.finish()
            }
        }.start()
    }

    companion object {
        /**
         * The watch's source id of SMS: the SDK's app table gives each app feature bit b the
         * source id b + 3 (QQ bit 2 -> 5, WeChat 3 -> 6 ...), so SMS, feature 1, is 4.
         */
        const val SMS_SOURCE_ID = 4

        /** Sends one SMS to the watch: title the sender's contact name (or number), then the text. */
        @JvmStatic
        fun a(connector: FcConnector, context: Context, phone: String, content: String) {
            val title = contactName(context, phone) ?: phone
            DfuLogger.tag("Fc#SMS")
            DfuLogger.log(title)
            connector.notificationAbility().sendNotification(SMS_SOURCE_ID, title, content).onErrorComplete().subscribe()
        }

        private fun contactName(context: Context, phone: String): String? = try {
            val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phone))
            context.contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        } catch (e: SecurityException) {
            null
        }
    }
}
