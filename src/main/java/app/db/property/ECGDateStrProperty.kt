/*
 * Reads and writes the String dateStr of an ECGModel via an untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.o_2

object ECGDateStrProperty: o_2(ECGModel::class.java, "dateStr", "getDateStr()Ljava/lang/String;")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as ECGModel).dateStr)
     }

    /**
     * Non-null cast, so a null or non-String value throws rather than being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).dateStr = value as String
    }
}
