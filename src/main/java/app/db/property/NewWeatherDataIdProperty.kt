/*
 * Property reference over NewWeatherDataModel.id, an int field, reading and writing it after
 * casting the untyped receiver.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object NewWeatherDataIdProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.NewWeatherDataModel::class.java,
    "id", "getId()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.NewWeatherDataModel).id
    }

    /**
     * Null or any non-Int value throws here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.NewWeatherDataModel).id = value as Int
    }
}
