/*
 * Gets and sets FirmwareUpdateTimeModel.filePath through untyped accessors that cast the receiver
 * first.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateTimeModel

// Mutable property reference to FirmwareUpdateTimeModel.filePath
object FirmwareUpdateTimeFilePathProperty : kotlin.jvm.internal.o_2(FirmwareUpdateTimeModel::class.java, "filePath", "getFilePath()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? = (receiver as FirmwareUpdateTimeModel).filePath
    /**
     * The cast is to non-null String, so passing null or another type throws rather than clearing
     * the path.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateTimeModel).filePath = value as String
    }
}
