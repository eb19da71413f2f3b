/*
 * Receives SMS_RECEIVED broadcasts, decodes each PDU in the pdus extra and joins all message
 * bodies into one text. The sender address goes through ZenmefenUtils.getContactName and is stored
 * under first_sender in PrefsStore. With several PDUs, the last one's sender wins. After decoding,
 * and only if Realm.getApplicationContext() is non-null, a new thread runs MultiTaskRunnable with
 * code 11, the sender and the combined content.
 */
package com.dradanor.orunningplus.function.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import com.dradanor.orunningplus.function.main.settings.MultiTaskRunnable
import com.dradanor.orunningplus.realmUpdate.MainEventHandler
import com.dradanor.orunningplus.utils.ZenmefenUtils
import com.dradanor.orunningplus.utils.PrefsStore

/**
 * 接收短信广播
 */
class SmsService : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent!=null&&intent.action == "android.provider.Telephony.SMS_RECEIVED") {
            val bundle = intent.extras
            // A missing extras bundle or pdus entry gives null, which skips the loop and the
            // thread start.
            val smsMessages =  bundle?.get("pdus") as Array<*>?
            val content  = StringBuilder()
            var sender : String? = null

            smsMessages?.let { smsMessage ->
                for (message in smsMessage)   {
                    // Each PDU element must be a ByteArray; any other type throws
                    // ClassCastException here.
                    val sms = SmsMessage.createFromPdu(message as ByteArray)

                    //显示的内容
                    content.append(sms.messageBody)
                    MainEventHandler.logDebugObject("短信接受：${sms.messageBody}")

                    sender = sms.originatingAddress
                    sender= ZenmefenUtils.getContactName(context,sender)
                    // This is written once per PDU, so the stored value ends as the last PDU's
                    // resolved sender.
                    PrefsStore.putValue("$sender","first_sender")

                    if(PrefsStore.getBoolean("SMS_REPLY",false)){
                        if ( ZenmefenUtils.getContactName(context, sender) == null) {
                        }
                    }


                    MainEventHandler.logDebugObject(
                        "SmsService  sender" +
                                "${PrefsStore.getBoolean("SMS_REPLY",false)}" +
                                "  $sender" + "++" + sms.originatingAddress+"++"+"${ZenmefenUtils.getContactName(context,sender)}"
                    )

                    MainEventHandler.logDebugObject(
                        "SmsService  content  $content"
                    )
                }

                if (io.realm.Realm.getApplicationContext() == null) {
                    return
                }
                // The sender is wrapped in a Ref.ObjectRef holder, and content is passed as the
                // same StringBuilder that was filled above.
                Thread(MultiTaskRunnable(11, kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = sender }, content)).start()

            }
        }
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
