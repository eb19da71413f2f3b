/*
 * Exposes GoogleDirveSynModel.sleep_num to o_2 under its underscore name, with the matching
 * getSleep_num int descriptor.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.o_2

/**
 * Reference adapter for GoogleDirveSynModel.sleep_num property.
 *
 * Field: sleep_num
 * Type: Int
 */
object GoogleDriveSyncSleepNumRef : o_2(
    GoogleDirveSynModel::class.java,
    "sleep_num",
    "getSleep_num()I",
) {
    override fun get(receiver: Any?): Any = (receiver as GoogleDirveSynModel).sleep_num
    /**
     * Accepts any Number and narrows it with toInt, so 7L is stored as 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).sleep_num = (value as Number).toInt()
    }
}
