/*
 * Gives untyped get and set access to the long syncInterval field of an AppNotificationModel.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.o_2

object AppNotificationSyncIntervalProperty: o_2(AppNotificationModel::class.java, "syncInterval", "getSyncInterval()J")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as AppNotificationModel).syncInterval)
     }

    /**
     * Any Number is accepted and converted, so 2.9 becomes 2; null or non-numeric values fail the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel).syncInterval = (value as Number).toLong()
    }
}
