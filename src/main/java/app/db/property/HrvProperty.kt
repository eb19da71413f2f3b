/*
 * Reads and writes HrvModel.hrv without static types, passed to o_2 with the int getter
 * descriptor.
 */
package app.db.property

import com.dradanor.db.model.HrvModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object HrvProperty : o_2(HrvModel::class.java, "hrv", "getHrv()I") {
    /**
     * The Int comes back boxed as Any?, and a receiver that is not an HrvModel makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as HrvModel).hrv
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as HrvModel).hrv = (value as Number).toInt()
    }
}
