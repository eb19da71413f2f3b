/*
 * Exposes ZdDialCustomModel.dialElementsCount as a mutable property reference; the registered name
 * and descriptor are dialElementsCount and getDialElementsCount()I.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object ZdDialCustomElementsCountProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.ZdDialCustomModel::class.java,
    "dialElementsCount", "getDialElementsCount()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.ZdDialCustomModel).dialElementsCount
    }

    /**
     * Only a boxed Int is accepted, so null or a Long throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.ZdDialCustomModel).dialElementsCount = value as Int
    }
}
