/*
 * Untyped get and set for GoogleDirveSynModel.heartRate_num, with o_2 given the underscored name
 * and an int getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object GoogleDriveSynHeartRateNumProperty : o_2(GoogleDirveSynModel::class.java, "heartRate_num", "getHeartRate_num()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).heartRate_num
    }

    /**
     * A Long beyond Int range keeps only its low 32 bits, so 4294967297L stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).heartRate_num = (value as Number).toInt()
    }
}
