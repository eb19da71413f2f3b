package agps

import com.dradanor.orunningplus.utils.PrefsStore

/**
 * Whether the bound watch takes its AGPS (assisted GPS) data from the phone: the family manager
 * records "device_support_agps" when the watch reports it, and the AGPS push runs only then.
 */
object AgpsSupport {
    @JvmStatic
    fun isPhoneAgpsSupported(): Boolean = PrefsStore.getBoolean("device_support_agps", false)
}
