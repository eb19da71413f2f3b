/*
 * Exposes SyncDateRecordModel.lastSyncTime, a JVM long per the descriptor's J, as a mutable
 * property reference.
 */
package app.db.property

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object SyncDateRecordLastSyncTimeProperty : MutablePropertyReference1Impl(
    com.dradanor.db.model.SyncDateRecordModel::class.java,
    "lastSyncTime", "getLastSyncTime()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as com.dradanor.db.model.SyncDateRecordModel).lastSyncTime
    }

    /**
     * The value must be a boxed Long: passing the Int 5 throws, while 5L is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.dradanor.db.model.SyncDateRecordModel).lastSyncTime = value as Long
    }
}
