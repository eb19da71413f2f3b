/*
 * Binds SportModel.aerobicValue to untyped get and set, registered with "getAerobicValue()I"; set
 * casts the value to Int without any range check.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportAerobicValueProperty : o_2(
    SportModel::class.java,
    "aerobicValue",
    "getAerobicValue()I"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportModel).aerobicValue
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportModel).aerobicValue = value as Int
    }
}
