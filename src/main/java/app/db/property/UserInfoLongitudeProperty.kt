/*
 * Gives get and set access to UserInfoModel.longitude, a double, through Kotlin's mutable property
 * reference interface.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object UserInfoLongitudeProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.UserInfoModel::class.java,
    "longitude", "getLongitude()D", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.UserInfoModel).longitude
    }

    /**
     * An Int or Float value throws; only a boxed Double is accepted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.UserInfoModel).longitude = value as Double
    }
}
