/*
 * Gives untyped access to LocalDialModel.category under the name "category"; get returns the
 * String as Any, and set throws on null or non-String values.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.o_2

object LocalDialCategoryProperty : o_2(
    LocalDialModel::class.java,
    "category",
    "getCategory()Ljava/lang/String;"
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.LocalDialModel).category
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.LocalDialModel).category = value as String
    }
}
