/*
 * Reads and writes AppNotificationModel.notificationHour through untyped get and set, giving o_2
 * the model class, the field name and an int getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.AppNotificationModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object AppNotificationHourProperty : o_2(AppNotificationModel::class.java, "notificationHour", "getNotificationHour()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as AppNotificationModel).notificationHour
    }

    /**
     * Any Number is accepted and narrowed to Int, so both 7L and 7.9 store 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AppNotificationModel).notificationHour = (value as Number).toInt()
    }
}
