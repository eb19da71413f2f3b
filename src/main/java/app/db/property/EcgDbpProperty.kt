/*
 * Maps "ecgDBP" on ECGModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.o_2

object EcgDbpProperty : o_2(ECGModel::class.java, "ecgDBP", "getEcgDBP()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).ecgDBP
    }
    /**
     * Any Number passes through toInt, so Long 80 stores 80; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).ecgDBP = (value as Number).toInt()
    }
}
