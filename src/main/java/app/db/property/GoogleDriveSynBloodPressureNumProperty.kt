/*
 * Maps "bloodPressure_num" on GoogleDirveSynModel to untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.o_2

object GoogleDriveSynBloodPressureNumProperty : o_2(GoogleDirveSynModel::class.java, "bloodPressure_num", "getBloodPressure_num()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).bloodPressure_num
    }
    /**
     * Any Number goes through toInt, and a Long beyond Int range keeps only its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).bloodPressure_num = (value as Number).toInt()
    }
}
