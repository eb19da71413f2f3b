/*
 * Maps "time" on SportAltitudeModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel
import kotlin.jvm.internal.o_2

object SportAltitudeTimeProperty : o_2(SportAltitudeModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportAltitudeModel).time
    }
    /**
     * Any Number widens with toLong, so Int 120 stores 120L and Float 2.5 stores 2; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel).time = (value as Number).toLong()
    }
}
