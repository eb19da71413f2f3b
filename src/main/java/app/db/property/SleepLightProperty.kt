/*
 * Gets and sets SleepModel.light through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.SleepModel

// Mutable property reference to SleepModel.light
object SleepLightProperty : kotlin.jvm.internal.o_2(SleepModel::class.java, "light", "getLight()I") {
    override fun get(receiver: Any?): Any? = (receiver as SleepModel).light
    /**
     * toInt narrows any Number, so a Long 120L stores 120.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).light = (value as Number).toInt()
    }
}
