package app.db.property

import com.dradanor.db.model.ZdDialInfoModel
import kotlin.jvm.internal.o_2

object ZdDialInfoCustomizeCountAccessor : o_2(
    ZdDialInfoModel::class.java,
    "dialCustomizeCount",
    "getDialCustomizeCount()I"
) {
    override fun get(obj: Any?): Any? {
        (obj as ZdDialInfoModel).run {
            return dialCustomizeCount
        }
    }

    /**
     * Any Number is accepted and converted by toInt, so 2.0 becomes 2 and 5000000000L becomes
     * 705032704.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as ZdDialInfoModel).apply {
            dialCustomizeCount = (value as Number).toInt()
        }
    }
}
