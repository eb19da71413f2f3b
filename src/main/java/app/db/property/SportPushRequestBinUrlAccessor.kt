/*
 * Gets and sets requestBinUrl on a SportPushModel, a String per the getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.o_2

object SportPushRequestBinUrlAccessor : o_2(
    SportPushModel::class.java,
    "requestBinUrl",
    "getRequestBinUrl()Ljava/lang/String;"
) {
    override fun get(obj: Any?): Any? {
        (obj as SportPushModel).run {
            return requestBinUrl
        }
    }

    /**
     * The value is assigned as given, with no format check; null or non-String values throw.
     */
    override fun set(obj: Any?, value: Any?) {
        (obj as SportPushModel).apply {
            requestBinUrl = value as String
        }
    }
}
