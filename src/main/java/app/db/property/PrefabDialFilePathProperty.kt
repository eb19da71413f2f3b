/*
 * Exposes PrefabDialModel.filePath, a String, as a mutable property reference, with the receiver
 * cast on each access.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object PrefabDialFilePathProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.PrefabDialModel::class.java,
    "filePath", "getFilePath()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.PrefabDialModel).filePath
    }

    /**
     * Only non-null String values pass the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.PrefabDialModel).filePath = value as String
    }
}
