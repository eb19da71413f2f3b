/*
 * Gives untyped access to SportModel.frequencyArray, held as a single String per its getter
 * descriptor; set throws on null or non-String values.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportFrequencyArrayProperty : o_2(
    SportModel::class.java,
    "frequencyArray",
    "getFrequencyArray()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportModel).frequencyArray
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportModel).frequencyArray = value as String
    }
}
