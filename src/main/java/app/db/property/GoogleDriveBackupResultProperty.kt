/*
 * Reference to GoogleDirveSynModel.backup_result that reads the Int directly and, on set, converts
 * any Number to Int before storing it.
 */
package app.db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GoogleDriveBackupResultProperty : MutablePropertyReference1Impl(
    GoogleDirveSynModel::class.java, "backup_result", "getBackup_result()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).backup_result
    }

    override fun set(receiver: Any?, value: Any?) {
        // The receiver is cast first, so a wrong receiver fails before the value is inspected.
        val model = receiver as GoogleDirveSynModel
        val intValue = (value as Number).toInt()
        model.backup_result = intValue
    }
}
