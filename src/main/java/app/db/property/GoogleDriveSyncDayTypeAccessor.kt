/*
 * Reads and writes sync_day_type, an Int on GoogleDirveSynModel; set throws if the value is null
 * or not an Int.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel

object GoogleDriveSyncDayTypeAccessor : kotlin.jvm.internal.o_2(GoogleDirveSynModel::class.java, "sync_day_type", "getSync_day_type()I") {
    override fun get(any: Any?) = (any as GoogleDirveSynModel).sync_day_type
    override fun set(any: Any?, any2: Any?) {
        (any as GoogleDirveSynModel).sync_day_type = (any2 as Int)
    }
}
