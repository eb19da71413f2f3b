/*
 * Untyped read and write of the Int dialScaleSerialImg on a ZdDialCustomModel, described to the
 * base by "getDialScaleSerialImg()I".
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.o_2

object ZdDialCustomDialScaleSerialImgProperty: o_2(ZdDialCustomModel::class.java, "dialScaleSerialImg", "getDialScaleSerialImg()I")  {
    override fun get(receiver: Any?): Any? {
        return ((receiver as ZdDialCustomModel).dialScaleSerialImg)
     }

    /**
     * Non-numeric or null input throws, while numeric input is narrowed with toInt.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).dialScaleSerialImg = (value as Number).toInt()
    }
}
