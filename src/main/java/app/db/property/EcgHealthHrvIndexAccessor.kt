package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.o_2

object EcgHealthHrvIndexAccessor : o_2(
    ECGModel::class.java,
    "healthHrvIndex",
    "getHealthHrvIndex()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as ECGModel).run {
            return healthHrvIndex
        }
    }

    /**
     * toInt truncates and wraps, so 7.8 becomes 7 and 5000000000L becomes 705032704.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as ECGModel).apply {
            healthHrvIndex = (value as Number).toInt()
        }
    }
}
