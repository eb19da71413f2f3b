/*
 * Gives o_2 typed access to ECGModel.ppgDataArr, a String field, by casting the untyped receiver
 * and value.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for ECGModel.ppgDataArr property.
 *
 * Field: ppgDataArr
 * Type: String
 */
object EcgPpgDataArrRef : o_2(
    ECGModel::class.java,
    "ppgDataArr",
    "getPpgDataArr()Ljava/lang/String;",
) {
    /**
     * A receiver that is not an ECGModel throws ClassCastException.
     */
    override fun get(receiver: Any?): Any = (receiver as ECGModel).ppgDataArr
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).ppgDataArr = value as String
    }
}
