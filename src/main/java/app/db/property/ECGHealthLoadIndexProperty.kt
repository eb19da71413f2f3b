/*
 * Exposes ECGModel.healthLoadIndex, an Int per its descriptor, as a get/set property reference.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ECGHealthLoadIndexProperty : MutablePropertyReference1Impl(
    ECGModel::class.java, "healthLoadIndex", "getHealthLoadIndex()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).healthLoadIndex
    }

    /**
     * Any Number is accepted and narrowed with toInt, e.g. 7L stores 7 and 7.9 stores 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).healthLoadIndex = (value as Number).toInt()
    }
}
