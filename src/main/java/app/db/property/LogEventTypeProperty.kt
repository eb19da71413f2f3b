/*
 * Gets and sets LogModel.eventType through untyped accessors.
 */
package app.db.property

import com.dradanor.db.model.LogModel

// Mutable property reference to LogModel.eventType
object LogEventTypeProperty : kotlin.jvm.internal.o_2(LogModel::class.java, "eventType", "getEventType()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as LogModel).eventType
    /**
     * The non-null String cast makes a null or non-String value throw instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LogModel).eventType = value as String
    }
}
