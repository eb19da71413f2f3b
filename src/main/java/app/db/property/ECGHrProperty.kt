/*
 * Untyped get and set for ECGModel.ecgHR; the name passed to o_2 is "ecgHR" while the getter in
 * the descriptor is getEcgHR.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object ECGHrProperty : o_2(ECGModel::class.java, "ecgHR", "getEcgHR()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).ecgHR
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).ecgHR = (value as Number).toInt()
    }
}
