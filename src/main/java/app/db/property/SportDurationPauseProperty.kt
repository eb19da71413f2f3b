/*
 * Reference to SportModel.durationPause, exposed for generic get/set.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportDurationPauseProperty : MutablePropertyReference1Impl(
    SportModel::class.java, "durationPause", "getDurationPause()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).durationPause
    }

    /**
     * toInt accepts any Number, so 30L and 30.0 both store 30.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).durationPause = (value as Number).toInt()
    }
}
