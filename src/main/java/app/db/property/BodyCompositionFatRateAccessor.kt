/*
 * Gets and sets fatRate on a BodyCompositionModel, a float per the F in its getter signature.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

object BodyCompositionFatRateAccessor : o_2(
    BodyCompositionModel::class.java,
    "fatRate",
    "getFatRate()F"
) {
    override fun get(obj: Any?): Any? {
        (obj as BodyCompositionModel).run {
            return fatRate
        }
    }

    /**
     * Any Number is narrowed by toFloat, so the Double 0.1 is stored as the nearest float.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as BodyCompositionModel).apply {
            fatRate = (value as Number).toFloat()
        }
    }
}
