/*
 * Reads and writes ZdDialCustomModel.dialPointerSerialImg without static types, giving o_2 the
 * full field name and an int getter descriptor.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.o_2

@Suppress("UNCHECKED_CAST")
public object ZdDialCustomPointerSerialImgProperty : o_2(ZdDialCustomModel::class.java, "dialPointerSerialImg", "getDialPointerSerialImg()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialCustomModel).dialPointerSerialImg
    }

    /**
     * A Boolean is not a Number, so it throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialCustomModel).dialPointerSerialImg = (value as Number).toInt()
    }
}
