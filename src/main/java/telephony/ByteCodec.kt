package telephony

import android.content.Context
import android.os.Build
import android.telecom.TelecomManager
import android.telephony.SmsManager
import android.util.Log

/**
 * The phone side of an FC watch's call controls: rejecting the ringing call and sending the quick
 * reply the watch picked as an SMS (SwitchedConsumer's telephony cases call these after checking
 * the permission).
 */
object ByteCodec {
    private const val TAG = "Fc#Telephony"

    /** Rejects (ends) the ringing call. Without the call permission nothing happens. */
    @JvmStatic
    fun reset(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val telecom = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager ?: return
        try {
            @Suppress("DEPRECATION")
            telecom.endCall()
        } catch (e: SecurityException) {
            Log.w(TAG, "endCall not permitted", e)
        }
    }

    /**
     * Sends [message] to [number] as an SMS, over the SIM subscription [subscriptionId] when one is
     * given, otherwise over the default one. A long message goes as several parts.
     */
    @JvmStatic
    fun notifyContact(context: Context, subscriptionId: Int?, number: String, message: String) {
        try {
            @Suppress("DEPRECATION")
            val sms: SmsManager = if (subscriptionId != null) {
                SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
            } else {
                context.getSystemService(SmsManager::class.java) ?: SmsManager.getDefault()
            }
            val parts = sms.divideMessage(message)
            if (parts.size > 1) {
                sms.sendMultipartTextMessage(number, null, parts, null, null)
            } else {
                sms.sendTextMessage(number, null, message, null, null)
            }
        } catch (e: Exception) {
            Log.w(TAG, "quick reply to $number failed", e)
        }
    }
}
