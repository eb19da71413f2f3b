/*
 * Sends a text message and logs its sent and delivery reports. sendSms registers two broadcast
 * receivers once and builds PendingIntents whose actions match their filters. It then hands both
 * PendingIntents to SmsManager. The system broadcasts the sent result to sentReceiver and the
 * delivery report to deliveredReceiver. The isReceiverRegistered flag keeps the pair from being
 * registered twice and is cleared when the delivery report removes both receivers.
 */
package com.dradanor.orunningplus.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.SmsManager
import com.dradanor.orunningplus.realmUpdate.logDebug
import logging.logError

class SmsHelper(private val context: Context) {
    private var isReceiverRegistered = false
    private val sentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // resultCode is the code the SMS system set on the sent broadcast; any code not listed
            // here produces no log.
            when (resultCode) {
                Activity.RESULT_OK -> logDebug("SMS","短信发送成功")
                SmsManager.RESULT_ERROR_GENERIC_FAILURE -> logDebug("SMS","短信发送失败：通用错误")
                SmsManager.RESULT_ERROR_NO_SERVICE -> logDebug("SMS","短信发送失败：无服务")
                SmsManager.RESULT_ERROR_NULL_PDU -> logDebug("SMS","短信发送失败：空 PDU")
                SmsManager.RESULT_ERROR_RADIO_OFF -> logDebug("SMS","短信发送失败：飞行模式")
            }
        }
    }
    private val deliveredReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            logDebug("SMS","短信送达")
            // A delivery report ends the cycle: both receivers are removed, and the next sendSms
            // registers them again.
            unregisterReceivers() // 送达后取消注册
        }
    }

    fun sendSms(phone: String, message: String) {
        // Both actions are prefixed with the package name, and each matches one of the filters
        // registered below.
        val sentAction = context.packageName + ".SMS_SENT"
        val deliveredAction = context.packageName + ".SMS_DELIVERED"
        logDebug("SMS_SENT=$sentAction  $deliveredAction")
        if (!isReceiverRegistered) {
            // 注册广播（Android 13+ 启用导出选项）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(sentReceiver, IntentFilter(sentAction), Context.RECEIVER_EXPORTED)
                context.registerReceiver(deliveredReceiver, IntentFilter(deliveredAction), Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(sentReceiver, IntentFilter(sentAction))
                context.registerReceiver(deliveredReceiver, IntentFilter(deliveredAction))
            }
            isReceiverRegistered = true
        }

        // 创建 PendingIntent（指定包名确保精准投递）
        val sentPendingIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(sentAction).setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Both PendingIntents use request code 0, but their different actions make them distinct,
        // so neither replaces the other.
        val deliveredPendingIntent = PendingIntent.getBroadcast(
            context, 0,
            Intent(deliveredAction).setPackage(context.packageName),
            PendingIntent.FLAG_IMMUTABLE
        )

        /*发送短信*/
        val smsManager = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the SmsManager comes from the context; older versions use the
            // default instance.
            context.getSystemService(SmsManager::class.java)
        } else {
            @Suppress("DEPRECATION")
            SmsManager.getDefault()
        }

        // A null manager means nothing is sent and nothing is logged.
        smsManager?.sendTextMessage(
            phone,
            null, // scAddress (运营商服务中心号码)
            message,
            sentPendingIntent,
            deliveredPendingIntent
        )
    }

    private fun unregisterReceivers() {
        try {
            context.unregisterReceiver(sentReceiver)
            context.unregisterReceiver(deliveredReceiver)
            // Clearing the flag lets a later sendSms register the pair again.
            isReceiverRegistered = false
        } catch (e: Exception) {
            logError("SMS","取消注册广播失败: ${e.message}")
        }
    }
}
