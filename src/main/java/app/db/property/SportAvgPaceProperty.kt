/*
 * Maps the nullable Integer "avgPace" on SportModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportAvgPaceProperty : o_2(SportModel::class.java, "avgPace", "getAvgPace()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).avgPace
    }
    /**
     * Only an Int or null is accepted; a Long such as 5L throws rather than being converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).avgPace = value as Int?
    }
}
