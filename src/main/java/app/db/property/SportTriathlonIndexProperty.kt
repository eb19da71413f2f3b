/*
 * Property reference over SportTriathlonModel.index, an int per getIndex()I, casting the receiver
 * on each get and set.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object SportTriathlonIndexProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.SportTriathlonModel::class.java,
    "index", "getIndex()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SportTriathlonModel).index
    }

    /**
     * The value must be a boxed Int; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SportTriathlonModel).index = value as Int
    }
}
