/*
 * Gets and sets GoogleDirveSynModel.bloodOxygen_num through untyped accessors, casting the
 * receiver first.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel

// Mutable property reference to GoogleDirveSynModel.bloodOxygen_num
object GoogleDriveSynBloodOxygenNumProperty : kotlin.jvm.internal.o_2(GoogleDirveSynModel::class.java, "bloodOxygen_num", "getBloodOxygen_num()I") {
    override fun get(receiver: Any?): Any? = (receiver as GoogleDirveSynModel).bloodOxygen_num
    /**
     * Any Number is narrowed with toInt, so a Long 98L stores 98 and a Double 97.6 stores 97.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).bloodOxygen_num = (value as Number).toInt()
    }
}
