/*
 * Maps BodyCompositionModel.basalMetabolicRate onto untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

object BodyCompositionBasalMetabolicRateProperty : o_2(
    BodyCompositionModel::class.java,
    "basalMetabolicRate",
    "getBasalMetabolicRate()F"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.BodyCompositionModel)
            .basalMetabolicRate
    }

    /**
     * set requires a non-null Float; a Double such as 1500.0 fails the cast rather than being
     * converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.BodyCompositionModel)
            .basalMetabolicRate = value as Float
    }
}
