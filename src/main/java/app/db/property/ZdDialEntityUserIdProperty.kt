/*
 * Gets and sets ZdDialEntityModel.userId through untyped accessors that cast the receiver first.
 */
package app.db.property

import com.dradanor.db.model.ZdDialEntityModel

// Mutable property reference to ZdDialEntityModel.userId
object ZdDialEntityUserIdProperty : kotlin.jvm.internal.o_2(ZdDialEntityModel::class.java, "userId", "getUserId()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialEntityModel).userId
    /**
     * The cast is to nullable String, so null is stored as is, while any non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialEntityModel).userId = value as String?
    }
}
