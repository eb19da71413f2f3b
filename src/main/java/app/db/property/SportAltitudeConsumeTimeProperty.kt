/*
 * Gets and sets SportAltitudeModel.consumeTime through untyped accessors that cast the receiver
 * first.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel

// Mutable property reference to SportAltitudeModel.consumeTime
object SportAltitudeConsumeTimeProperty : kotlin.jvm.internal.o_2(SportAltitudeModel::class.java, "consumeTime", "getConsumeTime()I") {
    override fun get(receiver: Any?): Any? = (receiver as SportAltitudeModel).consumeTime
    /**
     * Any Number is narrowed with toInt, so a Long 3600L stores 3600 and a Double 12.8 stores 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel).consumeTime = (value as Number).toInt()
    }
}
