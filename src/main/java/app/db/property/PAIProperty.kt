/*
 * Untyped get and set for PAIModel.pai, described to o_2 by its name and int getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.PAIModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object PAIProperty : o_2(PAIModel::class.java, "pai", "getPai()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as PAIModel).pai
    }

    /**
     * Float input such as 75.2f becomes 75.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PAIModel).pai = (value as Number).toInt()
    }
}
